/*
 * Binds each Poster to an image cell. A shadow overlay marks the selected position, the background
 * is a randomly chosen rounded colour, and the poster image is drawn with 4 dp rounded corners.
 */
package com.caldalix.hhfx.ui.hx;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.caldalix.hhfx.R;
import com.caldalix.hhfx.common.ImageLoader;
import com.caldalix.hhfx.common.utils.AppUtils;
import com.caldalix.hhfx.entity.Poster;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PosterAdapter extends BaseQuickAdapter<Poster, BaseViewHolder> {
    /**
     * Layout position of the highlighted poster. Java's default of 0 marks the first item until it
     * is changed. Package-private, so code in this package can set it, and the shadow moves once
     * the affected rows are bound again.
     */
    int selected;// 选中的海报

    PosterAdapter(int layoutResId, @Nullable List<Poster> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Poster item) {
        View v = helper.getView(R.id.iv_shadow);
        if (helper.getLayoutPosition() == selected) {
            v.setVisibility(View.VISIBLE);
        }else {
            v.setVisibility(View.GONE);
        }

        ImageView iv = helper.getView(R.id.iv);
        // A colour is picked on every bind, so a rebound row may change colour. With 5 colours,
        // for example, Math.random() * 5 is truncated to an index from 0 to 4.
        iv.setBackgroundResource(AppUtils.BG_CORNER_COLORS[(int) (Math.random() * AppUtils.BG_CORNER_COLORS.length)]);
        ImageLoader.loadCornerImage(iv, item.getImg_path(), ConvertUtils.dp2px(4));
    }
}
