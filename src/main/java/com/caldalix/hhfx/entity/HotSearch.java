/*
 * Holds one hot search keyword as its title.
 */
package com.caldalix.hhfx.entity;

public class HotSearch {

    /**
     * title : 连衣裙
     */

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
