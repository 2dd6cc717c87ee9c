/*
 * Renders each outer row as a nested three-column grid: convert hands the row's ItemData list to
 * initRv, which builds a MyItemAdapter for it and sends a tapped cell's Event to
 * AppUtils.evtToPage.
 */
package com.caldalix.hhfx.ui.my;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.caldalix.hhfx.R;
import com.caldalix.hhfx.common.utils.AppUtils;
import com.caldalix.hhfx.entity.Event;
import com.caldalix.hhfx.entity.ItemData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyAdapter extends BaseQuickAdapter<List<ItemData>, BaseViewHolder> {

    public MyAdapter(int layoutResId, @Nullable List<List<ItemData>> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, List<ItemData> item) {
        RecyclerView rv = helper.getView(R.id.rv);
        initRv(rv, item);
    }

    private void initRv(RecyclerView rv, final List<ItemData> items) {
        // A new layout manager and MyItemAdapter are created on every bind, so a recycled row view
        // never keeps the previous row's items.
        rv.setLayoutManager(new GridLayoutManager(rv.getContext(), 3));
        MyItemAdapter adapter = new MyItemAdapter(R.layout.item_my_item, items);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the same items list given to MyItemAdapter; a null cell or a
                // cell without an Event makes the tap do nothing.
                ItemData itemData = items.get(position);
                if (itemData != null) {
                    Event evt = itemData.getEvt();
                    if (evt != null) {
                        AppUtils.evtToPage(evt);
                    }
                }
            }
        });
    }
}
