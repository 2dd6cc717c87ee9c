/*
 * One row of a multi-type list. getItemType lets the list adapter pick a layout per item, spanSize
 * gives the columns the row takes, and data is the row's payload, which callers must cast; all
 * three are fixed at construction.
 */
package com.caldalix.hhfx.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 多类型列表item
 */

public class MultiItem implements MultiItemEntity {
    private int itemType;                   //item类型
    private int spanSize;                   //占用列数
    private Object data;                    //数据

    public MultiItem(int itemType, int spanSize, Object data) {
        this.itemType = itemType;
        this.spanSize = spanSize;
        this.data = data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public Object getData() {
        return data;
    }
}
