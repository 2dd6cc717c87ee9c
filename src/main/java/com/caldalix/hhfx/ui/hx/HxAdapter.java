/*
 * Binds each Hx entry to a row by loading only its icon URL into the iv image. HxFragment owns the
 * backing list and turns clicks into page jumps through each entry's event.
 */
package com.caldalix.hhfx.ui.hx;

import android.support.annotation.Nullable;

import com.caldalix.hhfx.R;
import com.caldalix.hhfx.common.ImageLoader;
import com.caldalix.hhfx.entity.Hx;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HxAdapter extends BaseQuickAdapter<Hx, BaseViewHolder> {
    public HxAdapter(int layoutResId, @Nullable List<Hx> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Hx item) {
        ImageLoader.loadImageByUrl(helper.getView(R.id.iv), item.getIcon());
    }
}
