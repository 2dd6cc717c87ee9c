/*
 * Reports the device token to the server together with the stored login token and the platform
 * string "android". The call is fire-and-forget: there is no callback, and the outcome only
 * reaches the debug log.
 */
package com.caldalix.hhfx.model;

import com.blankj.utilcode.util.LogUtils;
import com.caldalix.hhfx.base.BaseModel;
import com.caldalix.hhfx.common.RxSchedulers;
import com.caldalix.hhfx.common.net.RHelper;
import com.caldalix.hhfx.common.utils.InfoUtils;
import com.caldalix.hhfx.entity.Base;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MainModel extends BaseModel {

    public void uploadDeviceToken(String deviceToken) {
        RHelper.getApiService().updateDeviceInfo(InfoUtils.getInfo().getLoginToken(),"android", deviceToken)
                .compose(RxSchedulers.io_main())
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        listDisposable.add(d);
                    }

                    @Override
                    public void onNext(Base t) {
                        // Any response is logged as success whatever its code; only a transport
                        // error logs failure.
                        LogUtils.d("---deviceToken--->");
                        LogUtils.d("---upload DeviceToken success--->");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("---upload DeviceToken failed--->");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
