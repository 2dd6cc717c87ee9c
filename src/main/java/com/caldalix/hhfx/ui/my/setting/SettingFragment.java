/*
 * Shows the system settings page: a toolbar with a back button, a logout button and two rows for
 * the password and mobile screens. Those rows do not start fragments themselves. Instead, they
 * post named events through AppUtils.sendEvent for some other listener to act on. Setup happens in
 * onLazyInitView, after onCreateView has assigned the binding.
 */
package com.caldalix.hhfx.ui.my.setting;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caldalix.hhfx.R;
import com.caldalix.hhfx.base.BaseFragment;
import com.caldalix.hhfx.common.utils.AppUtils;
import com.caldalix.hhfx.common.utils.InfoUtils;
import com.caldalix.hhfx.databinding.FragmentSettingBinding;
import com.caldalix.hhfx.entity.Base;
import com.caldalix.hhfx.model.SettingModel;
import com.caldalix.hhfx.ui.mainout.NetCallBack;

public class SettingFragment extends BaseFragment {

    private FragmentSettingBinding bind;
    private SettingModel model;

    public static SettingFragment newInstance() {
        return new SettingFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_setting, container, false);
        return bind.getRoot();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        init();
    }

    private void initToolbar() {
        ViewGroup.LayoutParams layoutParams = bind.toolbar.vStatusBar.getLayoutParams();
        layoutParams.height = BarUtils.getStatusBarHeight();
        bind.toolbar.vStatusBar.setLayoutParams(layoutParams);

        bind.toolbar.topbar.setTitle("系统设置");
        bind.toolbar.topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });
    }

    private void init() {
        initToolbar();
        // The model is tied to this fragment's lifecycle and is used only by loginOut.
        model = new SettingModel();
        getLifecycle().addObserver(model);

        bind.btnQuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginOut();
            }
        });

        bind.clPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event name string is the only link from this row to the password screen, so
                // it has to match whatever listener handles it.
                AppUtils.sendEvent("start_change_pwd_fragment");
            }
        });

        bind.clMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.sendEvent("start_change_mobile_fragment");
            }
        });
    }

    /**
     * Every local logout step lives in onFinished, while onSuccess and onFailed are empty. The
     * toast, the user-info reload and quit therefore run without regard to the server's result, as
     * long as onFinished is invoked.
     */
    private void loginOut() {
        model.loginOut(new NetCallBack<Base>() {
            @Override
            public void onPre() {
                showTipLoading();
            }

            @Override
            public void onSuccess(Base data) {
            }

            @Override
            public void onFailed(int code, String msg, Base data) {
            }

            @Override
            public void onFinished() {
                ToastUtils.showShort("已退出登录");

                // Resets cached user info before the screen quits.
                InfoUtils.initUserInfo();

                dismissTipLoading();
                quit();
            }
        });
    }
}
