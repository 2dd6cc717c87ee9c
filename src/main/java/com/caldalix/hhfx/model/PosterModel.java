/*
 * Fetches the promotion posters for the logged-in user with a request that carries only the login
 * token, and hands the list to a NetCallBack. The reply code decides the path: 0 delivers the
 * list, and -1 goes to AppUtils.quitLogin. Other codes reach onFailed with null data, and stream
 * errors are logged and reported as -2. onFinished follows each case.
 */
package com.caldalix.hhfx.model;

import com.blankj.utilcode.util.LogUtils;
import com.caldalix.hhfx.base.BaseModel;
import com.caldalix.hhfx.common.RxSchedulers;
import com.caldalix.hhfx.common.net.RHelper;
import com.caldalix.hhfx.common.utils.AppUtils;
import com.caldalix.hhfx.common.utils.InfoUtils;
import com.caldalix.hhfx.entity.Base;
import com.caldalix.hhfx.entity.Poster;
import com.caldalix.hhfx.ui.mainout.NetCallBack;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 我的推广的海报model
 *
 */
public class PosterModel extends BaseModel {

    public PosterModel() {
    }

    @SuppressWarnings("unchecked")
    public void getPosters(final NetCallBack<List<Poster>> callBack) {
        // No paging or filter parameters are sent, only the token.
        RHelper.getApiService().spreadQrCode(InfoUtils.getInfo().getLoginToken()).compose(RxSchedulers.<Base<List<Poster>>>io_main())
                .subscribe(new Observer<Base<List<Poster>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeping the Disposable in the inherited listDisposable happens before
                        // onPre, as in the other models.
                        listDisposable.add(d);
                        callBack.onPre();
                    }

                    @Override
                    public void onNext(Base<List<Poster>> response) {
                        int code = response.getCode();
                        if (code == 0) {
                            callBack.onSuccess(response.getData());
                        } else if (code == -1) {
                            // Code -1 skips both onSuccess and onFailed, and the callback sees
                            // only onFinished.
                            AppUtils.quitLogin(response.getMsg());
                        } else {
                            callBack.onFailed(code, response.getMsg(), null);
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
