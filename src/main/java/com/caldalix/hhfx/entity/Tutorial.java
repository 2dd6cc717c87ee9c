/*
 * Holds one tutorial category, its title and the ItemData entries under it, through plain getters
 * and setters.
 */
package com.caldalix.hhfx.entity;

import java.util.List;

public class Tutorial {

    /**
     * title : 教程分类
     * data : [ItemData]
     */

    private String title;
    /**
     * Stays null until set; nothing here defaults it to an empty list.
     */
    private List<ItemData> data;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ItemData> getData() {
        return data;
    }

    public void setData(List<ItemData> data) {
        this.data = data;
    }
}
