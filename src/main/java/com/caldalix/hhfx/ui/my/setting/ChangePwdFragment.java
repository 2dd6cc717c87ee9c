/*
 * Collects the current password and the new one typed twice into a data-bound ChangePwdBean, then
 * submits them through ChangePwdModel. Unlike the sibling screens, setup runs directly in
 * onCreateView, right after the binding exists. On success the server's message is shown, cached
 * user info is reloaded and quitTo is called with MainFragment. On failure only the message is
 * shown.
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
import com.caldalix.hhfx.bean.ChangePwdBean;
import com.caldalix.hhfx.common.utils.InfoUtils;
import com.caldalix.hhfx.databinding.FragmentChangePwdBinding;
import com.caldalix.hhfx.entity.Base;
import com.caldalix.hhfx.model.ChangePwdModel;
import com.caldalix.hhfx.ui.MainFragment;
import com.caldalix.hhfx.ui.mainout.NetCallBack;

public class ChangePwdFragment extends BaseFragment {

    private FragmentChangePwdBinding bind;
    private ChangePwdModel model;
    private ChangePwdBean bean;

    public static ChangePwdFragment newInstance() {
        return new ChangePwdFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_change_pwd, container, false);
        // init needs the binding assigned on the line above, so it must stay after the inflate
        // call.
        init();
        return bind.getRoot();
    }

    private void initToolbar() {
        ViewGroup.LayoutParams layoutParams = bind.toolbar.vStatusBar.getLayoutParams();
        layoutParams.height = BarUtils.getStatusBarHeight();
        bind.toolbar.vStatusBar.setLayoutParams(layoutParams);

        bind.toolbar.topbar.setTitle("修改密码");
        bind.toolbar.topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });
    }

    private void init() {
        initToolbar();
        model = new ChangePwdModel();
        getLifecycle().addObserver(model);
        // The bean is bound to the layout, so the three password fields are read from it at click
        // time rather than from the views.
        bean = new ChangePwdBean();
        bind.setBean(bean);

        bind.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changePwd();
            }
        });
    }

    /**
     * Passes the three fields as they stand, empty or not; the loading tip is shown in onPre and
     * hidden in onFinished.
     */
    private void changePwd() {
        model.changePwd(bean.getPwd(), bean.getNewPwd(), bean.getNewRepeatPwd(), new NetCallBack<Base>() {
            @Override
            public void onPre() {
                showTipLoading();
            }

            @Override
            public void onSuccess(Base data) {
                ToastUtils.showLong(data.getMsg());
                InfoUtils.initUserInfo();
                quitTo(MainFragment.class,false);
            }

            @Override
            public void onFailed(int code, String msg, Base data) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onFinished() {
                dismissTipLoading();
            }
        });
    }
}
