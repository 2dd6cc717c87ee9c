/*
 * Hosts a two-tab pager of order lists and sets the toolbar title from an attribution type taken
 * from its arguments. newInstance stores that type, onCreate reads it back, and onCreateView
 * inflates the layout before building the toolbar, the tabs and one OrderListFragment per tab.
 * Each child gets its tab index as platform type plus the same attribution type. The pager adapter
 * reads the shared mFragments and titles lists, which init fills before the adapter is attached.
 */
package com.caldalix.hhfx.ui.my.order;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.BarUtils;
import com.caldalix.hhfx.R;
import com.caldalix.hhfx.base.BaseFragment;
import com.caldalix.hhfx.databinding.FragmentOrderBinding;

import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends BaseFragment {

    private FragmentOrderBinding bind;
    private List<Fragment> mFragments;
    private List<String> titles;
    /**
     * Stays 0 when no arguments were set, so the fragment then behaves as for type 0.
     */
    private int attributionType;

    public static OrderFragment newInstance(int attributionType) {
        OrderFragment fragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("attribution_type",attributionType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments!=null){
            // Read here rather than in onCreateView, so the value is set before init uses it for
            // the title and the child fragments.
            attributionType = arguments.getInt("attribution_type");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_order, container, false);
        init();
        return bind.getRoot();
    }

    private void initToolbar(){
        ViewGroup.LayoutParams params = bind.toolbar.vStatusBar.getLayoutParams();
        // Sizes the spacer view to the status bar height so the toolbar content sits below the
        // system bar.
        params.height = BarUtils.getStatusBarHeight();
        bind.toolbar.vStatusBar.setLayoutParams(params);
        // Only 0 and 1 set a title; any other value leaves the toolbar title unset.
        if (attributionType==0){
            bind.toolbar.topbar.setTitle("订单订单");
        }else if (1==attributionType){
            bind.toolbar.topbar.setTitle("下级订单");
        }
        bind.toolbar.topbar.addLeftBackImageButton()
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        quit();
                    }
                });
    }

    private void init() {
        initToolbar();
        // Both lists are rebuilt on each onCreateView, so a re-created view does not keep pages
        // from an earlier view.
        mFragments = new ArrayList <>();
        titles = new ArrayList <>();
        // The tab order fixes each child's platform type: the first title gets 0 and the second
        // gets 1.
        titles.add("淘宝订单");
        titles.add("拼多多订单");
        initTabs();
    }

    private void initTabs() {
        for (int i=0;i<titles.size();i++){
            // The loop index becomes the child's platform type, so the tabs and mFragments stay in
            // step with titles by index.
            mFragments.add(OrderListFragment.newInstance(i,attributionType));
        }
        bind.vp.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
        // A limit of 2 keeps both pages alive when the user switches tabs, so neither list reloads
        // from scratch.
        bind.vp.setOffscreenPageLimit(2);
        bind.stl.setViewPager(bind.vp);
    }

    /**
     * Serves pages and tab titles straight from the outer lists, so getCount and getPageTitle
     * always agree by index.
     */
    private  class MyPagerAdapter extends FragmentPagerAdapter {

        MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
