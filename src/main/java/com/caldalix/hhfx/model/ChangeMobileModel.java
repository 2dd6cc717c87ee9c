/*
 * Requests an SMS code for a new mobile number, then changes the logged-in user's number after
 * checking every form field locally. Both calls use the shared callback order: onPre on subscribe,
 * then onSuccess or onFailed, then onFinished. Request errors are reported as code -2 with a null
 * payload. Only changeMobile sends the login token and treats code -1 as a logout through
 * AppUtils.quitLogin. getCaptcha passes every non-zero code to onFailed.
 */
package com.caldalix.hhfx.model;

import android.text.TextUtils;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caldalix.hhfx.base.BaseModel;
import com.caldalix.hhfx.bean.ForgetBean;
import com.caldalix.hhfx.common.RxSchedulers;
import com.caldalix.hhfx.common.net.RHelper;
import com.caldalix.hhfx.common.utils.AppUtils;
import com.caldalix.hhfx.common.utils.InfoUtils;
import com.caldalix.hhfx.entity.Base;
import com.caldalix.hhfx.ui.mainout.NetCallBack;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class ChangeMobileModel extends BaseModel {


    /**
     * The SMS code is requested for getNewMobile, not the current number, through the same
     * sendCaptcha endpoint BindMobileModel uses. On code 0 the server message reaches onSuccess.
     */
    public void getCaptcha(ForgetBean bind, final NetCallBack<String> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", bind.getNewMobile());
        params.put("captcha_key", bind.getImgCaptchaKey());
        params.put("captcha_code", bind.getImgCaptcha());
        RHelper.getApiService().sendCaptcha(params)
                .compose(RxSchedulers.<Base>io_main())
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        listDisposable.add(d);
                        callBack.onPre();
                    }

                    @Override
                    public void onNext(Base base) {
                        int code = base.getCode();
                        if (code == 0) {
                            callBack.onSuccess(base.getMsg());
                        } else {
                            callBack.onFailed(code, base.getMsg(), null);
                        }
                        callBack.onFinished();
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onFailed(-2, "网络错误", null);
                        callBack.onFinished();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Checks the fields in a fixed order: old mobile, password, new mobile, image captcha key,
     * image captcha code, then SMS code. It stops at the first empty one with a toast, and in that
     * case the callback is never invoked.
     */
    public void changeMobile(ForgetBean forgetBean, final NetCallBack<Base> callBack) {
        Map<String, Object> params = new HashMap<>();
        if (TextUtils.isEmpty(forgetBean.getMobile())) {
            ToastUtils.showShort("原手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(forgetBean.getPwd())) {
            ToastUtils.showShort("密码不能为空");
            return;
        }
        if (TextUtils.isEmpty(forgetBean.getNewMobile())) {
            ToastUtils.showShort("新手机号不能为空");
            return;
        }
        // The key and the typed image code share one toast message.
        if (TextUtils.isEmpty(forgetBean.getImgCaptchaKey())) {
            ToastUtils.showShort("图形验证码未获取");
            return;
        }
        if (TextUtils.isEmpty(forgetBean.getImgCaptcha())) {
            ToastUtils.showShort("图形验证码未获取");
            return;
        }
        if (TextUtils.isEmpty(forgetBean.getCaptcha())) {
            ToastUtils.showShort("验证码不能为空");
            return;
        }
        params.put("mobile", forgetBean.getMobile());
        // Uses the same MD5-then-lowercase hashing as the other models, so the plain password is
        // not put in the request.
        params.put("password", EncryptUtils.encryptMD5ToString(forgetBean.getPwd()).toLowerCase());
        params.put("new_mobile", forgetBean.getNewMobile());
        params.put("captcha_key", forgetBean.getImgCaptchaKey());
        params.put("captcha_code", forgetBean.getImgCaptcha());
        params.put("sms_code", forgetBean.getCaptcha());
        // By this point every parameter is known to be non-empty. Code 0 sends the Base to
        // onSuccess, -1 logs the user out and skips onFailed, and other codes reach onFailed with
        // a null payload.
        RHelper.getApiService().changeMobile(InfoUtils.getInfo().getLoginToken(), params)
                .compose(RxSchedulers.<Base>io_main())
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        listDisposable.add(d);
                        callBack.onPre();
                    }

                    @Override
                    public void onNext(Base base) {
                        int code = base.getCode();
                        if (code == 0) {
                            callBack.onSuccess(base);
                        } else if (code == -1) {
                            AppUtils.quitLogin(base.getMsg());
                        } else {
                            callBack.onFailed(code, base.getMsg(), null);
                        }
                        // onFinished still runs after the logout branch.
                        callBack.onFinished();
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onFailed(-2, "网络错误", null);
                        callBack.onFinished();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
