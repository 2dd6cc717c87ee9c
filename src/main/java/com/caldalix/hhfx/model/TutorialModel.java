/*
 * Fetches the HXTutorial content for the signed-in user with the stored login token and reports it
 * through a NetCallBack. Code 0 hands the data to onSuccess, -1 sends the server message to
 * AppUtils.quitLogin with no success or failure callback, and any other code goes to onFailed.
 * Errors are logged at debug level and reported with code -2 and a generic message. The
 * subscription joins listDisposable, and every response or error ends in onFinished.
 */
package com.caldalix.hhfx.model;

import com.blankj.utilcode.util.LogUtils;
import com.caldalix.hhfx.base.BaseModel;
import com.caldalix.hhfx.common.RxSchedulers;
import com.caldalix.hhfx.common.net.RHelper;
import com.caldalix.hhfx.common.utils.AppUtils;
import com.caldalix.hhfx.common.utils.InfoUtils;
import com.caldalix.hhfx.entity.Base;
import com.caldalix.hhfx.entity.HXTutorial;
import com.caldalix.hhfx.ui.mainout.NetCallBack;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class TutorialModel extends BaseModel {

    public void getTutorial(NetCallBack<HXTutorial> callBack) {
        RHelper.getApiService().tutorial(InfoUtils.getInfo().getLoginToken())
                .compose(RxSchedulers.<Base<HXTutorial>>io_main())
                .subscribe(new Observer<Base<HXTutorial>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the Disposable first lets the base model cancel the call, after
                        // which these callbacks stop running.
                        listDisposable.add(d);
                        callBack.onPre();
                    }

                    @Override
                    public void onNext(Base<HXTutorial> bases) {
                        int code = bases.getCode();
                        if (code == 0) {
                            callBack.onSuccess(bases.getData());
                        } else if (code == -1) {
                            AppUtils.quitLogin(bases.getMsg());
                        } else {
                            callBack.onFailed(code, bases.getMsg(), null);
                        }
                        callBack.onFinished();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d(e.getMessage());
                        callBack.onFailed(-2, "网络错误", null);
                        callBack.onFinished();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
