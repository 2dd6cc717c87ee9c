/*
 * Supplies banner pages to a ViewPager. Each page is inflated from item_brvah_vp_item, shows the
 * banner image, and on tap passes the banner's evt to AppUtils.evtToPage. instantiateItem adds the
 * root view and returns it as the page key, and destroyItem removes that same view.
 */
package com.caldalix.hhfx.ui.home;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldalix.hhfx.R;
import com.caldalix.hhfx.common.ImageLoader;
import com.caldalix.hhfx.common.utils.AppUtils;
import com.caldalix.hhfx.databinding.ItemBrvahVpItemBinding;
import com.caldalix.hhfx.entity.Banner;

import java.util.List;

public class UltraPagerAdapter extends PagerAdapter {
    private Context context;
    /**
     * The caller's list is held by reference. getCount reads its size, so changing the list
     * without notifyDataSetChanged makes ViewPager throw.
     */
    private List<Banner> list;

    public UltraPagerAdapter(Context context, List<Banner> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page's key is its root view, so an identity check is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        final Banner banner = list.get(position);
        // Inflated without attaching, because the root is added to the container by hand below, as
        // PagerAdapter requires.
        ItemBrvahVpItemBinding bind = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_brvah_vp_item, container, false);
        ImageLoader.loadImageByUrl(bind.iv, banner.getImg());
        // 点击轮播图跳转
        bind.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.evtToPage(banner.getEvt());
            }
        });
        container.addView(bind.getRoot());
        return bind.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
