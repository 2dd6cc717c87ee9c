/*
 * Shows the team member screen: a toolbar, a search box bound to a SonBean, and a pager of
 * SonListFragment pages. Which pages appear depends on the logged-in user's group id, read once
 * when the tabs are built. Searching reloads nothing here. It sends the bean as an event, and the
 * visible list page picks it up and refreshes.
 */
package com.caldalix.hhfx.ui.my.team;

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
import com.caldalix.hhfx.bean.SonBean;
import com.caldalix.hhfx.common.utils.AppUtils;
import com.caldalix.hhfx.common.utils.InfoUtils;
import com.caldalix.hhfx.databinding.FragmentSonBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：下级
 */
public class SonFragment extends BaseFragment {

    private FragmentSonBinding bind;
    private SonBean bean;
    /**
     * Pages and titles are filled in init before the adapter is set, and MyPagerAdapter reads both
     * lists directly, so they must be ready first.
     */
    private List<Fragment> mFragments;
    private List<String> titles;

    public static SonFragment newInstance() {
        return new SonFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_son, container, false);
        // 初始化搜索框数据
        bean = new SonBean();
        bind.setBean(bean);
        init();
        return bind.getRoot();
    }

    private void initToolbar() {
        ViewGroup.LayoutParams layoutParams = bind.toolbar.vStatusBar.getLayoutParams();
        layoutParams.height = BarUtils.getStatusBarHeight();
        bind.toolbar.vStatusBar.setLayoutParams(layoutParams);
        // 设置标题
        bind.toolbar.topbar.setTitle("我的团队");
        bind.toolbar.topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quit();
            }
        });
    }

    private void init() {
        initToolbar();
        // 初始化展示列表
        mFragments = new ArrayList<>();
        // 初始化标题
        titles = new ArrayList<>();
        titles.add("直属下级");
        titles.add("间接下级");
        initTabs();
        // 设置列表搜索事件
        bind.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the bean under the key that SonListFragment.setEventListener matches. Only
                // the page reporting itself visible copies the name and phone and refreshes.
                AppUtils.sendEvent("send_to_son_list_fragment", bean);
            }
        });
    }

    /**
     * 初始化TAB
     */
    private void initTabs() {
        // 根据用户身份加载不同的布局：group_id为3时显示两个，否则显示一个
        String gid = InfoUtils.getInfo().getGroup_id();
        // Group id "3" gets two tabs: the first page uses list type 1 and the second type 0. Any
        // other id, including null, hides the tab strip and shows a single page of type 2.
        if ("3".equals(gid)) {
            for (int i = 0; i < titles.size(); i++) {
                if (i == 0) {
                    mFragments.add(SonListFragment.newInstance(1));
                } else {
                    mFragments.add(SonListFragment.newInstance(0));
                }
            }
            // 设置适配器
            bind.vp.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
            // With at most two pages, a limit of 2 keeps every page alive while swiping.
            bind.vp.setOffscreenPageLimit(2);
            // 关联TabLayout
            bind.stl.setViewPager(bind.vp);
        } else {
            bind.stl.setVisibility(View.GONE);
            mFragments.add(SonListFragment.newInstance(2));
            // 设置适配器
            bind.vp.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
            bind.vp.setOffscreenPageLimit(2);
        }
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {

        MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // In the single-page case only position 0 exists, so only the first title is ever
            // asked for.
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
