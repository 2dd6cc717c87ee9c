/*
 * Fetches one page of platform news, using the paging held in a ComPageBean and the stored login
 * token, and reports through a NetCallBack. Code 0 yields the list, and -1 goes to
 * AppUtils.quitLogin. Other codes go to onFailed with null data, and stream errors are logged and
 * reported as -2. onFinished ends each of these paths.
 */
package com.caldalix.hhfx.model;

import com.blankj.utilcode.util.LogUtils;
import com.caldalix.hhfx.base.BaseModel;
import com.caldalix.hhfx.bean.ComPageBean;
import com.caldalix.hhfx.common.RxSchedulers;
import com.caldalix.hhfx.common.net.RHelper;
import com.caldalix.hhfx.common.utils.AppUtils;
import com.caldalix.hhfx.common.utils.InfoUtils;
import com.caldalix.hhfx.entity.Base;
import com.caldalix.hhfx.entity.News;
import com.caldalix.hhfx.ui.mainout.NetCallBack;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 平台新闻
 *
 */
public class NewsModel extends BaseModel {

    /**
     * Read at each getList call, so paging changes made on the bean before the next call take
     * effect.
     */
    private ComPageBean bean;

    public NewsModel(ComPageBean bean) {
        this.bean = bean;
    }

    @SuppressWarnings("unchecked")
    public void getList(final NetCallBack<List<News>> callBack) {
        Map<String, Object> params = new HashMap<>();

        params.put("page", bean.getPage());
        params.put("pagesize", bean.getPageSize());
        // group_id is fixed at 2 on every request, not taken from the bean.
        params.put("group_id", 2);

        RHelper.getApiService().getNewsList(InfoUtils.getInfo().getLoginToken(), params).compose(RxSchedulers.<Base<List<News>>>io_main())
                .subscribe(new Observer<Base<List<News>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        listDisposable.add(d);
                        callBack.onPre();
                    }

                    @Override
                    public void onNext(Base<List<News>> response) {
                        int code = response.getCode();
                        if (code == 0) {
                            callBack.onSuccess(response.getData());
                        } else if (code == -1) {
                            // Code -1 bypasses both onSuccess and onFailed, and only onFinished
                            // still runs.
                            AppUtils.quitLogin(response.getMsg());
                        } else {
                            callBack.onFailed(code, response.getMsg(), null);
                        }
                        callBack.onFinished();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the exception message is logged before the fixed -2 failure is
                        // reported.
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
