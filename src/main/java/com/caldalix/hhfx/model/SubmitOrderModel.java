/*
 * Submits an order number for the signed-in user with the stored login token and reports the
 * server's reply through a NetCallBack. Code 0 yields the whole Base through onSuccess, -1 hands
 * the server message to AppUtils.quitLogin with no success or failure callback, and other codes go
 * to onFailed with the Base attached. Network errors use code -2, and every path ends with
 * onFinished.
 */
package com.caldalix.hhfx.model;

import com.caldalix.hhfx.base.BaseModel;
import com.caldalix.hhfx.common.RxSchedulers;
import com.caldalix.hhfx.common.net.RHelper;
import com.caldalix.hhfx.common.utils.AppUtils;
import com.caldalix.hhfx.common.utils.InfoUtils;
import com.caldalix.hhfx.entity.Base;
import com.caldalix.hhfx.ui.mainout.NetCallBack;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SubmitOrderModel extends BaseModel {
    public void submitOrder(String orderNo, final NetCallBack<Base> callBack) {
        RHelper.getApiService()
                .upOrder(InfoUtils.getInfo().getLoginToken(), orderNo)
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
                            // token无效
                            AppUtils.quitLogin(base.getMsg());
                        } else {
                            // The Base is passed along so the caller can inspect the full failure
                            // response.
                            callBack.onFailed(code, base.getMsg(), base);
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
