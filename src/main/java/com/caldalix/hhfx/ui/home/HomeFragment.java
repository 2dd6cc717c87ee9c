/*
 * Hosts the home screen's category tabs. After lazy init it sizes a spacer to the status bar
 * height, then fetches the product categories through HomeModel. It builds one HomeDataFragment
 * per category. The first category gets the home page type and the rest get the category type. The
 * fragments go into a ViewPager tied to a tab strip. The mFragments and titles lists are filled
 * together in index order, so the adapter can read both with the same position.
 */
package com.caldalix.hhfx.ui.home;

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
import com.blankj.utilcode.util.ToastUtils;
import com.caldalix.hhfx.R;
import com.caldalix.hhfx.base.BaseFragment;
import com.caldalix.hhfx.databinding.FragmentHomeBinding;
import com.caldalix.hhfx.entity.Simple;
import com.caldalix.hhfx.model.HomeModel;
import com.caldalix.hhfx.ui.mainout.NetCallBack;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment {

    private FragmentHomeBinding bind;
    private HomeModel homeModel;
    private List<Fragment> mFragments;
    private List<Simple> titles;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeModel=new HomeModel();
        // The model observes this fragment's lifecycle, so it is set up in onCreate, before any
        // view or lazy init exists.
        getLifecycle().addObserver(homeModel);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bind= DataBindingUtil.inflate(inflater,R.layout.fragment_home,container,false);
        return bind.getRoot();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        init();
    }
    private void init(){
        mFragments=new ArrayList<>();
        titles=new ArrayList<>();
        ViewGroup.LayoutParams layoutParams=bind.vToolbar.getLayoutParams();
        // Sets the spacer's height to the status bar height so the tabs sit below the system bar.
        layoutParams.height= BarUtils.getStatusBarHeight();
        bind.vToolbar.setLayoutParams(layoutParams);

        getProductCates();

    }

    private void getProductCates(){
        homeModel.getProductCate(new NetCallBack<List<Simple>>() {
            @Override
            public void onSuccess(List<Simple> data) {
                if (data!=null){
                    // Replaces the empty list from init with the server's list. A null response
                    // leaves the tabs unbuilt, and an empty list gives a pager with zero pages.
                    titles=data;
                    initTabs();

                }
            }

            @Override
            public void onFailed(int code, String msg,List<Simple> data) {
                ToastUtils.showShort(msg);
            }


        });
    }


    private void initTabs(){
        for (int i=0;i<titles.size();i++){
            if (i==0){
                // Index 0 uses PAGE_TYPE_HOME; every later index uses PAGE_TYPE_CATE. Both pass
                // the category id, an empty search key and -1 as the platform type.
                mFragments.add(HomeDataFragment.newInstance(HomeDataFragment.PAGE_TYPE_HOME,titles.get(i).getId(),"",-1));
            }else {
                mFragments.add(HomeDataFragment.newInstance(HomeDataFragment.PAGE_TYPE_CATE,titles.get(i).getId(),"",-1));
            }

        }
        bind.vp.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
        // Keeps up to six pages on each side of the current one alive, so switching between nearby
        // tabs does not recreate their fragments.
        bind.vp.setOffscreenPageLimit(6);
        bind.stl.setViewPager(bind.vp);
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
            // Valid because titles and mFragments were filled from the same loop and have the same
            // size.
            return titles.get(position).getTitle();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
