/*
 * Drives a screen that attaches a phone number and password to the user whose wx_user_id is passed
 * in. Input fields are bound to one BindMobileBean, and a BindMobileModel makes the network
 * requests. Tapping the get-code button checks the number and opens GetCaptchaDialog. The image
 * captcha and its key then come back as a "from_reg_captcha" Passenger event through the model's
 * listener, which fills the bean, requests the SMS code and, on success, starts a 60-second resend
 * countdown. Submitting checks each field before calling bindMobile, and a failure message is kept
 * in the bean and revealed by showTips.
 */
package com.caldalix.hhfx.ui.mainout;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caldalix.hhfx.R;
import com.caldalix.hhfx.base.BaseFragment;
import com.caldalix.hhfx.base.BaseModel;
import com.caldalix.hhfx.bean.BindMobileBean;
import com.caldalix.hhfx.bean.Passenger;
import com.caldalix.hhfx.bean.SendDialogBean;
import com.caldalix.hhfx.databinding.FragmentBindPhoneBinding;
import com.caldalix.hhfx.entity.Base;
import com.caldalix.hhfx.model.BindMobileModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * 绑定手机
 */

public class BindPhoneFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Assigned in onCreateView, so every other method assumes the view already exists.
     */
    private FragmentBindPhoneBinding bind;
    /**
     * Created in init and added as an observer of this fragment's lifecycle; regEvent dereferences
     * it, so it must exist first.
     */
    private BindMobileModel bindMobileModel;
    /**
     * The state shared by the layout (through setBean), the click handlers, the event listener and
     * the network callbacks.
     */
    private BindMobileBean bean;

    /**
     * The id goes into the arguments under "wx_user_id", and init reads it back with the same key.
     */
    public static BindPhoneFragment newInstance(String wxUserId) {

        BindPhoneFragment fragment = new BindPhoneFragment();
        Bundle bundle = new Bundle();
        bundle.putString("wx_user_id", wxUserId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; the root returned below is what the
        // fragment shows.
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_bind_phone, container, false);
        BarUtils.addMarginTopEqualStatusBarHeight(bind.ivBack);
        return bind.getRoot();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // init must run before regEvent, because regEvent calls setEventListener on
        // bindMobileModel, which init creates; in the other order that call would throw a
        // NullPointerException.
        init();
        regEvent();
    }

    private void init() {
        BarUtils.addMarginTopEqualStatusBarHeight(bind.ivBack);
        bean = new BindMobileBean();
        bind.setBean(bean);
        Bundle arguments = getArguments();
        // With no arguments, wxUserId is never set on the bean.
        if (arguments != null) {
            bean.setWxUserId(arguments.getString("wx_user_id"));
        }
        bindMobileModel = new BindMobileModel();
        getLifecycle().addObserver(bindMobileModel);
        bind.ivPwdConfirmDel.setOnClickListener(this);
        bind.ivPasswordDel.setOnClickListener(this);
        bind.rbtnGetCode.setOnClickListener(this);
        bind.ivPhoneDel.setOnClickListener(this);
        bind.rbtnSign.setOnClickListener(this);
        bind.ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; each delete icon clears only its own bean field.
        switch (v.getId()) {
            case R.id.iv_back:
                quit();
                break;
            case R.id.iv_phone_del:
                bean.setMobile("");
                break;
            case R.id.iv_password_del:
                bean.setPwd("");
                break;
            case R.id.iv_pwd_confirm_del:
                bean.setPwdAgain("");
                break;
            case R.id.rbtn_get_code:
                showCaptchaDialog();
                break;
            case R.id.rbtn_sign:
                bindMobile();
                break;
            default:
                break;
        }
    }

    private void showCaptchaDialog() {
        String mobile = bean.getMobile();
        // The dialog is handed the number, so an empty one stops here with a toast and no dialog.
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showShort("请先输入手机号！");
            return;
        }
        // Nothing is returned from show; the captcha and key reach the bean later through the
        // event handled in regEvent.
        GetCaptchaDialog.newInstance(mobile, "wx_bind_mobile").show(getChildFragmentManager(), "0000");
    }

    private void interval() {
        // interval emits 0, 1, 2 and so on, the first at once and then one per second, and
        // take(60) stops after the 60th value, so the countdown runs about 59 seconds. Ticks come
        // from RxJava's computation scheduler, which is why observeOn moves them to the main
        // thread before any view is touched.
        listDisposable.add(Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(60)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) {
                        // Turns the tick index into seconds left: tick 0 shows 59, tick 58 shows 1
                        // and tick 59 shows 0.
                        return (60 - (aLong + 1));
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Disabling the button for the whole countdown keeps a second request from
                        // starting a second timer.
                        bind.rbtnGetCode.setEnabled(false);
                        setBtnBgColor(R.color.grey500);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() {
                        // Runs after the 60th value and restores the label, the enabled state and
                        // the colour.
                        bind.rbtnGetCode.setEnabled(true);
                        bind.rbtnGetCode.setText("获取验证码");
                        setBtnBgColor(R.color.colorPrimary);
                    }
                })
                .doOnDispose(new Action() {
                    @Override
                    public void run() {
                        // The same reset if the subscription is disposed before it completes, so
                        // the button is not left disabled and grey.
                        bind.rbtnGetCode.setEnabled(true);
                        bind.rbtnGetCode.setText("获取验证码");
                        setBtnBgColor(R.color.colorPrimary);
                    }
                })
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        String s = "重新发送（" + aLong + "）";
                        bind.rbtnGetCode.setText(s);
                    }
                }));
    }

    private void setBtnBgColor(int color) {
        // The cast requires the background to be a QMUIRoundButtonDrawable; any other drawable
        // throws a ClassCastException. Recolouring the existing drawable keeps its rounded shape.
        QMUIRoundButtonDrawable drawable = ((QMUIRoundButtonDrawable) bind.rbtnGetCode.getBackground());
        drawable.setColor(ContextCompat.getColor(_mActivity, color));
        bind.rbtnGetCode.setBackground(drawable);
    }

    private void showTips() {
        String errorMsg = bean.getErrorMsg();
        // Null and empty both hide the tip. INVISIBLE keeps the space reserved, so the layout does
        // not shift when an error appears.
        if (TextUtils.isEmpty(errorMsg)) {
            bind.ivTs.setVisibility(View.INVISIBLE);
            bind.tvTs.setVisibility(View.INVISIBLE);
        } else {
            bind.ivTs.setVisibility(View.VISIBLE);
            bind.tvTs.setVisibility(View.VISIBLE);
        }
    }

    private void sendCode() {
        // The image captcha and key come from the event, so each one is checked again before the
        // request.
        if (TextUtils.isEmpty(bean.getMobile())) {
            ToastUtils.showShort("请输入手机号码！");
            return;
        } else if (TextUtils.isEmpty(bean.getImgCaptcha())) {
            ToastUtils.showShort("请先输入图形验证码！");
            return;
        } else if (TextUtils.isEmpty(bean.getImgCaptchaKey())) {
            ToastUtils.showShort("请先获取图形验证码！");
            return;
        }
        bindMobileModel.getCaptcha(bean, new NetCallBack<String>() {
            @Override
            public void onPre() {
                showTipLoading();
            }

            @Override
            public void onSuccess(String data) {
                // Clearing the old error here lets showTips in onFinished hide a stale message.
                bean.setErrorMsg(null);
                ToastUtils.showShort(data);
                interval();
            }

            @Override
            public void onFailed(int code, String msg, String data) {
                bean.setErrorMsg(msg);
            }

            @Override
            public void onFinished() {
                // Hides the loading tip, then sets tip visibility from whatever onSuccess or
                // onFailed left in the bean.
                dismissTipLoading();
                showTips();
            }
        });
    }

    private void bindMobile() {
        // Fields are checked in form order, and each tap reports only the first one that is
        // missing.
        if (TextUtils.isEmpty(bean.getMobile())) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        String pwd = bean.getPwd();
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showShort("请输入登录密码");
            return;
        }
        if (TextUtils.isEmpty(bean.getPwdAgain())) {
            ToastUtils.showShort("请输入确认密码");
            return;
        }
        // Both passwords are known to be non-empty here, so equals runs on a non-null string; for
        // example "abc" against "abd" stops with a toast.
        if (!pwd.equals(bean.getPwdAgain())) {
            ToastUtils.showShort("确认密码与登录密码不一致");
            return;
        }
        if (TextUtils.isEmpty(bean.getCaptcha())) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(bean.getImgCaptcha())) {
            ToastUtils.showShort("请输入图片验证码");
            return;
        }
        if (TextUtils.isEmpty(bean.getImgCaptchaKey())) {
            ToastUtils.showShort("请先获取图片验证码");
            return;
        }
        bindMobileModel.bindMobile(bean, new NetCallBack<Base>() {
            @Override
            public void onPre() {
                showTipLoading();
            }

            @Override
            public void onSuccess(Base data) {
                ToastUtils.showShort("绑定成功，请登录");
                // After a successful bind the screen closes and the toast asks the user to log in.
                quit();
            }

            @Override
            public void onFailed(int code, String msg, Base data) {
                bean.setErrorMsg(msg);
            }

            @Override
            public void onFinished() {
                dismissTipLoading();
                showTips();
            }
        });
    }


    private void regEvent() {
        bindMobileModel.setEventListener(new BaseModel.EventListener() {
            @Override
            public void onEventCome(Object o) {
                // Objects of other types and other messages are ignored. The cast below assumes a
                // "from_reg_captcha" Passenger carries a SendDialogBean.
                if (o instanceof Passenger) {
                    Passenger pas = (Passenger) o;
                    String msg = pas.getMsg();
                    if ("from_reg_captcha".equals(msg)) {
                        SendDialogBean dialogBean = (SendDialogBean) pas.getData();
                        bean.setImgCaptcha(dialogBean.getImgCaptcha());
                        bean.setImgCaptchaKey(dialogBean.getImgCaptchaKey());
                        // The captcha and key are copied into the bean first so that sendCode's
                        // checks pass.
                        sendCode();
                    }
                }
            }
        });
    }
}
