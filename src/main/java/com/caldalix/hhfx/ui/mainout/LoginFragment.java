/*
 * Login screen that takes username and password or WeChat authorization, loads the user's profile
 * once a token arrives, then opens the main screen. Password login runs login and then
 * getUserInfo. WeChat login starts in toWXPage and resumes when the model's event listener
 * delivers a Passenger carrying the authorization code; wxLogin then runs, followed by
 * getUserInfo. Both paths store the token in the shared LoginBean, which getUserInfo reads back.
 * The loader opened by either login call stays up until getUserInfo finishes or that login call
 * fails.
 */
package com.caldalix.hhfx.ui.mainout;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caldalix.hhfx.App;
import com.caldalix.hhfx.R;
import com.caldalix.hhfx.base.BaseFragment;
import com.caldalix.hhfx.base.BaseModel;
import com.caldalix.hhfx.bean.LoginBean;
import com.caldalix.hhfx.bean.Passenger;
import com.caldalix.hhfx.common.utils.AppUtils;
import com.caldalix.hhfx.common.utils.InfoUtils;
import com.caldalix.hhfx.databinding.FragmentLoginBinding;
import com.caldalix.hhfx.entity.Login;
import com.caldalix.hhfx.entity.UserInfo;
import com.caldalix.hhfx.model.LoginModel;
import com.caldalix.hhfx.ui.MainActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

/**
 * 登录页面
 */
public class LoginFragment extends BaseFragment implements View.OnClickListener {
    /** 双向绑定 */
    private FragmentLoginBinding bind;
    /** 数据模型 */
    private LoginModel loginModel;
    /** 数据实体 */
    private LoginBean bean;
    /** 密码是否可见 */
    private boolean pwdShow;

    /**
     * 创建实例
     */
    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);
        // Pushes the back button down by the status bar height so it is not drawn under the status
        // bar.
        BarUtils.addMarginTopEqualStatusBarHeight(bind.ivBack);
        init();
        regEvent();
        return bind.getRoot();
    }

    /**
     * 初始化
     */
    private void init() {
        bean = new LoginBean();
        bind.setBean(bean);
        loginModel = new LoginModel();
        getLifecycle().addObserver(loginModel);
        // Every clickable view routes to onClick, which dispatches by view id.
        bind.tvRegister.setOnClickListener(this);
        bind.tvForget.setOnClickListener(this);
        bind.ivWechat.setOnClickListener(this);
        bind.rbtnLogin.setOnClickListener(this);
        bind.ivUsernameDel.setOnClickListener(this);
        bind.ivPwdVisible.setOnClickListener(this);
        bind.ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // Back finishes the whole hosting activity rather than popping only this fragment.
                _mActivity.finish();
                break;
            case R.id.iv_username_del:
                bean.setUsername("");
                break;
            case R.id.iv_pwd_visible:
                pwdHideShow();
                break;
            case R.id.rbtn_login: //登录
                login();
                break;
            case R.id.tv_register: //注册
                start(RegisterFragment.newInstance());
                break;
            case R.id.tv_forget: //忘记密码
                start(ForgetFragment.newInstance());
                break;
            case R.id.iv_wechat:
                toWXPage();
                break;
            default:
                break;
        }
    }

    /**
     * 密码明暗
     */
    private void pwdHideShow() {
        // pwdShow starts false, so the first tap reveals the text and the next masks it again. The
        // flag flips only after the new method is applied.
        if (!pwdShow) {
            bind.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            bind.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        pwdShow = !pwdShow;
    }

    /**
     * 登录
     */
    private void login() {
        // Only emptiness is checked here; any other rejection comes back through onFailed.
        if (TextUtils.isEmpty(bean.getUsername())) {
            ToastUtils.showShort("请输入用户名称");
            return;
        }
        if (TextUtils.isEmpty(bean.getPassword())) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        loginModel.login(bean, new NetCallBack<Login>() {
            @Override
            public void onPre() {
                showTipLoading();
            }

            @Override
            public void onSuccess(Login data) {
                // The token is stored in the bean because getUserInfo's callback reads it from
                // there, not from its parameter.
                bean.setToken(data.getToken());
                getUserInfo(data.getToken());
            }

            @Override
            public void onFailed(int code, String msg, Login data) {
                ToastUtils.showShort(msg);
                // Only failure hides the loader here. On success it stays visible until
                // getUserInfo's onFinished.
                dismissTipLoading();
            }
        });
    }

    /**
     * 跳转微信授权页面
     */
    private void toWXPage() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // WeChat returns state with the authorization result, letting the reply be matched to this
        // request.
        req.state = "vyicoo_wechat_login_state";
        App.wxapi.sendReq(req);
    }

    /**
     * 微信登录
     */
    private void wxLogin() {
        // Guards against a missing code. In the shown flow, regEvent sets the code just before
        // calling this.
        if (TextUtils.isEmpty(bean.getWxCode())) {
            ToastUtils.showShort("请先点击微信授权");
            return;
        }
        loginModel.wxLogin(bean.getWxCode(), new NetCallBack<Login>() {
            @Override
            public void onPre() {
                showTipLoading();
            }

            @Override
            public void onSuccess(Login data) {
                bean.setToken(data.getToken());
                getUserInfo(data.getToken());
            }

            @Override
            public void onFailed(int code, String msg, Login data) {
                ToastUtils.showShort(msg);
                dismissTipLoading();
                if (501 == code) { //未绑定用户
                    // The failure payload supplies the WeChat user id that BindPhoneFragment
                    // receives.
                    to(BindPhoneFragment.newInstance(data.getWx_user_id()));
                }
            }
        });
    }

    /**
     * 获取个人信息
     */
    private void getUserInfo(String token) {
        loginModel.getUserInfo(token, new NetCallBack<UserInfo>() {
            @Override
            public void onSuccess(UserInfo info) {
                // The token is stored with the Bearer scheme prefix; token abc becomes "Bearer
                // abc".
                info.setLoginToken("Bearer " + bean.getToken());
                InfoUtils.saveUserInfo(info);
                // The profile is saved before both events fire and before MainActivity starts, so
                // anything reacting to them finds it already stored.
                AppUtils.sendEvent("app_user_info_changed");
                AppUtils.sendEvent("upload_device_token");
                startActivity(new Intent(_mActivity, MainActivity.class));
                // Finishing after the launch removes the login screen from the back stack.
                _mActivity.finish();
            }

            @Override
            public void onFailed(int code, String msg, UserInfo data) {
                // On failure the user stays here, and onFinished still closes the loader opened by
                // the login call.
                ToastUtils.showShort(msg);
            }

            @Override
            public void onFinished() {
                dismissTipLoading();
            }
        });
    }

    /**
     * 注册事件
     */
    private void regEvent() {
        loginModel.setEventListener(new BaseModel.EventListener() {
            @Override
            public void onEventCome(Object event) {
                if (event instanceof Passenger) {
                    Passenger pas = (Passenger) event;
                    String msg = pas.getMsg();
                    // Only this message triggers work; other Passenger events are ignored. The
                    // payload is cast to String, so it must be the code itself.
                    if ("weixin_login_back_code".equals(msg)) { //获取微信code成功
                        bean.setWxCode((String) pas.getData());
                        wxLogin();
                    }
                }
            }
        });
    }
}
