/*
 * Shows a list of image strings as ViewPager pages. Each page is a new full-size ImageView filled
 * by ImageLoader, returned as its own key and removed again in destroyItem.
 */
package com.caldalix.hhfx.ui.home.goodsdetail;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.caldalix.hhfx.common.ImageLoader;

import java.util.List;

public class PicBrowseAdapter extends PagerAdapter {
    private Context context;
    /**
     * Held by reference. getCount reads its size, so any change needs notifyDataSetChanged.
     */
    private List<String> list;

    public PicBrowseAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Views are never reused, so one ImageView exists for each page the ViewPager keeps alive.
        ImageView iv = new ImageView(context);
        ImageLoader.loadImageByUrl(iv, list.get(position));
        container.addView(iv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return iv;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
