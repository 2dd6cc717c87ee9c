/*
 * Binds one cell of a three-column grid. It picks a background by position, giving corner
 * drawables to the ends of the first row and to cells of the last row, then loads the icon, title
 * and unread marker.
 */
package com.caldalix.hhfx.ui.my;

import android.support.annotation.Nullable;
import android.view.View;

import com.caldalix.hhfx.R;
import com.caldalix.hhfx.common.ImageLoader;
import com.caldalix.hhfx.entity.ItemData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyItemAdapter extends BaseQuickAdapter<ItemData, BaseViewHolder> {

    public MyItemAdapter(int layoutResId, @Nullable List<ItemData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemData item) {
        // Positions 0 and 2 are the first and last cells of the first row; any other position is
        // checked against the last row.
        int position = helper.getAdapterPosition();
        if (position == 0) {
            helper.getView(R.id.cl).setBackgroundResource(R.drawable.bg_white_corner_lt_8dp);
        } else if (position == 2) {
            helper.getView(R.id.cl).setBackgroundResource(R.drawable.bg_white_corner_rt_8dp);
        } else {
            int itemCount = getItemCount();
            // The remainder tells how full the last row is. Example: with 6 items (remainder 0),
            // position 5 gets corner_rb and position 3 gets corner_lb. With 7 items, position 6
            // gets corner_lb. With 8 items, position 6 gets corner_lb while position 7 stays
            // white.
            int remainder = itemCount % 3;
            if (remainder == 0) {
                if (itemCount - (position + 1) == 0) {
                    helper.getView(R.id.cl).setBackgroundResource(R.drawable.bg_white_corner_rb_8dp);
                } else if (itemCount - (position + 1) == 2) {
                    helper.getView(R.id.cl).setBackgroundResource(R.drawable.bg_white_corner_lb_8dp);
                } else {
                    helper.getView(R.id.cl).setBackgroundResource(R.color.white);
                }
            } else if (remainder == 1) {
                if (itemCount - (position + 1) == 0) {
                    helper.getView(R.id.cl).setBackgroundResource(R.drawable.bg_white_corner_lb_8dp);
                } else {
                    helper.getView(R.id.cl).setBackgroundResource(R.color.white);
                }
            } else if (remainder == 2) {
                if (itemCount - (position + 1) == 1) {
                    helper.getView(R.id.cl).setBackgroundResource(R.drawable.bg_white_corner_lb_8dp);
                } else {
                    helper.getView(R.id.cl).setBackgroundResource(R.color.white);
                }
            } else {
                helper.getView(R.id.cl).setBackgroundResource(R.color.white);
            }

        }

        ImageLoader.loadImageByUrl(helper.getView(R.id.iv), item.getIcon());
        helper.setText(R.id.tv, item.getTitle());
        View unread = helper.getView(R.id.v_unread);
        // The unread marker is hidden only when the count is exactly 0; any other value shows it.
        if (item.getUnread() == 0) {
            unread.setVisibility(View.GONE);
        } else {
            unread.setVisibility(View.VISIBLE);
        }
    }
}
