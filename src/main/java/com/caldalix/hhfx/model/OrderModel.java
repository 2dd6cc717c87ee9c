/*
 * Loads one page of orders, building the query from an OrderBean. The query holds optional sort,
 * order number and status, the attribution type, a platform option mapped to the API's values, and
 * paging. The reply wraps the orders in a BaseList, and only its inner list reaches onSuccess.
 * Code -1 goes to AppUtils.quitLogin, other codes go to onFailed, and stream errors are logged and
 * reported as -2. onFinished follows each of these paths.
 */
package com.caldalix.hhfx.model;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.caldalix.hhfx.base.BaseModel;
import com.caldalix.hhfx.bean.OrderBean;
import com.caldalix.hhfx.common.RxSchedulers;
import com.caldalix.hhfx.common.net.RHelper;
import com.caldalix.hhfx.common.utils.AppUtils;
import com.caldalix.hhfx.common.utils.InfoUtils;
import com.caldalix.hhfx.entity.Base;
import com.caldalix.hhfx.entity.BaseList;
import com.caldalix.hhfx.entity.Order;
import com.caldalix.hhfx.ui.mainout.NetCallBack;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单的数据model
 *
 */
public class OrderModel extends BaseModel {

    /**
     * Read fresh on every getList call, so filter or page changes on the bean apply to the next
     * request.
     */
    private OrderBean bean;

    public OrderModel(OrderBean bean) {
        this.bean = bean;
    }

    @SuppressWarnings("unchecked")
    public void getList(final NetCallBack<List<Order>> callBack) {
        Map<String, Object> params = new HashMap<>();
        // A null or empty sort, order number or status is omitted rather than sent as an empty
        // string.
        if (!TextUtils.isEmpty(bean.getSort())) {
            params.put("sort", bean.getSort());
        }
        if (!TextUtils.isEmpty(bean.getOrderNo())) {
            params.put("order_no", bean.getOrderNo());
        }
        if (!TextUtils.isEmpty(bean.getStatus())) {
            params.put("status", bean.getStatus());
        }
        // belong_type is always sent, whatever value the bean holds.
        params.put("belong_type", bean.getAttributionType());
        // 平台选项映射为接口的 platform_type
        if (bean.getPlatformType() == 0) {
            // Option 0 sends "1" and option 1 sends "4". Any other value, e.g. 2, sends no
            // platform_type key at all.
            params.put("platform_type", "1");
        } else if (bean.getPlatformType() == 1) {
            params.put("platform_type", "4");
        }

        params.put("page", bean.getPage());
        params.put("pagesize", bean.getPageSize());

        RHelper.getApiService().orderList(InfoUtils.getInfo().getLoginToken(), params).compose(RxSchedulers.<Base<BaseList<Order>>>io_main())
                .subscribe(new Observer<Base<BaseList<Order>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        listDisposable.add(d);
                        callBack.onPre();
                    }

                    @Override
                    public void onNext(Base<BaseList<Order>> response) {
                        int code = response.getCode();
                        if (code == 0) {
                            // Only the list inside the BaseList is passed on; any other fields of
                            // the BaseList are not used here.
                            callBack.onSuccess(response.getData().getList());
                        } else if (code == -1) {
                            AppUtils.quitLogin(response.getMsg());
                        } else {
                            callBack.onFailed(code, response.getMsg(), null);
                        }
                        callBack.onFinished();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the exception message is logged. The callback receives code -2 and
                        // no data.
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
