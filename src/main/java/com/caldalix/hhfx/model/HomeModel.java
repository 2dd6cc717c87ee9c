/*
 * Loads the product category list by calling productCate with "0", while HomeDataModel passes "1".
 * The callback gets onPre when subscribed, then onSuccess with the inner list on code 0 or
 * onFailed with the server code and message otherwise, and onFinished last. A transport error
 * becomes onFailed with -2, a fixed network-error message and null data.
 */
package com.caldalix.hhfx.model;

import com.caldalix.hhfx.base.BaseModel;
import com.caldalix.hhfx.common.RxSchedulers;
import com.caldalix.hhfx.common.net.RHelper;
import com.caldalix.hhfx.entity.Base;
import com.caldalix.hhfx.entity.BaseList;
import com.caldalix.hhfx.entity.Simple;
import com.caldalix.hhfx.ui.mainout.NetCallBack;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class HomeModel extends BaseModel {

    public void getProductCate(final NetCallBack<List<Simple>> callBack) {
        RHelper.getApiService().productCate("0")
                .compose(RxSchedulers.io_main())
                .subscribe(new Observer<Base<BaseList<Simple>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Added to the inherited container before onPre, so the request can be
                        // disposed along with the model's other work.
                        listDisposable.add(d);
                        callBack.onPre();
                    }

                    @Override
                    public void onNext(Base<BaseList<Simple>> t) {
                        int code = t.getCode();
                        if (code == 0) {
                            callBack.onSuccess(t.getData().getList());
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
