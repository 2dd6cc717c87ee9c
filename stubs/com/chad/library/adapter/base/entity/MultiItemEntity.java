// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served for the support library): the item
// interface of BaseMultiItemQuickAdapter, whose type picks the layout registered with addItemType.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
