/*
 * Fetches a list of Hx entries with the stored login token and reports through a NetCallBack in
 * the order onPre, result, onFinished. Code 0 delivers the list, code -1 sends the server message
 * to AppUtils.quitLogin instead of onFailed, and other codes go to onFailed. A transport error
 * reports -2 with a fixed network-error message.
 */
package com.caldalix.hhfx.model;

import com.caldalix.hhfx.base.BaseModel;
import com.caldalix.hhfx.common.RxSchedulers;
import com.caldalix.hhfx.common.net.RHelper;
import com.caldalix.hhfx.common.utils.AppUtils;
import com.caldalix.hhfx.common.utils.InfoUtils;
import com.caldalix.hhfx.entity.Base;
import com.caldalix.hhfx.entity.Hx;
import com.caldalix.hhfx.ui.mainout.NetCallBack;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class HxModel extends BaseModel {

    public void getIndex(final NetCallBack<List<Hx>> callBack) {
        RHelper.getApiService().hxIndex(InfoUtils.getInfo().getLoginToken())
                .compose(RxSchedulers.io_main())
                .subscribe(new Observer<Base<List<Hx>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        listDisposable.add(d);
                        callBack.onPre();
                    }

                    @Override
                    public void onNext(Base<List<Hx>> t) {
                        int code = t.getCode();
                        if (code == 0) {
                            callBack.onSuccess(t.getData());
                        } else if (code == -1) {
                            AppUtils.quitLogin(t.getMsg());
                        } else {
                            callBack.onFailed(code, t.getMsg(), null);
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
