/*
 * Loads a paged list of MySun records, with the filter and paging held in a SonBean supplied at
 * construction. getList reads the bean's type on each call: types 0 and 1 go to one endpoint with
 * the type sent as source_lx, type 2 goes to a second endpoint without it, and any other type
 * sends no request and fires no callback. Both requests add the name and phone filters only when
 * non-empty, send the stored login token, and register the subscription with listDisposable.
 */
package com.caldalix.hhfx.model;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.caldalix.hhfx.base.BaseModel;
import com.caldalix.hhfx.bean.SonBean;
import com.caldalix.hhfx.common.RxSchedulers;
import com.caldalix.hhfx.common.net.RHelper;
import com.caldalix.hhfx.common.utils.AppUtils;
import com.caldalix.hhfx.common.utils.InfoUtils;
import com.caldalix.hhfx.entity.Base;
import com.caldalix.hhfx.entity.MySun;
import com.caldalix.hhfx.ui.mainout.NetCallBack;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SonModel extends BaseModel {
    /**
     * The bean is kept by reference, so page or filter changes the caller makes before the next
     * getList are picked up by that call.
     */
    private SonBean bean;

    public SonModel(SonBean bean) {
        this.bean = bean;
    }

    /**
     * 获取列表
     */
    public void getList(NetCallBack<List<MySun>> callBack) {
        int type = bean.getType();
        // For example, type 3 falls through both branches and leaves the callback untouched, not
        // even onPre.
        if (type == 0 || type == 1) {
            getSonList(callBack);
        } else if (type == 2) {
            getSourceFromMyList(callBack);
        }
    }

    private void getSonList(final NetCallBack<List<MySun>> callBack) {
        Map<String, Object> map = new HashMap<>();
        // TextUtils.isEmpty treats null and "" alike, so an unset name or phone is left out of the
        // map rather than sent as empty.
        if (!TextUtils.isEmpty(bean.getName()))
            map.put("realname", bean.getName());
        if (!TextUtils.isEmpty(bean.getPhone()))
            map.put("mobile", bean.getPhone());
        // source_lx carries the type, which on this path is only 0 or 1.
        map.put("source_lx", bean.getType());
        map.put("page", bean.getPage());
        map.put("pagesize", bean.getPageSize());
        RHelper.getApiService()
                .mySunList(InfoUtils.getInfo().getLoginToken(), map)
                .compose(RxSchedulers.<Base<List<MySun>>>io_main())
                .subscribe(new Observer<Base<List<MySun>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        listDisposable.add(d);
                        callBack.onPre();
                    }

                    @Override
                    public void onNext(Base<List<MySun>> bases) {
                        int code = bases.getCode();
                        if (code == 0) {
                            // The data list is handed to onSuccess without checks, so whatever the
                            // server returned, null included, reaches the caller as is.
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
                        // The throwable's message is logged at debug level before the generic -2
                        // failure is reported.
                        LogUtils.d(e.getMessage());
                        callBack.onFailed(-2, "网络错误", null);
                        callBack.onFinished();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void getSourceFromMyList(final NetCallBack<List<MySun>> callBack) {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(bean.getName()))
            map.put("realname", bean.getName());
        if (!TextUtils.isEmpty(bean.getPhone()))
            map.put("mobile", bean.getPhone());
        // No source_lx here; this endpoint is filtered only by name, phone and paging.
        map.put("page", bean.getPage());
        map.put("pagesize", bean.getPageSize());
        RHelper.getApiService()
                .sourceFromMyList(InfoUtils.getInfo().getLoginToken(), map)
                .compose(RxSchedulers.<Base<List<MySun>>>io_main())
                .subscribe(new Observer<Base<List<MySun>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        listDisposable.add(d);
                        callBack.onPre();
                    }

                    @Override
                    public void onNext(Base<List<MySun>> bases) {
                        int code = bases.getCode();
                        // This endpoint has no -1 branch, so an invalid-token code is reported
                        // through onFailed instead of forcing a logout.
                        if (code == 0) {
                            callBack.onSuccess(bases.getData());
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
