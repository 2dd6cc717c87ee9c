/*
 * Renders each Order row in a list through data binding, and colors the status text by the order's
 * status code.
 */
package com.caldalix.hhfx.ui.my.order;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.Nullable;

import com.caldalix.hhfx.R;
import com.caldalix.hhfx.databinding.ItemOrderBinding;
import com.caldalix.hhfx.entity.Order;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<Order,BaseViewHolder> {

    public OrderAdapter(int layoutResId, @Nullable List<Order> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Order item) {
        // The binding is taken from the row view with id cl, so the item layout must wrap that
        // view in a data binding.
        ItemOrderBinding bind = DataBindingUtil.bind(helper.getView(R.id.cl));
        // Codes 2, 5 and 18 get the first color; any other value, null included, gets the second.
        if ("2".equals(item.getStatus())||"5".equals(item.getStatus())||"18".equals(item.getStatus())){
            bind.tvStatus.setTextColor(Color.parseColor("#43a748"));
        }else {
            bind.tvStatus.setTextColor(Color.parseColor("#f13f3f"));
        }

        bind.setBean(item);

    }
}
