/*
 * Requests an SMS verification code for a mobile number and then binds that number, with a
 * password, to the account identified by wx_user_id. Neither request carries a login token, and
 * neither treats code -1 specially. Every non-zero code goes to onFailed with a null payload, and
 * request errors become code -2. Both follow the onPre, then onSuccess or onFailed, then
 * onFinished order, with the Disposable kept in the inherited listDisposable.
 */
package com.caldalix.hhfx.model;

import com.blankj.utilcode.util.EncryptUtils;
import com.caldalix.hhfx.base.BaseModel;
import com.caldalix.hhfx.bean.BindMobileBean;
import com.caldalix.hhfx.common.RxSchedulers;
import com.caldalix.hhfx.common.net.RHelper;
import com.caldalix.hhfx.entity.Base;
import com.caldalix.hhfx.ui.mainout.NetCallBack;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class BindMobileModel extends BaseModel {

    /**
     * Sends the mobile number with the image captcha key and the typed image captcha code. No
     * field is checked locally, so a missing value is still put into the map as null.
     */
    public void getCaptcha(final BindMobileBean bind, final NetCallBack<String> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", bind.getMobile());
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
                            // On success the server's message, not a data payload, is what reaches
                            // onSuccess.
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

    public void bindMobile(BindMobileBean bindMobileBean, final NetCallBack<Base> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", bindMobileBean.getMobile());
        // EncryptUtils.encryptMD5ToString returns uppercase hex, so toLowerCase turns it into the
        // 32-character lowercase MD5 that is sent in place of the plain password.
        params.put("password", EncryptUtils.encryptMD5ToString(bindMobileBean.getPwd()).toLowerCase());
        params.put("sms_code", bindMobileBean.getCaptcha());
        params.put("captcha_key", bindMobileBean.getImgCaptchaKey());
        params.put("captcha_code", bindMobileBean.getImgCaptcha());
        params.put("wx_user_id", bindMobileBean.getWxUserId());
        RHelper.getApiService().wxBindMobile(params)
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
                            // The whole Base is passed to onSuccess, unlike getCaptcha, which
                            // passes only its message.
                            callBack.onSuccess(base);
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
}
