/*
 * Binds News items in a BaseQuickAdapter list: convert writes the title and time text and loads
 * the item image into the row.
 */
package com.caldalix.hhfx.ui.hx;

import android.support.annotation.Nullable;

import com.caldalix.hhfx.R;
import com.caldalix.hhfx.common.ImageLoader;
import com.caldalix.hhfx.entity.News;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 资讯列表
 */
public class NewsAdapter extends BaseQuickAdapter<News, BaseViewHolder> {
    /**
     * The caller's layout must contain views with ids tv_title, tv_time and iv for convert to
     * fill.
     */
    public NewsAdapter(int layoutResId, @Nullable List<News> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, News item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_time, item.getTimes());
        ImageLoader.loadImageByUrl(helper.getView(R.id.iv), item.getImg());
    }
}
