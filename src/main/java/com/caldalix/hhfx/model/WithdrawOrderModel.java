/*
 * Fetches one page of withdrawal history. getList builds the query from the shared
 * WithdrawOrderBean, sends it with the login token, and reports through a NetCallBack as onPre,
 * then success or failure, then onFinished. The request's Disposable goes into the inherited
 * listDisposable.
 */
package com.caldalix.hhfx.model;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.caldalix.hhfx.base.BaseModel;
import com.caldalix.hhfx.bean.WithdrawOrderBean;
import com.caldalix.hhfx.common.RxSchedulers;
import com.caldalix.hhfx.common.net.RHelper;
import com.caldalix.hhfx.common.utils.AppUtils;
import com.caldalix.hhfx.common.utils.InfoUtils;
import com.caldalix.hhfx.entity.Base;
import com.caldalix.hhfx.entity.BaseList;
import com.caldalix.hhfx.entity.WithdrawItem;
import com.caldalix.hhfx.ui.mainout.NetCallBack;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 提现记录
 */
public class WithdrawOrderModel extends BaseModel {
    /**
     * Held by reference and read on every getList call, so the caller can change the page or dates
     * on the same bean between calls.
     */
    private WithdrawOrderBean bean;

    public WithdrawOrderModel(WithdrawOrderBean bean) {
        this.bean = bean;
    }

    public void getList(final NetCallBack<List<WithdrawItem>> callBack) {
        Map<String, Object> params = new HashMap<>();
        // Dates are sent only when non-empty, while page and pagesize always go in. Example: start
        // empty, end set, page 2, size 10 gives end_time, page=2 and pagesize=10.
        if (!TextUtils.isEmpty(bean.getStartTime())) {
            params.put("start_time", bean.getStartTime());
        }
        if (!TextUtils.isEmpty(bean.getEndTime())) {
            params.put("end_time", bean.getEndTime());
        }
        params.put("page", bean.getPage());
        params.put("pagesize", bean.getPageSize());

        RHelper.getApiService().balanceWithdrawOrders(InfoUtils.getInfo().getLoginToken(), params)
                .compose(RxSchedulers.<Base<BaseList<WithdrawItem>>>io_main())
                .subscribe(new Observer<Base<BaseList<WithdrawItem>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered so that clearing listDisposable cancels the request. onPre
                        // runs before any result.
                        listDisposable.add(d);
                        callBack.onPre();
                    }

                    @Override
                    public void onNext(Base<BaseList<WithdrawItem>> response) {
                        int code = response.getCode();
                        // On code 0 a non-null list is passed as is, and a null list becomes an
                        // empty ArrayList, so onSuccess never receives null.
                        if (code == 0) {
                            BaseList<WithdrawItem> data = response.getData();
                            if (null != data) {
                                List<WithdrawItem> list = data.getList();
                                callBack.onSuccess(list != null ? list : new ArrayList<WithdrawItem>());
                            } else {
                                // A success code without a data object is still reported as a
                                // failure, with code 0 and the server message.
                                callBack.onFailed(code, response.getMsg(), null);
                            }
                        } else if (code == -1) {
                            // -1 only logs out. The callback then gets onFinished but neither
                            // onSuccess nor onFailed.
                            AppUtils.quitLogin(response.getMsg());
                        } else {
                            callBack.onFailed(code, response.getMsg(), null);
                        }
                        callBack.onFinished();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The message is logged before the failure is reported as -2 with null
                        // data.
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
