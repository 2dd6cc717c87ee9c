/*
 * Listener contract that hands a list of strings to its implementer.
 */
package com.caldalix.hhfx.interfac;

import java.util.List;

public interface StringListListener {
    void getStringList(List<String> mDatas);
}
