/*
 * Fetches a list of ItemData for the signed-in user from one of two endpoints and reports the
 * outcome through a NetCallBack. getList picks the endpoint by type, and both private fetches send
 * the stored login token, run the request through the io_main scheduler pairing, and unwrap the
 * server's list of lists to its first inner list. Every subscription is added to the inherited
 * listDisposable so the base model can dispose of it, and each response or error ends with
 * onFinished.
 */
package com.caldalix.hhfx.model;

import com.caldalix.hhfx.base.BaseModel;
import com.caldalix.hhfx.common.RxSchedulers;
import com.caldalix.hhfx.common.net.RHelper;
import com.caldalix.hhfx.common.utils.AppUtils;
import com.caldalix.hhfx.common.utils.InfoUtils;
import com.caldalix.hhfx.entity.Base;
import com.caldalix.hhfx.entity.ItemData;
import com.caldalix.hhfx.ui.mainout.NetCallBack;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class QuickPayModel extends BaseModel {
    /**
     * 返回所有分类的列表，但是只取第一项
     */
    private void getQuickPay(final NetCallBack<List<ItemData>> callBack) {
        // The token is read from InfoUtils at call time, so it reflects whatever login is stored
        // when getList runs.
        RHelper.getApiService()
                .quickPay(InfoUtils.getInfo().getLoginToken())
                .compose(RxSchedulers.<Base<List<List<ItemData>>>>io_main())
                .subscribe(new Observer<Base<List<List<ItemData>>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable before onPre lets the base model cancel the
                        // request while it is still in flight.
                        listDisposable.add(d);
                        callBack.onPre();
                    }

                    @Override
                    public void onNext(Base<List<List<ItemData>>> bases) {
                        int code = bases.getCode();
                        // Code 0 is success, -1 sends the user out through AppUtils.quitLogin, and
                        // any other code becomes onFailed with the server message.
                        if (code == 0) {
                            List<List<ItemData>> data = bases.getData();
                            // A success with a null or empty outer list is turned into onFailed
                            // still carrying code 0, so a caller cannot assume onFailed always
                            // means a non-zero code.
                            if (data != null && data.size() > 0) {
                                callBack.onSuccess(data.get(0));
                            } else {
                                callBack.onFailed(code, bases.getMsg(), null);
                            }
                        } else if (code == -1) {
                            // On -1 neither onSuccess nor onFailed is called; the caller only sees
                            // onFinished.
                            AppUtils.quitLogin(bases.getMsg());
                        } else {
                            callBack.onFailed(code, bases.getMsg(), null);
                        }
                        callBack.onFinished();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parse errors are reported with the fixed code -2 and a
                        // generic network-error message, and the throwable itself is not passed
                        // on.
                        callBack.onFailed(-2, "网络错误", null);
                        callBack.onFinished();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取我的里表
     */
    public void getList(int type, NetCallBack<List<ItemData>> callBack) {
        // Only 0 selects quick pay; every other value, including negatives, goes to the repayment
        // endpoint.
        if (type == 0) {
            getQuickPay(callBack);
        } else {
            getRepayment(callBack);
        }
    }

    /**
     * 返回所有分类的列表，但是只取第一项
     */
    private void getRepayment(final NetCallBack<List<ItemData>> callBack) {
        // Same handling as getQuickPay, differing only in the repayment API call.
        RHelper.getApiService()
                .repayment(InfoUtils.getInfo().getLoginToken())
                .compose(RxSchedulers.<Base<List<List<ItemData>>>>io_main())
                .subscribe(new Observer<Base<List<List<ItemData>>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        listDisposable.add(d);
                        callBack.onPre();
                    }

                    @Override
                    public void onNext(Base<List<List<ItemData>>> bases) {
                        int code = bases.getCode();
                        if (code == 0) {
                            List<List<ItemData>> data = bases.getData();
                            if (data != null && data.size() > 0) {
                                callBack.onSuccess(data.get(0));
                            } else {
                                callBack.onFailed(code, bases.getMsg(), null);
                            }
                        } else if (code == -1) {
                            AppUtils.quitLogin(bases.getMsg());
                        } else {
                            callBack.onFailed(code, bases.getMsg(), null);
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
