/*
 * Lets the user replace the account's mobile number through a two-step captcha flow. Tapping the
 * code button opens GetCaptchaDialog for the typed new number. When the model later reports a
 * Passenger event with msg "from_reg_captcha", the image captcha and its key are copied into the
 * shared ForgetBean. sendCode then requests an SMS code, and its success starts a 60-second resend
 * countdown on the button. The confirm button submits the same data-bound bean through
 * changeMobile, which carries the prefilled current number and the typed fields to the model.
 */
package com.caldalix.hhfx.ui.my.setting;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.ColorRes;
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
import com.caldalix.hhfx.common.utils.InfoUtils;
import com.caldalix.hhfx.databinding.FragmentChangeMobileBinding;
import com.caldalix.hhfx.entity.Base;
import com.caldalix.hhfx.model.ChangeMobileModel;
import com.caldalix.hhfx.ui.home.HomeFragment;
import com.caldalix.hhfx.ui.mainout.GetCaptchaDialog;
import com.caldalix.hhfx.ui.mainout.NetCallBack;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class ChangeMobileFragment extends BaseFragment {

    /**
     * Binding inflated in onCreateView; every other method reaches views through it, so they must
     * run only after the view exists.
     */
    private FragmentChangeMobileBinding bind;
    /**
     * Created in init and registered as a lifecycle observer; regEvent and both network calls
     * dereference it, so init must run first.
     */
    private ChangeMobileModel model;
    /**
     * Form state shared by the layout through data binding, the captcha event handler and both
     * network requests.
     */
    private ForgetBean bean;

    public static ChangeMobileFragment newInstance() {
        return new ChangeMobileFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_change_mobile, container, false);
        return bind.getRoot();
    }

    /**
     * Setup runs here rather than in onCreateView, and regEvent comes after init because it
     * registers on the model that init creates.
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        initToolbar();
        init();
        regEvent();
    }

    private void initToolbar() {
        ViewGroup.LayoutParams layoutParams = bind.toolbar.vStatusBar.getLayoutParams();
        layoutParams.height = BarUtils.getStatusBarHeight();
        bind.toolbar.vStatusBar.setLayoutParams(layoutParams);

        bind.toolbar.topbar.setTitle("修改手机号");
        bind.toolbar.topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });
    }

    private void init() {
        model = new ChangeMobileModel();
        getLifecycle().addObserver(model);

        bean = new ForgetBean();
        bind.setBean(bean);

        // Prefills the current number from cached user info; the new number is read separately
        // through getNewMobile.
        bean.setMobile(InfoUtils.getInfo().getMobile());

        bind.rbtnGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCaptchaDialog();
            }
        });

        bind.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeMobile();
            }
        });
    }

    /**
     * A new number is required before the dialog opens. The number and the type "reset_password"
     * are handed to the dialog, and this class hears back from it only through the model's event
     * listener set in regEvent.
     */
    private void showCaptchaDialog() {
        String mobile = this.bean.getNewMobile();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showShort("请先输入手机号！");
            return;
        }
        GetCaptchaDialog.newInstance(mobile, "reset_password")
                .show(getChildFragmentManager(), "00");
    }

    /**
     * Runs the resend countdown. interval emits 0, 1, ..., 59 once per second and take(60) ends
     * it, so map turns tick n into 60-(n+1), showing 59 first and 0 last. The button is disabled
     * and greyed on subscribe, and restored both on completion and on dispose, so cancelling
     * through listDisposable also leaves it usable.
     */
    private void interval() {
        listDisposable.add(Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(60)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) {
                        return 60 - (aLong + 1);
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        bind.rbtnGetCode.setEnabled(false);
                        setBtnBgColor(R.color.grey500);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() {
                        bind.rbtnGetCode.setEnabled(true);
                        bind.rbtnGetCode.setText("获取验证码");
                        setBtnBgColor(R.color.colorPrimary);
                    }
                })
                .doOnDispose(new Action() {
                    @Override
                    public void run() {
                        bind.rbtnGetCode.setEnabled(true);
                        bind.rbtnGetCode.setText("获取验证码");
                        setBtnBgColor(R.color.colorPrimary);
                    }
                })
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        String text = "重新发送（" + aLong + "）";
                        bind.rbtnGetCode.setText(text);
                    }
                }));
    }

    /**
     * Recolors the code button by changing its existing background; the cast requires that
     * background to be a QMUIRoundButtonDrawable.
     */
    private void setBtnBgColor(@ColorRes int id) {
        QMUIRoundButtonDrawable btnBg = (QMUIRoundButtonDrawable) bind.rbtnGetCode.getBackground();
        btnBg.setColor(ContextCompat.getColor(_mActivity, id));
        bind.rbtnGetCode.setBackground(btnBg);
    }

    /**
     * Checks the new number, the typed image captcha and its key in that order, stopping at the
     * first empty one. The countdown starts only in onSuccess, so a failed send leaves the button
     * enabled for another try.
     */
    private void sendCode() {
        if (TextUtils.isEmpty(bean.getNewMobile())) {
            ToastUtils.showShort("请输入新手机号码！");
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

        model.getCaptcha(bean, new NetCallBack<String>() {
            @Override
            public void onPre() {
                showTipLoading();
            }

            @Override
            public void onSuccess(String data) {
                ToastUtils.showShort(data);
                interval();
            }

            @Override
            public void onFailed(int code, String msg, String data) {
                ToastUtils.showLong(msg);
            }

            @Override
            public void onFinished() {
                dismissTipLoading();
            }
        });
    }

    /**
     * Submits the bean with no local checks and wraps the call in the loading tip. On success it
     * reloads user info through InfoUtils before calling quitTo with HomeFragment.
     */
    private void changeMobile() {
        model.changeMobile(bean, new NetCallBack<Base>() {
            @Override
            public void onPre() {
                showTipLoading();
            }

            @Override
            public void onSuccess(Base data) {
                ToastUtils.showShort("手机号修改成功");
                InfoUtils.initUserInfo();
                quitTo(HomeFragment.class,false);
            }

            @Override
            public void onFailed(int code, String msg, Base data) {
                ToastUtils.showLong(msg);
            }

            @Override
            public void onFinished() {
                dismissTipLoading();
            }
        });
    }

    /**
     * Only Passenger events whose msg is "from_reg_captcha" are handled. Their data is cast to
     * SendDialogBean, and the image captcha and key it carries are stored in the bean before
     * sendCode reads them.
     */
    private void regEvent() {
        model.setEventListener(new BaseModel.EventListener() {
            @Override
            public void onEventCome(Object o) {
                if (o instanceof Passenger){
                    Passenger pas = (Passenger) o;
                    String msg = pas.getMsg();
                    if ("from_reg_captcha".equals(msg)){
                        SendDialogBean dialogBean =(SendDialogBean) pas.getData();
                        bean.setImgCaptcha(dialogBean.getImgCaptcha());
                        bean.setImgCaptchaKey(dialogBean.getImgCaptchaKey());
                        sendCode();
                    }
                }
            }
        });
    }
}
