/*
 * Sends the two password-reset requests, one asking the server to text a verification code and one
 * submitting the new password, and reports each result through a NetCallBack. Both methods read
 * their inputs from a ForgetBean and build their subscriptions the same way. Each subscription is
 * registered in listDisposable, inherited from BaseModel. The caller sees onPre when the request
 * subscribes, then onSuccess or onFailed, then onFinished, whether the server answered or the
 * request errored.
 */
package com.caldalix.hhfx.model;

import com.blankj.utilcode.util.EncryptUtils;
import com.caldalix.hhfx.base.BaseModel;
import com.caldalix.hhfx.bean.ForgetBean;
import com.caldalix.hhfx.common.RxSchedulers;
import com.caldalix.hhfx.common.net.RHelper;
import com.caldalix.hhfx.entity.Base;
import com.caldalix.hhfx.ui.mainout.NetCallBack;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class ForgetModel extends BaseModel {

    /**
     * The image captcha key and code are sent with the mobile number, so this request needs an
     * image captcha the user has already solved. On success the callback receives the server's
     * message text, not a data object.
     */
    public void getCaptcha(ForgetBean forgetBean, NetCallBack<String> callBack) {

        Map<String, Object> map = new HashMap<>();
        map.put("mobile", forgetBean.getMobile());
        map.put("captcha_key", forgetBean.getImgCaptchaKey());
        map.put("captcha_code", forgetBean.getImgCaptcha());

        RHelper.getApiService().sendCaptcha(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        listDisposable.add(d);
                        callBack.onPre();
                    }

                    @Override
                    public void onNext(Base base) {
                        // A code of 0 means success; any other server code goes to onFailed
                        // unchanged, together with the server message.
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
                        // Transport or parsing errors are reported with the local code -2, so
                        // callers can tell them apart from server codes; onFinished still follows.
                        callBack.onFailed(-2, "网络错误", null);
                        callBack.onFinished();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    //忘记密码
    public void forgetPassword(ForgetBean forgetBean, NetCallBack<Base> callBack) {

        // Sends the texted code as sms_code, plus the same image captcha key and code pair that
        // was used when the code was requested.
        Map<String, Object> map = new HashMap<>();

        map.put("mobile", forgetBean.getMobile());
        map.put("sms_code", forgetBean.getCaptcha());
        map.put("captcha_key", forgetBean.getImgCaptchaKey());
        map.put("captcha_code", forgetBean.getImgCaptcha());

        String pwd = forgetBean.getPwd();
        // Only the digest is sent. encryptMD5ToString gives uppercase hex, which is lowercased
        // here, so the server receives a 32-character lowercase hex string.
        map.put("new_password", EncryptUtils.encryptMD5ToString(pwd).toLowerCase());

        RHelper.getApiService()
                .forgetPassword(map)
                .compose(RxSchedulers.io_main())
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
                            // Unlike getCaptcha, success hands over the whole Base response, and
                            // the caller reads its message or fields.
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
