/*
 * Displays a swipeable pager of image URLs that opens at a chosen index. newInstance packs the
 * list and the start index into the arguments bundle, and onCreate unpacks them. onCreateView then
 * inflates the bound layout and sets up the pager with an adapter and a dot indicator.
 */
package com.caldalix.hhfx.ui.home.goodsdetail;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ConvertUtils;
import com.caldalix.hhfx.R;
import com.caldalix.hhfx.base.BaseFragment;
import com.caldalix.hhfx.databinding.FragmentPicBrowseBinding;
import com.tmall.ultraviewpager.UltraViewPager;

import java.util.ArrayList;
import java.util.List;

public class PicBrowseFragment extends BaseFragment {

    private FragmentPicBrowseBinding bind;

    private List<String> list;
    private int position;

    /**
     * Use this factory so the list and the index travel in the arguments bundle, which Android
     * restores when the fragment is recreated.
     */
    public static PicBrowseFragment newInstance(ArrayList<String> list, int position) {
        PicBrowseFragment fragment = new PicBrowseFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("imgs", list);
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments the list is empty and position keeps its default of 0.
        if (bundle != null) {
            list = bundle.getStringArrayList("imgs");
            position = bundle.getInt("position");
        } else {
            list = new ArrayList<>();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_pic_browse, container, false);
        init();
        return bind.getRoot();
    }

    private void init() {
        initVp();
    }

    private void initVp() {
        // Each image URL in list becomes one page through PicBrowseAdapter.
        PicBrowseAdapter adapter = new PicBrowseAdapter(bind.vp.getContext(), list);
        bind.vp.setAdapter(adapter);
        // Keeps up to three pages on each side of the current one alive, so nearby images are not
        // rebuilt while swiping.
        bind.vp.setOffscreenPageLimit(3);
        // The indicator must be initialised before getIndicator is configured. build then applies
        // the settings: hollow dots with a 1dp white stroke, a white focused dot, 10dp spacing, a
        // 14dp bottom margin and a 3dp radius.
        bind.vp.initIndicator();
        bind.vp.getIndicator()
                .setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM)
                .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                .setNormalColor(Color.TRANSPARENT)
                .setFocusColor(Color.WHITE)
                .setStrokeColor(Color.WHITE)
                .setStrokeWidth(ConvertUtils.dp2px(1))
                .setIndicatorPadding(ConvertUtils.dp2px(10))
                .setMargin(0, 0, 0, ConvertUtils.dp2px(14))
                .setRadius(ConvertUtils.dp2px(3))
                .build();
        // The start page is selected only after the adapter is attached, so the pages exist to
        // jump to.
        bind.vp.setCurrentItem(position);
    }
}
