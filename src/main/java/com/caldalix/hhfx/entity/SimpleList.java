/*
 * Holds the index at which the image browser opens and the list of image strings it shows; both
 * are set only in the constructor.
 */
package com.caldalix.hhfx.entity;

import java.util.List;

/**
 * 图片浏览：当前位置和图片列表
 */
public class SimpleList {
    private int position;
    private List<String> list;

    public SimpleList(int position, List<String> list) {
        this.position = position;
        this.list = list;
    }

    public int getPosition() {
        return position;
    }

    public List<String> getList() {
        return list;
    }
}
