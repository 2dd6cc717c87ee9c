/*
 * Callback contract that delivers a single string result to its implementer.
 */
package com.caldalix.hhfx.interfac;

public interface GetStrCallBack {
    void callBack(String result);
}
