/*
 * Binds each ItemData to a plain list cell by loading its icon URL into the iv view and setting
 * its title as the tv_name text; it has no click handling or position logic.
 */
package com.caldalix.hhfx.ui.my;

import android.support.annotation.Nullable;

import com.caldalix.hhfx.R;
import com.caldalix.hhfx.common.ImageLoader;
import com.caldalix.hhfx.entity.ItemData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class QuickPayAdapter extends BaseQuickAdapter<ItemData, BaseViewHolder> {

    public QuickPayAdapter(int layoutResId, @Nullable List<ItemData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemData item) {
        ImageLoader.loadImageByUrl(helper.getView(R.id.iv), item.getIcon());
        helper.setText(R.id.tv_name, item.getTitle());
    }
}
