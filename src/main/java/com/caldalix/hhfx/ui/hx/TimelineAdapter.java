/*
 * Binds each timeline entry to a data-bound card holding a nested two-column image grid, plus
 * copy-image and copy-text buttons. Clicks on the two buttons are forwarded to a single listener
 * with the clicked view and the item's adapter position, and the caller tells them apart by view
 * id.
 */
package com.caldalix.hhfx.ui.hx;

import android.databinding.DataBindingUtil;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.caldalix.hhfx.R;
import com.caldalix.hhfx.databinding.ItemTimelineBinding;
import com.caldalix.hhfx.entity.Timeline;
import com.caldalix.hhfx.ui.home.SingleImgAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Rows are built by the base adapter from layoutResId, and each row root must contain a view with
 * id cl for convert to bind.
 */
public class TimelineAdapter extends BaseQuickAdapter<Timeline, BaseViewHolder> {

    private OnItemChildClickListener listener;

    public TimelineAdapter(@LayoutRes int layoutResId, @Nullable List<Timeline> data) {
        super(layoutResId, data);
    }

    /**
     * There is only one listener; setting another replaces it, and null disables forwarding.
     */
    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, Timeline item) {
        // Binds to the cl view inside the row and sets the entry as the binding variable.
        final ItemTimelineBinding bind = DataBindingUtil.bind(helper.getView(R.id.cl));
        bind.setBean(item);
        bind.rv.setItemAnimator(null);
        // A fresh image adapter and grid manager are attached on every bind, so a recycled row
        // shows only the current entry's images.
        bind.rv.setAdapter(new SingleImgAdapter(R.layout.item_timeline_img, item.getImages_data()));
        bind.rv.setLayoutManager(new GridLayoutManager(bind.rv.getContext(), 2));

        helper.getView(R.id.ll_copy_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read at click time, not bind time, so it reflects any later
                    // shifts in the list. It can be RecyclerView.NO_POSITION (-1) if the row is no
                    // longer in the adapter.
                    listener.onItemChildClick(v, helper.getAdapterPosition());
                }
            }
        });

        helper.getView(R.id.ll_copy_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemChildClick(v, helper.getAdapterPosition());
                }
            }
        });
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(View v, int position);
    }
}
