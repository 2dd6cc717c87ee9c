/*
 * Binds message rows into a list, choosing the system-message or change-reminder layout by item
 * type, filling time, title, content and icon from the item's Msg, and hiding the time label when
 * the message has no time.
 */
package com.caldalix.hhfx.ui.msg;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.caldalix.hhfx.R;
import com.caldalix.hhfx.bean.MultiItem;
import com.caldalix.hhfx.common.ImageLoader;
import com.caldalix.hhfx.entity.Msg;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Description: 消息列表
 */

public class MsgAdapter extends BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder> {

    public MsgAdapter(List<MultiItem> data) {
        super(data);
        // Item type 5 uses the system layout and type 6 the change layout, so items must report
        // one of these types.
        addItemType(5, R.layout.item_msg_system);
        addItemType(6, R.layout.item_msg_change);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItem item) {
        // Every item handed to this adapter must carry a Msg as its data, or this cast throws.
        Msg msg = (Msg) item.getData();

        helper.setText(R.id.tv_time, msg.getTimes());
        helper.setText(R.id.tv_content, msg.getContent());
        helper.setText(R.id.tv_title, msg.getTitle());

        ImageLoader.loadImageByUrl(helper.getView(R.id.iv_icon), msg.getIcon());

        TextView tv = helper.getView(R.id.tv_time);
        if (TextUtils.isEmpty(msg.getTimes())) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
        }
    }
}
