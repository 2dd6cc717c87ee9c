/*
 * Loads a page of messages filtered by the type, paging and optional time range held in a MsgBean,
 * and can turn messages into MultiItem entries for a mixed list. addList reads the public listMsg
 * field, which nothing in this class assigns. Each Msg is wrapped on an io thread, and the result
 * is reported on the main thread to a HomeDataModel listener. getList follows the usual request
 * pattern: the subscription goes into the inherited listDisposable, the reply is sorted by code,
 * and onFinished closes both the reply path and the error path.
 */
package com.caldalix.hhfx.model;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.caldalix.hhfx.base.BaseModel;
import com.caldalix.hhfx.bean.MsgBean;
import com.caldalix.hhfx.bean.MultiItem;
import com.caldalix.hhfx.common.RxSchedulers;
import com.caldalix.hhfx.common.net.RHelper;
import com.caldalix.hhfx.common.utils.AppUtils;
import com.caldalix.hhfx.common.utils.InfoUtils;
import com.caldalix.hhfx.entity.Base;
import com.caldalix.hhfx.entity.Msg;
import com.caldalix.hhfx.ui.mainout.NetCallBack;

import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新闻消息 精选 活动
 *
 */
public class MsgModel extends BaseModel {
    /**
     * Settings shared by both methods. getList reads its filters and paging from this bean, while
     * addList reads only its type.
     */
    private MsgBean bean;
    /**
     * Public and never assigned in this class. addList adds items only when it holds at least one
     * Msg.
     */
    public List<Msg> listMsg;

    public MsgModel(MsgBean bean) {
        this.bean = bean;
    }

    public void addList(final List<MultiItem> list, final HomeDataModel.OnCallBackListener listener) {
        if (listMsg != null && listMsg.size() > 0) {
            // The wrapping runs on an io thread through Single.just, so the passed list is changed
            // off the main thread. The caller should not read or change that list until the
            // listener fires.
            listDisposable.add(Single.just("").subscribeOn(Schedulers.io()).map(new Function<String, Object>() {
                        @Override
                        public Object apply(String s) throws Exception {
                            for (Msg datum : listMsg) {
                                // The type is re-read for every element. Type 3 produces
                                // MultiItem(5, 4, msg), and any other type, e.g. 1, produces
                                // MultiItem(6, 4, msg).
                                if (bean.getType() == 3) {
                                    list.add(new MultiItem(5, 4, datum));
                                } else {
                                    list.add(new MultiItem(6, 4, datum));
                                }
                            }
                            return "";
                        }
                    }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The listener may be null. When present, it receives 0 on the main
                            // thread after every item has been added.
                            if (listener != null) {
                                listener.onCallBack(0);
                            }
                        }
                    })
            );
        } else {
            // With listMsg null or empty, nothing is scheduled and the listener gets 1 at once, on
            // the calling thread.
            if (listener != null) {
                listener.onCallBack(1);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public void getList(final NetCallBack<List<Msg>> callBack) {
        Map<String, Object> params = new HashMap<>();
        // A null or empty start or end time is left out of the map entirely rather than sent as an
        // empty value.
        if (!TextUtils.isEmpty(bean.getStart_time())) {
            params.put("start_time", bean.getStart_time());
        }
        if (!TextUtils.isEmpty(bean.getEnd_time())) {
            params.put("end_time", bean.getEnd_time());
        }
        // type, page and pagesize are always sent, even when their values are zero.
        params.put("type", bean.getType());
        params.put("page", bean.getPage());
        params.put("pagesize", bean.getPageSize());

        RHelper.getApiService().msg(InfoUtils.getInfo().getLoginToken(), params).compose(RxSchedulers.<Base<List<Msg>>>io_main())
                .subscribe(new Observer<Base<List<Msg>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        listDisposable.add(d);
                        callBack.onPre();
                    }

                    @Override
                    public void onNext(Base<List<Msg>> response) {
                        int code = response.getCode();
                        // Any nonzero code, -1 included, goes to onFailed here. This method has no
                        // quitLogin branch.
                        if (code == 0) {
                            // The response total is broadcast as a set_msg_title event before the
                            // list reaches onSuccess.
                            AppUtils.sendEvent("set_msg_title", response.getTotal());
                            callBack.onSuccess(response.getData());
                        } else {
                            callBack.onFailed(code, response.getMsg(), null);
                        }
                        callBack.onFinished();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the exception message is logged. The callback then sees code -2
                        // with a fixed network-error message.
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
