/*
 * Shows either a not-logged-in panel or two tabs of message lists, chosen by whether a login token
 * is stored. Setup runs in onLazyInitView, after onCreateView has set bind. There it registers an
 * event listener, sizes the status bar spacer and calls init. The listener later rewrites the
 * current tab's title with a count and reruns init when user info changes, so the screen can flip
 * between the two states. The pager's adapter reads the shared mFragments and titles lists that
 * initTabs fills.
 */
package com.caldalix.hhfx.ui.msg;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.caldalix.hhfx.R;
import com.caldalix.hhfx.base.BaseFragment;
import com.caldalix.hhfx.base.BaseModel;
import com.caldalix.hhfx.bean.Passenger;
import com.caldalix.hhfx.common.utils.InfoUtils;
import com.caldalix.hhfx.databinding.FragmentMsgBinding;
import com.caldalix.hhfx.ui.mainout.OutActivity;

import java.util.ArrayList;
import java.util.List;

public class MsgFragment extends BaseFragment {

    private FragmentMsgBinding bind;
    private List<Fragment> mFragments;
    private List<String> titles;

    public static MsgFragment newInstance() {
        return new MsgFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Every later method works through bind, so none of them may run before this assignment.
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_msg, container, false);
        return bind.getRoot();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        setEventListener();
        initToolbar();
        init();
    }

    private void initToolbar() {
        // The spacer view is given the status bar's height so the toolbar content sits below the
        // status bar.
        ViewGroup.LayoutParams layoutParams = bind.toolbar.vStatusBar.getLayoutParams();
        layoutParams.height = BarUtils.getStatusBarHeight();
        bind.toolbar.vStatusBar.setLayoutParams(layoutParams);
    }

    private void init() {
        /*未登录*/
        if (TextUtils.isEmpty(InfoUtils.getInfo().getLoginToken())) {
            initNoLogin();

        } else {/*已登陆*/
            initTabs();
        }
    }

    private void initNoLogin() {
        bind.toolbar.topbar.setTitle("未登录");
        bind.vNoLogin.cl.setVisibility(View.VISIBLE);
        bind.vGap.setVisibility(View.GONE);
        bind.stl.setVisibility(View.GONE);
        bind.vp.setVisibility(View.GONE);
        // The login button only opens OutActivity; this screen refreshes through the
        // app_user_info_changed event handled in setEventListener.
        bind.vNoLogin.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(OutActivity.class);
            }
        });
    }

    /**
     * This reverses every visibility set in initNoLogin, and each call builds fresh page lists and
     * a new adapter.
     */
    private void initTabs() {
        bind.toolbar.topbar.setTitle("嗨嗨分享");
        bind.vNoLogin.cl.setVisibility(View.GONE);
        bind.vGap.setVisibility(View.VISIBLE);
        bind.stl.setVisibility(View.VISIBLE);
        bind.vp.setVisibility(View.VISIBLE);
        mFragments = new ArrayList<>();
        titles = new ArrayList<>();
        titles.add("系统消息");
        titles.add("变账提醒");
        // Position 0 holds type 3 (system messages) and position 1 holds type 2 (change
        // reminders), matching the title order above and the tab-index check in setEventListener.
        mFragments.add(MsgListFragment.newInstance(3));
        mFragments.add(MsgListFragment.newInstance(2));
        // The child fragment manager is used because the pages are nested inside this fragment.
        MyPagerAdapter adapter = new MyPagerAdapter(getChildFragmentManager());
        bind.vp.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both pages alive while the user switches tabs.
        bind.vp.setOffscreenPageLimit(2);
        // The tab strip reads its labels from getPageTitle, so titles must be filled before this
        // call.
        bind.stl.setViewPager(bind.vp);
        adapter.notifyDataSetChanged();
    }

    private void setEventListener() {
        new BaseModel().setEventListener(new BaseModel.EventListener() {
            @Override
            public void onEventCome(Object o) {
                if (o instanceof Passenger) {
                    Passenger psg = (Passenger) o;
                    String msg = psg.getMsg();
                    if ("set_msg_title".equals(msg)) {
                        // The payload must be an Integer; a null here would throw when unboxed.
                        // For example, a total of 5 on tab 0 gives "系统消息（5）".
                        int total = (Integer) psg.getData();
                        // The count goes to whichever tab is selected now, and any index other
                        // than 0 gets the change-reminder label.
                        int currentTab = bind.stl.getCurrentTab();
                        if (currentTab == 0) {
                            bind.stl.getTitleView(currentTab).setText("系统消息（" + total + "）");
                        } else {
                            bind.stl.getTitleView(currentTab).setText("变账提醒（" + total + "）");
                        }
                    }
                } else if (o instanceof String) {
                    String msg = (String) o;
                    if ("app_user_info_changed".equals(msg)) {
                        // Rerunning init re-reads the token, so it switches between the logged-out
                        // panel and the tabs.
                        init();
                    }
                }
            }
        });
    }

    /**
     * Reads the outer mFragments and titles lists; it is only created inside initTabs, after both
     * lists are filled.
     */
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
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
