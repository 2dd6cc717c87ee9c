/*
 * Renders each Profit as one commission-list row by binding it to the row's data-binding layout;
 * ProfitFragment owns the list and notifies this adapter after it changes it.
 */
package com.caldalix.hhfx.ui.my.team;

import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;

import com.caldalix.hhfx.R;
import com.caldalix.hhfx.databinding.ItemProfitBinding;
import com.caldalix.hhfx.entity.Profit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 功能：返佣记录列表
 */
public class ProfitAdapter extends BaseQuickAdapter<Profit, BaseViewHolder> {

    public ProfitAdapter(int layoutResId, @Nullable List<Profit> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Profit item) {
        // The binding is taken from the row's view with id cl, so the item layout needs that view
        // as a data-binding root.
        ItemProfitBinding bind = DataBindingUtil.bind(helper.getView(R.id.cl));

        bind.setBean(item);
    }
}
