/*
 * Describes one node of a region tree with a code value, a display label and nested child nodes of
 * the same type.
 */
package com.caldalix.hhfx.entity;

import java.util.List;

public class City {

    /**
     * value : 110000
     * label : 北京市
     * children : [City]
     */

    private String value;
    private String label;
    /**
     * Null or empty on the deepest level; callers walking the tree must check before descending.
     */
    private List<City> children;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<City> getChildren() {
        return children;
    }

    public void setChildren(List<City> children) {
        this.children = children;
    }

    // 滚轮选择器显示的文字
    @Override
    public String toString() {
        return label;
    }
}
