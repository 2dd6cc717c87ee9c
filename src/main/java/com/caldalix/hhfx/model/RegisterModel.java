/*
 * Sends the two registration requests: one asks the server to text a verification code, the other
 * creates the account. Both copy fields from a RegisterBean into a form map, subscribe through the
 * io_main pairing, track the subscription in listDisposable, and turn the response code into
 * onSuccess or onFailed followed by onFinished. The image captcha key and code go into both
 * requests, so the bean needs them filled in before asking for the SMS code and still set when
 * registering.
 */
package com.caldalix.hhfx.model;

import com.blankj.utilcode.util.EncryptUtils;
import com.caldalix.hhfx.base.BaseModel;
import com.caldalix.hhfx.bean.RegisterBean;
import com.caldalix.hhfx.common.RxSchedulers;
import com.caldalix.hhfx.common.net.RHelper;
import com.caldalix.hhfx.entity.Base;
import com.caldalix.hhfx.ui.mainout.NetCallBack;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class RegisterModel extends BaseModel {

    /**
     * On success the callback receives the server message string rather than the Base wrapper.
     */
    public void getCaptcha(RegisterBean bean, final NetCallBack<String> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", bean.getMobile());
        map.put("captcha_key", bean.getImgCaptchaKey());
        map.put("captcha_code", bean.getImgCaptcha());
        RHelper.getApiService().sendCaptcha(map).compose(RxSchedulers.<Base>io_main())
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        listDisposable.add(d);
                        callBack.onPre();
                    }

                    @Override
                    public void onNext(Base base) {
                        int code = base.getCode();
                        // A -1 code gets no logout handling here; it is reported through onFailed
                        // like any other non-zero code.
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

    public void register(RegisterBean bean, final NetCallBack<Base> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", bean.getMobile());
        // The password is sent as the lowercase hex MD5 digest of bean.getPwd() rather than as raw
        // text; toLowerCase fixes the case of the hex letters.
        map.put("password", EncryptUtils.encryptMD5ToString(bean.getPwd()).toLowerCase());
        map.put("sms_code", bean.getCaptcha());
        map.put("captcha_key", bean.getImgCaptchaKey());
        map.put("captcha_code", bean.getImgCaptcha());
        RHelper.getApiService().register(map).compose(RxSchedulers.<Base>io_main())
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
                            // The whole Base is passed on success so the caller can read both its
                            // code and message.
                            callBack.onSuccess(base);
                        } else {
                            callBack.onFailed(code, base.getMsg(), null);
                        }
                        callBack.onFinished();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parse failures map to code -2 with a generic message.
                        callBack.onFailed(-2, "网络错误", null);
                        callBack.onFinished();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
