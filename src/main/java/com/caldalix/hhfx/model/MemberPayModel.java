/*
 * Requests a member price and a group purchase through the API service, sending the login token
 * held by InfoUtils and reporting back through a NetCallBack. Both methods follow one pattern. The
 * subscription goes into the inherited listDisposable and onPre fires. The single response is then
 * sorted by its code, and onFinished ends both the reply path and the error path.
 */
package com.caldalix.hhfx.model;

import com.caldalix.hhfx.base.BaseModel;
import com.caldalix.hhfx.common.RxSchedulers;
import com.caldalix.hhfx.common.net.RHelper;
import com.caldalix.hhfx.common.utils.AppUtils;
import com.caldalix.hhfx.common.utils.InfoUtils;
import com.caldalix.hhfx.entity.Base;
import com.caldalix.hhfx.entity.GetPrice;
import com.caldalix.hhfx.entity.MemberPay;
import com.caldalix.hhfx.ui.mainout.NetCallBack;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 成员支付查看
 */
public class MemberPayModel extends BaseModel {

    public MemberPayModel() {
    }

    /**
     * 获取价格
     *
     * @param callBack 回调
     */
    public void getPrice(final String id,final NetCallBack<GetPrice> callBack) {
        // The token is read from InfoUtils each time the method runs, and id is passed through
        // unchanged as the second argument of getMemberPrice.
        RHelper.getApiService().getMemberPrice(InfoUtils.getInfo().getLoginToken(), id).compose(RxSchedulers.<Base<GetPrice>>io_main())
                .subscribe(new Observer<Base<GetPrice>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is kept in the inherited listDisposable so this request
                        // has a handle there. onPre runs right after, before any result arrives.
                        listDisposable.add(d);
                        callBack.onPre();
                    }

                    @Override
                    public void onNext(Base<GetPrice> base) {
                        int code = base.getCode();
                        // Code 0 delivers the data. Code -1 hands the server message to
                        // AppUtils.quitLogin and skips both onSuccess and onFailed. Any other
                        // code, e.g. 3, reaches onFailed with the server message and null data.
                        if (code == 0) {
                            callBack.onSuccess(base.getData());
                        } else if (code == -1) {
                            AppUtils.quitLogin(base.getMsg());
                        } else {
                            callBack.onFailed(code, base.getMsg(), null);
                        }
                        callBack.onFinished();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing errors drop the Throwable and report code -2 with a
                        // fixed network-error message, so callers can tell them apart from codes
                        // sent by the server.
                        callBack.onFailed(-2, "网络错误", null);
                        callBack.onFinished();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取购买信息
     *
     * @param type     支付类型
     * @param callBack 回调
     */
    public void getBuyInfo(String activity_id, String type, final NetCallBack<MemberPay> callBack) {
        // activity_id and type are forwarded as given. Per the parameter doc, type selects the
        // payment kind.
        RHelper.getApiService().buyGroup(InfoUtils.getInfo().getLoginToken(), activity_id, type)
                .compose(RxSchedulers.<Base<MemberPay>>io_main())
                .subscribe(new Observer<Base<MemberPay>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        listDisposable.add(d);
                        callBack.onPre();
                    }

                    @Override
                    public void onNext(Base<MemberPay> base) {
                        int code = base.getCode();
                        if (code == 0) {
                            callBack.onSuccess(base.getData());
                        } else if (code == -1) {
                            AppUtils.quitLogin(base.getMsg());
                        } else {
                            // Unlike getPrice, a failure code here still passes the response data
                            // to onFailed, so the caller may receive a MemberPay or null.
                            callBack.onFailed(code, base.getMsg(), base.getData());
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
