/*
 * Binds a list of image URL strings to a RecyclerView, one item per URL, loading each into the
 * item's R.id.iv view through ImageLoader; the caller supplies the item layout.
 */
package com.caldalix.hhfx.ui.home;

import android.support.annotation.Nullable;

import com.caldalix.hhfx.R;
import com.caldalix.hhfx.common.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SingleImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SingleImgAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageLoader.loadImageByUrl(helper.getView(R.id.iv), item);
    }
}
