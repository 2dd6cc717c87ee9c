/*
 * Loads one page of profit records of a chosen kind from a ProfitBean, with an optional time
 * range. The bean's type picks the path segment passed to upProfitOrder. On success, the reply's
 * total and summed profit are written back into the same bean before the record list goes to
 * onSuccess, so the callback can already read them from the bean. Code -1 goes to
 * AppUtils.quitLogin, and stream errors become -2. onFinished closes each path.
 */
package com.caldalix.hhfx.model;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.caldalix.hhfx.base.BaseModel;
import com.caldalix.hhfx.bean.ProfitBean;
import com.caldalix.hhfx.common.RxSchedulers;
import com.caldalix.hhfx.common.net.RHelper;
import com.caldalix.hhfx.common.utils.AppUtils;
import com.caldalix.hhfx.common.utils.InfoUtils;
import com.caldalix.hhfx.entity.Base;
import com.caldalix.hhfx.entity.BaseList;
import com.caldalix.hhfx.entity.Profit;
import com.caldalix.hhfx.ui.mainout.NetCallBack;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收益记录
 *
 */
public class ProfitModel extends BaseModel {
    /**
     * Shared with the caller. It is read for query settings and written with total and sumprofit
     * after each code-0 reply that carries data.
     */
    private ProfitBean bean;

    public ProfitModel(ProfitBean bean) {
        this.bean = bean;
    }

    @SuppressWarnings("unchecked")
    public void getList(final NetCallBack<List<Profit>> callBack) {
        Map<String, Object> params = new HashMap<>();
        // A null or empty start or end time is left out of the query instead of being sent blank.
        if (!TextUtils.isEmpty(bean.getStartTime())) {
            params.put("start_time", bean.getStartTime());
        }
        if (!TextUtils.isEmpty(bean.getEndTime())) {
            params.put("end_time", bean.getEndTime());
        }
        params.put("page", bean.getPage());
        params.put("pagesize", bean.getPageSize());

        // 按收益类型选择接口路径
        String type;
        // Type 0 selects up_profit_oder and 1 selects ck_profit_oder. Every other value, e.g. 2 or
        // -1, falls through to quickpay_profit_oder.
        if (0 == bean.getType()) {
            type = "up_profit_oder";
        } else if (1 == bean.getType()) {
            type = "ck_profit_oder";
        } else {
            type = "quickpay_profit_oder";
        }

        RHelper.getApiService().upProfitOrder(InfoUtils.getInfo().getLoginToken(), type, params)
                .compose(RxSchedulers.<Base<BaseList<Profit>>>io_main())
                .subscribe(new Observer<Base<BaseList<Profit>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        listDisposable.add(d);
                        callBack.onPre();
                    }

                    @Override
                    public void onNext(Base<BaseList<Profit>> response) {
                        int code = response.getCode();
                        if (code == 0) {
                            BaseList<Profit> data = response.getData();
                            if (null != data) {
                                // The totals are stored before onSuccess runs, so they are already
                                // current when the callback reads the bean.
                                bean.setTotal(data.getTotal());
                                bean.setSumprofit(data.getSumprofit());
                                List<Profit> profitList = data.getData_list();
                                // A missing record list becomes an empty ArrayList, so onSuccess
                                // never receives null from this method.
                                if (profitList != null) {
                                    callBack.onSuccess(profitList);
                                } else {
                                    callBack.onSuccess(new ArrayList<Profit>());
                                }
                            } else {
                                // A code-0 reply with no data is reported as a failure carrying
                                // code 0, so onFailed handlers cannot assume a nonzero code.
                                callBack.onFailed(code, response.getMsg(), null);
                            }

                        } else if (code == -1) {
                            AppUtils.quitLogin(response.getMsg());
                        } else {
                            callBack.onFailed(code, response.getMsg(), null);
                        }
                        callBack.onFinished();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d(e.getMessage());
                        // The Throwable itself is not passed on, only its logged message and the
                        // fixed -2 failure.
                        callBack.onFailed(-2, "网络错误", null);
                        callBack.onFinished();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
