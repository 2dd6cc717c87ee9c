/*
 * Handles sign-in: password login, login through wxOauthBack with a code, and fetching the user
 * profile for a token. Each request reports through a NetCallBack as onPre on subscribe, then
 * onSuccess with the data on code 0 or onFailed with the code, message and response data
 * otherwise, then onFinished. Transport errors report -2, a fixed network-error message and null
 * data.
 */
package com.caldalix.hhfx.model;

import com.blankj.utilcode.util.EncryptUtils;
import com.caldalix.hhfx.base.BaseModel;
import com.caldalix.hhfx.bean.LoginBean;
import com.caldalix.hhfx.common.RxSchedulers;
import com.caldalix.hhfx.common.net.RHelper;
import com.caldalix.hhfx.entity.Base;
import com.caldalix.hhfx.entity.Login;
import com.caldalix.hhfx.entity.UserInfo;
import com.caldalix.hhfx.ui.mainout.NetCallBack;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class LoginModel extends BaseModel {

    public void login(LoginBean loginBean, final NetCallBack<Login> callBack) {
        // The password is not sent as typed: EncryptUtils hashes it to an MD5 hex string, which is
        // then lower-cased, so the server receives a 32-character lower-case hex digest. The
        // username is sent unchanged.
        RHelper.getApiService().login(loginBean.getUsername(), EncryptUtils.encryptMD5ToString(loginBean.getPassword()).toLowerCase())
                .compose(RxSchedulers.io_main())
                .subscribe(new Observer<Base<Login>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        listDisposable.add(d);
                        callBack.onPre();
                    }

                    @Override
                    public void onNext(Base<Login> t) {
                        int code = t.getCode();
                        if (code == 0) {
                            callBack.onSuccess(t.getData());
                        } else {
                            // A non-zero code still forwards t.getData() to onFailed, so the
                            // caller sees whatever data came back with the error, unlike models
                            // that pass null.
                            callBack.onFailed(code, t.getMsg(), t.getData());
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
     * Sends the given code to wxOauthBack and handles the result exactly as login does, including
     * forwarding data on failure.
     */
    public void wxLogin(String code, final NetCallBack<Login> callBack) {
        RHelper.getApiService().wxOauthBack(code)
                .compose(RxSchedulers.io_main())
                .subscribe(new Observer<Base<Login>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        listDisposable.add(d);
                        callBack.onPre();
                    }

                    @Override
                    public void onNext(Base<Login> t) {
                        int code = t.getCode();
                        if (code == 0) {
                            callBack.onSuccess(t.getData());
                        } else {
                            callBack.onFailed(code, t.getMsg(), t.getData());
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
     * Uses the token passed in, not the stored login token that the other models read from
     * InfoUtils.
     */
    public void getUserInfo(String token, final NetCallBack<UserInfo> callBack) {
        RHelper.getApiService().userInfo(token)
                .compose(RxSchedulers.io_main())
                .subscribe(new Observer<Base<UserInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        listDisposable.add(d);
                        callBack.onPre();
                    }

                    @Override
                    public void onNext(Base<UserInfo> t) {
                        int code = t.getCode();
                        if (code == 0) {
                            callBack.onSuccess(t.getData());
                        } else {
                            callBack.onFailed(code, t.getMsg(), t.getData());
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
