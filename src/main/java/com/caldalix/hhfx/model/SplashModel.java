/*
 * Fetches the user's profile using a token the caller passes in, not the one stored in InfoUtils.
 * On code 0 the profile goes to onSuccess; any other code goes to onFailed together with whatever
 * data came back, a network error maps to code -2, and every response or error ends with
 * onFinished.
 */
package com.caldalix.hhfx.model;

import com.caldalix.hhfx.base.BaseModel;
import com.caldalix.hhfx.common.RxSchedulers;
import com.caldalix.hhfx.common.net.RHelper;
import com.caldalix.hhfx.entity.Base;
import com.caldalix.hhfx.entity.UserInfo;
import com.caldalix.hhfx.ui.mainout.NetCallBack;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SplashModel extends BaseModel {
    public void getUserInfo(String token, final NetCallBack<UserInfo> callBack) {
        RHelper.getApiService().userInfo(token).compose(RxSchedulers.<Base<UserInfo>>io_main())
                .subscribe(new Observer<Base<UserInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        listDisposable.add(d);
                        callBack.onPre();
                    }

                    @Override
                    public void onNext(Base<UserInfo> baseUserInfo) {
                        int code = baseUserInfo.getCode();
                        if (code == 0) {
                            callBack.onSuccess(baseUserInfo.getData());
                        } else {
                            // Failures here forward the response data as the third argument, which
                            // may be null, and -1 gets no logout handling.
                            callBack.onFailed(code, baseUserInfo.getMsg(), baseUserInfo.getData());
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
