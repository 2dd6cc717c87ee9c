/*
 * Registration screen that collects a mobile number, a password typed twice, an SMS code and an
 * image captcha answer, then submits them through RegisterModel. The get-code button opens
 * GetCaptchaDialog with op reg. When the dialog's from_reg_captcha event arrives through the
 * model's listener, its answer and key are copied into the RegisterBean, and sendCode requests the
 * SMS. A successful send starts a countdown that disables the button. Send and register failures
 * are stored in errorMsg, and showTips displays them after each request finishes.
 */
package com.caldalix.hhfx.ui.mainout;

import android.annotation.SuppressLint;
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
import com.caldalix.hhfx.bean.Passenger;
import com.caldalix.hhfx.bean.RegisterBean;
import com.caldalix.hhfx.bean.SendDialogBean;
import com.caldalix.hhfx.databinding.FragmentRegisterBinding;
import com.caldalix.hhfx.entity.Base;
import com.caldalix.hhfx.model.RegisterModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * 注册页面
 */
@SuppressLint("CheckResult")
public class RegisterFragment extends BaseFragment {

    /** 双向绑定 */
    private FragmentRegisterBinding bind;
    /** 数据模型 */
    private RegisterModel registerModel;
    /** 数据实体 */
    private RegisterBean bean;

    /**
     * 创建实例
     */
    public static RegisterFragment newInstance() {
        return new RegisterFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_register, container, false);
        BarUtils.addMarginTopEqualStatusBarHeight(bind.ivBack);
        init();
        regEvent();
        return bind.getRoot();
    }

    /**
     * 初始化
     */
    private void init() {
        registerModel = new RegisterModel();
        // regEvent must run after init because it uses the model created here.
        getLifecycle().addObserver(registerModel);
        bean = new RegisterBean();
        bind.setBean(bean);

        bind.rbtnGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This tap does not send an SMS directly; the request happens only after the
                // dialog returns a captcha answer.
                showCaptchaDialog();
            }
        });
        bind.rbtnSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                register();
            }
        });
        bind.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quit();
            }
        });
        bind.ivPhoneDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bean.setMobile("");
            }
        });
        bind.ivPasswordDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bean.setPwd("");
            }
        });
        bind.ivPwdConfirmDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bean.setPwdAgain("");
            }
        });
    }

    /**
     * 弹出获取验证码弹窗
     */
    private void showCaptchaDialog() {
        String mobile = bean.getMobile();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showShort("请先输入手机号！");
            return;
        }
        // The child fragment manager ties the dialog to this fragment. The op reg goes into the
        // dialog's bean and so into its captcha request.
        GetCaptchaDialog.newInstance(mobile, "reg")
                .show(getChildFragmentManager(), "00");
    }

    /**
     * 倒计时
     */
    private void interval() {
        // interval(0, 1, SECONDS) emits 0 at once and then one value per second. take(60) stops
        // after the sixtieth value, so the countdown lasts about 59 seconds.
        Disposable disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(60)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        // Turns the tick count into seconds remaining: tick 0 shows 59 and tick 59
                        // shows 0, after which the stream completes.
                        return 60 - (aLong + 1);
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs as soon as subscribe is called, so the button is disabled and
                        // greyed before the first label appears.
                        bind.rbtnGetCode.setEnabled(false);
                        setBtnBgColor(R.color.grey500);
                    }
                })
                .doOnComplete(new Action() {
                    // Completion and disposal both restore the button's state, label and primary
                    // colour, so it recovers whether the countdown ends or is cancelled.
                    @Override
                    public void run() throws Exception {
                        bind.rbtnGetCode.setEnabled(true);
                        bind.rbtnGetCode.setText("获取验证码");
                        setBtnBgColor(R.color.colorPrimary);
                    }
                })
                .doOnDispose(new Action() {
                    @Override
                    public void run() throws Exception {
                        bind.rbtnGetCode.setEnabled(true);
                        bind.rbtnGetCode.setText("获取验证码");
                        setBtnBgColor(R.color.colorPrimary);
                    }
                })
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        String s = "重新发送（" + aLong + "）";
                        bind.rbtnGetCode.setText(s);
                    }
                });
        // The subscription is kept in the base class's listDisposable instead of being dropped.
        listDisposable.add(disposable);
    }

    /**
     * 设置按钮背景颜色
     */
    private void setBtnBgColor(int color) {
        // The button's background must be a QMUIRoundButtonDrawable, or this cast throws. The
        // colour argument is a resource id, resolved against the activity.
        QMUIRoundButtonDrawable roundButtonDrawable = (QMUIRoundButtonDrawable) bind.rbtnGetCode
                .getBackground();
        roundButtonDrawable.setColor(ContextCompat.getColor(_mActivity, color));
        bind.rbtnGetCode.setBackground(roundButtonDrawable);
    }

    /**
     * 显示提示
     */
    private void showTips() {
        String errorMsg = bean.getErrorMsg();
        if (TextUtils.isEmpty(errorMsg)) {
            // INVISIBLE rather than GONE keeps the tip's space, so the layout does not shift when
            // an error appears.
            bind.ivTs.setVisibility(View.INVISIBLE);
            bind.tvTs.setVisibility(View.INVISIBLE);
        } else {
            bind.ivTs.setVisibility(View.VISIBLE);
            bind.tvTs.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 发送验证码
     */
    private void sendCode() {
        // These checks repeat what the dialog supplied. A missing key means no image was ever
        // loaded.
        if (TextUtils.isEmpty(bean.getMobile())) {
            ToastUtils.showShort("请输入手机号码！");
            return;
        }
        if (TextUtils.isEmpty(bean.getImgCaptcha())) {
            ToastUtils.showShort("请先输入图形验证码！");
            return;
        }
        if (TextUtils.isEmpty(bean.getImgCaptchaKey())) {
            ToastUtils.showShort("请先获取图形验证码！");
            return;
        }
        registerModel.getCaptcha(bean, new NetCallBack<String>() {
            @Override
            public void onPre() {
                showTipLoading();
            }

            @Override
            public void onSuccess(String data) {
                // Clearing the old error lets onFinished hide the tip. The toast shows the
                // returned string.
                bean.setErrorMsg(null);
                ToastUtils.showShort(data);
                interval();
            }

            @Override
            public void onFailed(int code, String msg, String data) {
                bean.setErrorMsg(msg);
            }

            // Runs after either outcome, so the loader closes and the tip matches the errorMsg
            // just set.
            @Override
            public void onFinished() {
                dismissTipLoading();
                showTips();
            }
        });
    }

    /**
     * 注册
     */
    private void register() {
        // Checks run in a fixed order and stop at the first problem, so each tap shows one toast.
        // The two passwords must match exactly under equals.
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
        if (!pwd.equals(bean.getPwdAgain())) {
            ToastUtils.showShort("确认密码与登录密码不一致");
            return;
        }
        if (TextUtils.isEmpty(bean.getCaptcha())) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        // The captcha answer and key from the dialog are also required, so registering needs at
        // least one successful captcha step.
        if (TextUtils.isEmpty(bean.getImgCaptcha())) {
            ToastUtils.showShort("请输入图片验证码");
            return;
        }
        if (TextUtils.isEmpty(bean.getImgCaptchaKey())) {
            ToastUtils.showShort("请先获取图片验证码");
            return;
        }
        registerModel.register(bean, new NetCallBack<Base>() {
            @Override
            public void onPre() {
                showTipLoading();
            }

            @Override
            public void onSuccess(Base data) {
                // On success the returned message is shown and the screen closes through quit.
                ToastUtils.showShort(data.getMsg());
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

    /**
     * 注册事件
     */
    private void regEvent() {
        registerModel.setEventListener(new BaseModel.EventListener() {
            @Override
            public void onEventCome(Object event) {
                if (event instanceof Passenger) {
                    Passenger pas = (Passenger) event;
                    String msg = pas.getMsg();
                    // The cast expects the SendDialogBean that GetCaptchaDialog attaches under
                    // this tag. Only the answer and key are copied; the mobile keeps the value
                    // typed on this screen.
                    if ("from_reg_captcha".equals(msg)) { //图形验证码获取成功
                        SendDialogBean dialogBean = (SendDialogBean) pas.getData();
                        bean.setImgCaptcha(dialogBean.getImgCaptcha());
                        bean.setImgCaptchaKey(dialogBean.getImgCaptchaKey());
                        // Calling sendCode here means confirming the dialog is what triggers the
                        // SMS request.
                        sendCode();
                    }
                }
            }
        });
    }
}
