/*
 * Makes the two withdrawal calls: fetching an order number with bank info, then submitting the
 * withdrawal. Both calls send the current login token through RHelper's API service, switch
 * threads with RxSchedulers.io_main and register their Disposable in the inherited listDisposable.
 * Each result goes to a NetCallBack. The order is always onPre first, then one outcome by code,
 * then onFinished. Code 0 means success, -1 logs the user out, any other code is a failure, and a
 * stream error is reported as -2.
 */
package com.caldalix.hhfx.model;

import android.text.TextUtils;

import com.caldalix.hhfx.bean.WithdrawBean;
import com.caldalix.hhfx.common.RxSchedulers;
import com.caldalix.hhfx.common.net.RHelper;
import com.caldalix.hhfx.common.utils.AppUtils;
import com.caldalix.hhfx.common.utils.InfoUtils;
import com.caldalix.hhfx.entity.Base;
import com.caldalix.hhfx.entity.WithdrawOrder;
import com.caldalix.hhfx.ui.mainout.NetCallBack;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * 提现（余额接口与我的页面共用）
 */
public class WithdrawModel extends MyModel {

    public WithdrawModel() {
    }

    /**
     * 获取提现订单号和银行信息
     *
     * @param callBack 回调
     */
    public void getOrderNo(final NetCallBack<WithdrawOrder> callBack) {
        RHelper.getApiService().getOrderNo(InfoUtils.getInfo().getLoginToken())
                .compose(RxSchedulers.<Base<WithdrawOrder>>io_main())
                .subscribe(new Observer<Base<WithdrawOrder>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the Disposable to listDisposable lets whatever clears that set
                        // cancel the request. onPre runs before any result arrives.
                        listDisposable.add(d);
                        callBack.onPre();
                    }

                    @Override
                    public void onNext(Base<WithdrawOrder> base) {
                        int code = base.getCode();
                        // Code 0 passes data to onSuccess, and that data may be null if the server
                        // omits it. For -1 only quitLogin runs, so the caller gets no onFailed,
                        // just onFinished. Any other code, for example 2, calls onFailed(2, msg,
                        // data).
                        if (code == 0) {
                            callBack.onSuccess(base.getData());
                        } else if (code == -1) {
                            AppUtils.quitLogin(base.getMsg());
                        } else {
                            callBack.onFailed(code, base.getMsg(), base.getData());
                        }
                        // onFinished follows every onNext branch and onError too, so it is the one
                        // place to end progress UI. onComplete does nothing.
                        callBack.onFinished();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // -2 marks any error in the stream, such as a failed connection, and keeps
                        // it apart from server codes. No data is passed.
                        callBack.onFailed(-2, "网络错误", null);
                        callBack.onFinished();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 提现
     *
     * @param bean     提现信息
     * @param callBack 回调
     */
    public void withdraw(WithdrawBean bean, final NetCallBack<Base> callBack) {
        // order_no and amount are always put, even when null. profit_info_json is added only when
        // non-empty, so both null and "" leave the key out.
        Map<String, Object> map = new HashMap<>();
        map.put("order_no", bean.getOrderNo());
        map.put("amount", bean.getAmount());
        if (!TextUtils.isEmpty(bean.getProfitInfoJson())) {
            map.put("profit_info_json", bean.getProfitInfoJson());
        }
        RHelper.getApiService().withdraw(InfoUtils.getInfo().getLoginToken(), map)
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
                            // The whole Base is passed because this call has no typed payload, so
                            // the caller reads the code and message from it.
                            callBack.onSuccess(base);
                        } else {
                            // Unlike getOrderNo, a -1 here both quits login and reaches onFailed,
                            // so the caller's failure path still runs with the code and message.
                            if (code == -1) {
                                AppUtils.quitLogin(base.getMsg());
                            }
                            // 失败结果页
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
