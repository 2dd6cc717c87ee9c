/*
 * Formats an HTML content string off the main thread and returns it through a GetStrCallBack, and
 * fetches MemberFeeInfo through memberIntro with the stored login token. The fetch follows the
 * usual NetCallBack order of onPre, result, onFinished, with code -1 routed to AppUtils.quitLogin
 * instead of onFailed.
 */
package com.caldalix.hhfx.model;

import android.text.TextUtils;

import com.caldalix.hhfx.base.BaseModel;
import com.caldalix.hhfx.common.RxSchedulers;
import com.caldalix.hhfx.common.net.RHelper;
import com.caldalix.hhfx.common.utils.AppUtils;
import com.caldalix.hhfx.common.utils.HtmlUtils;
import com.caldalix.hhfx.common.utils.InfoUtils;
import com.caldalix.hhfx.entity.Base;
import com.caldalix.hhfx.entity.MemberFeeInfo;
import com.caldalix.hhfx.interfac.GetStrCallBack;
import com.caldalix.hhfx.ui.mainout.NetCallBack;

import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class MemberBuyModel extends BaseModel {

    /**
     * Null or empty content yields "" without calling HtmlUtils. Anything else goes through
     * HtmlUtils.getFormatHtml on an io thread, and the result reaches callBack on the main thread.
     */
    public void doContentStr(final String content, final GetStrCallBack callBack) {
        listDisposable.add(
                Single.just(content)
                        .subscribeOn(Schedulers.io())
                        .map(new Function<String, String>() {
                            @Override
                            public String apply(String o) {
                                if (TextUtils.isEmpty(o)) {
                                    return "";
                                } else {
                                    return HtmlUtils.getFormatHtml(content);
                                }
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<String>() {
                            // Only a success consumer is attached, so if formatting throws,
                            // callBack is never invoked.
                            @Override
                            public void accept(String o) {
                                callBack.callBack(o);
                            }
                        })
        );
    }

    public void getMemberIntro(final NetCallBack<MemberFeeInfo> callBack) {
        RHelper.getApiService().memberIntro(InfoUtils.getInfo().getLoginToken())
                .compose(RxSchedulers.io_main())
                .subscribe(new Observer<Base<MemberFeeInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        listDisposable.add(d);
                        callBack.onPre();
                    }

                    @Override
                    public void onNext(Base<MemberFeeInfo> t) {
                        int code = t.getCode();
                        if (code == 0) {
                            callBack.onSuccess(t.getData());
                        } else if (code == -1) {
                            AppUtils.quitLogin(t.getMsg());
                        } else {
                            // Other non-zero codes forward the response data along with the code
                            // and message.
                            callBack.onFailed(code, t.getMsg(), t.getData());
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
