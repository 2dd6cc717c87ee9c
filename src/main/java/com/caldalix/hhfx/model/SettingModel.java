/*
 * Tells the server to end the current login session, sending the stored token. The response body
 * and any error are both ignored: the callback gets onPre when the request starts and onFinished
 * when a response or error arrives, never onSuccess or onFailed, so any local cleanup has to hang
 * off onFinished.
 */
package com.caldalix.hhfx.model;

import com.caldalix.hhfx.base.BaseModel;
import com.caldalix.hhfx.common.RxSchedulers;
import com.caldalix.hhfx.common.net.RHelper;
import com.caldalix.hhfx.common.utils.InfoUtils;
import com.caldalix.hhfx.entity.Base;
import com.caldalix.hhfx.ui.mainout.NetCallBack;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SettingModel extends BaseModel {
    public void loginOut(final NetCallBack<Base> callBack) {
        RHelper.getApiService()
                .loginOut(InfoUtils.getInfo().getLoginToken())
                .compose(RxSchedulers.<Base>io_main())
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        listDisposable.add(d);
                        callBack.onPre();
                    }

                    @Override
                    public void onNext(Base base) {
                        // The server's code is not checked, so a rejected logout looks the same as
                        // an accepted one.
                        callBack.onFinished();
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onFinished();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
