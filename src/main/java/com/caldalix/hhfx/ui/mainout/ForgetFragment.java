/*
 * Drives a password-reset screen built on a ForgetBean bound to the layout and a ForgetModel that
 * makes the network requests. Tapping get-code checks the phone number and opens GetCaptchaDialog.
 * The image captcha and key it collects return as a "from_reg_captcha" Passenger event, which
 * fills the bean and requests the SMS code; a successful request starts a 60-second countdown on
 * the button. The modify button checks the number, the new password and both captchas, with no
 * confirmation field, then calls forgetPassword. On success the screen shows the server's message
 * and closes; on failure the message is kept in the bean for showTips.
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
import com.caldalix.hhfx.bean.ForgetBean;
import com.caldalix.hhfx.bean.Passenger;
import com.caldalix.hhfx.bean.SendDialogBean;
import com.caldalix.hhfx.databinding.FragmentForgetBinding;
import com.caldalix.hhfx.entity.Base;
import com.caldalix.hhfx.model.ForgetModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * 忘记密码
 */
@SuppressLint("CheckResult")
public class ForgetFragment extends BaseFragment {

    /**
     * Assigned in onCreateView; every later method assumes the view exists.
     */
    private FragmentForgetBinding bind;
    /**
     * Created in init and added as an observer of this fragment's lifecycle; regEvent needs it to
     * exist already.
     */
    private ForgetModel forgetModel;
    /**
     * The state shared by the layout (through setBean), the listeners and the network callbacks.
     */
    private ForgetBean bean;

    /**
     * Takes no arguments, unlike the bind screen; all input comes from the form.
     */
    public static ForgetFragment newInstance() {
        return new ForgetFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; the root is returned for the fragment to
        // show.
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_forget, container, false);
        BarUtils.addMarginTopEqualStatusBarHeight(bind.ivBack);
        return bind.getRoot();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // init runs first because regEvent dereferences forgetModel, which init creates; in the
        // other order regEvent would throw a NullPointerException.
        init();
        regEvent();
    }

    private void init() {
        BarUtils.addMarginTopEqualStatusBarHeight(bind.ivBack);
        forgetModel = new ForgetModel();
        getLifecycle().addObserver(forgetModel);
        bean = new ForgetBean();
        bind.setBean(bean);
        bind.rbtnGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCaptchaDialog();
            }
        });
        bind.rbtnModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                forgetPassword();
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
                // Each delete icon clears only its own bean field.
                bean.setMobile("");
            }
        });
        bind.ivPasswordDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bean.setPwd("");
            }
        });

    }

    private void showCaptchaDialog() {
        String mobile = bean.getMobile();
        // The dialog is handed the number, so an empty one stops here and no dialog opens.
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showShort("请先输入手机号！");
            return;
        }
        // The captcha and key do not come back from this call; they reach the bean through the
        // event handled in regEvent.
        GetCaptchaDialog.newInstance(mobile, "reset_password").show(getChildFragmentManager(), "00");
    }

    private void interval() {
        // Emits 0 at once and then one value per second, stopping after 60 values. observeOn moves
        // the ticks from RxJava's computation scheduler to the main thread before the button is
        // changed.
        listDisposable.add(Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(60)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) {
                        // Seconds left: the first tick (0) shows 59 and the last (59) shows 0.
                        return (60 - (aLong + 1));
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The button stays disabled and grey for the whole countdown, so only one
                        // timer runs at a time.
                        bind.rbtnGetCode.setEnabled(false);
                        setBtnBgColor(R.color.grey500);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() {
                        // After the last value the button gets back its label, enabled state and
                        // primary colour.
                        bind.rbtnGetCode.setEnabled(true);
                        bind.rbtnGetCode.setText("获取验证码");
                        setBtnBgColor(R.color.colorPrimary);
                    }
                })
                .doOnDispose(new Action() {
                    @Override
                    public void run() {
                        // Disposing early resets the button the same way, so it never stays
                        // disabled.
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
        // Requires the button's background to be a QMUIRoundButtonDrawable, or the cast throws a
        // ClassCastException; only the colour of the existing drawable changes.
        QMUIRoundButtonDrawable drawable = ((QMUIRoundButtonDrawable) bind.rbtnGetCode.getBackground());
        drawable.setColor(ContextCompat.getColor(_mActivity, color));
        bind.rbtnGetCode.setBackground(drawable);
    }

    private void showTips() {
        String errorMsg = bean.getErrorMsg();
        // Null and empty both hide the icon and text; INVISIBLE keeps their space, so nothing
        // shifts.
        if (TextUtils.isEmpty(errorMsg)) {
            bind.ivTs.setVisibility(View.INVISIBLE);
            bind.tvTs.setVisibility(View.INVISIBLE);
        } else {
            bind.ivTs.setVisibility(View.VISIBLE);
            bind.tvTs.setVisibility(View.VISIBLE);
        }
    }


    private void sendCode() {
        // The captcha fields come from the event, so each one is checked again before the request.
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
        forgetModel.getCaptcha(bean, new NetCallBack<String>() {
            @Override
            public void onPre() {
                showTipLoading();
            }

            @Override
            public void onSuccess(String data) {
                // Clears the previous error so that showTips in onFinished hides it.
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
                // Hides the loading tip, then shows or hides the error from whatever onSuccess or
                // onFailed stored.
                dismissTipLoading();
                showTips();
            }
        });
    }

    private void forgetPassword() {
        // Checked in form order; only the first missing field is reported per tap.
        if (TextUtils.isEmpty(bean.getMobile())) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(bean.getPwd())) {
            ToastUtils.showShort("请输入登录密码");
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
        forgetModel.forgetPassword(bean, new NetCallBack<Base>() {
            @Override
            public void onPre() {
                showTipLoading();
            }

            @Override
            public void onSuccess(Base data) {
                // The toast shows the message returned by the server instead of fixed text, then
                // the screen closes.
                ToastUtils.showShort(data.getMsg());
                quit();
            }

            @Override
            public void onFailed(int code, String msg, Base data) {
                // Only the message is kept; the code and data are not used.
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
        forgetModel.setEventListener(new BaseModel.EventListener() {
            @Override
            public void onEventCome(Object o) {
                // Anything but a Passenger with the "from_reg_captcha" message is ignored; the
                // cast assumes that message carries a SendDialogBean.
                if (o instanceof Passenger) {
                    Passenger pas = (Passenger) o;
                    String msg = pas.getMsg();
                    if ("from_reg_captcha".equals(msg)) {
                        SendDialogBean dialogBean = (SendDialogBean) pas.getData();
                        bean.setImgCaptcha(dialogBean.getImgCaptcha());
                        bean.setImgCaptchaKey(dialogBean.getImgCaptchaKey());
                        // Runs after the captcha and key are copied, so sendCode's checks can pass
                        // and the SMS request goes out at once.
                        sendCode();
                    }
                }
            }
        });
    }
}
