/*
 * Renders each MySun as a team member row, choosing the role icon and text color from the member's
 * group id before binding the item to the row layout.
 */
package com.caldalix.hhfx.ui.my.team;

import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.caldalix.hhfx.R;
import com.caldalix.hhfx.databinding.ItemSonBinding;
import com.caldalix.hhfx.entity.MySun;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SonAdapter extends BaseQuickAdapter<MySun, BaseViewHolder> {

    public SonAdapter(int layoutResId, @Nullable List<MySun> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MySun item) {
        ItemSonBinding bind = DataBindingUtil.bind(helper.getView(R.id.cl));

        // 根据用户角色设置角色图标和颜色
        String gid = item.getGroup_id();
        // Only group id "4" gets the yellow icon and text color; any other value, including null,
        // falls back to the grey style.
        if ("4".equals(gid)) {
            bind.ivRole.setImageResource(R.mipmap.wd_td_vipyh);
            bind.tvRole.setTextColor(ContextCompat.getColor(bind.cl.getContext(), R.color.yellow800));
        } else {
            bind.ivRole.setImageResource(R.mipmap.wd_td_ptyh);
            bind.tvRole.setTextColor(ContextCompat.getColor(bind.cl.getContext(), R.color.grey500));
        }

        // 设置数据
        bind.setBean(item);
    }
}
