/*
 * Renders each Tutorial as a titled section that holds its own three-column grid of items, built
 * with HXTutorialItemAdapter. convert sets the title and passes the item list to initRv. initRv
 * gives the nested RecyclerView a new layout manager, adapter and click handler. A tapped item
 * opens the page its Event describes, and a null item or event is ignored.
 */
package com.caldalix.hhfx.ui.hx;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.caldalix.hhfx.R;
import com.caldalix.hhfx.common.utils.AppUtils;
import com.caldalix.hhfx.entity.Event;
import com.caldalix.hhfx.entity.ItemData;
import com.caldalix.hhfx.entity.Tutorial;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HxTutorialAdapter extends BaseQuickAdapter<Tutorial, BaseViewHolder> {
    /**
     * Package-private, so only code in this package, such as HXTutorialFragment, can create it.
     */
    HxTutorialAdapter(int layoutResId, @Nullable List<Tutorial> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Tutorial item) {
        RecyclerView rv = helper.getView(R.id.rv);
        // The title gets a "| " prefix, so a title "A" shows as "| A".
        helper.setText(R.id.tv_title, "| " +item.getTitle());
        initRv(rv, item.getData());
    }

    private void initRv(RecyclerView rv, List<ItemData> items) {
        // Runs on every bind, so a recycled row gets a fresh grid for its new group.
        rv.setLayoutManager(new GridLayoutManager(rv.getContext(), 3));
        HXTutorialItemAdapter adapter = new HXTutorialItemAdapter(R.layout.item_brvah_simple, items);

        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // items is the list captured for this row, so position resolves within this
                // group's grid and not the outer list.
                ItemData item = items.get(position);
                if (item != null) {
                    Event evt = item.getEvt();
                    if (evt != null) {
                        AppUtils.evtToPage(evt);
                    }
                }
            }
        });

    }
}
