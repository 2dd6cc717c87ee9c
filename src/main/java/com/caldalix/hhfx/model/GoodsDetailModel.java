/*
 * Loads and prepares what a goods detail screen shows. The request methods build their parameters
 * from the GoodsDetailBean given to the constructor, register each subscription in the inherited
 * listDisposable, and report through NetCallBack as onPre, then onSuccess or onFailed, then
 * onFinished. getDetails and getPingLink treat some server codes as a lost login and pass them to
 * AppUtils.quitLogin instead. jsonStrToObj and doContentStr parse or rewrite strings on an io
 * thread and deliver the result on the Android main thread through a listener; their subscriptions
 * join the same listDisposable.
 */
package com.caldalix.hhfx.model;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.caldalix.hhfx.base.BaseModel;
import com.caldalix.hhfx.bean.GoodsDetailBean;
import com.caldalix.hhfx.common.RxSchedulers;
import com.caldalix.hhfx.common.net.RHelper;
import com.caldalix.hhfx.common.utils.AppUtils;
import com.caldalix.hhfx.common.utils.HtmlUtils;
import com.caldalix.hhfx.common.utils.InfoUtils;
import com.caldalix.hhfx.common.utils.JsonUtils;
import com.caldalix.hhfx.entity.Base;
import com.caldalix.hhfx.entity.BaseInfo;
import com.caldalix.hhfx.entity.ConfigData;
import com.caldalix.hhfx.entity.GoodsDetail;
import com.caldalix.hhfx.entity.PingLink;
import com.caldalix.hhfx.entity.TaoBaoDesc;
import com.caldalix.hhfx.interfac.StringListListener;
import com.caldalix.hhfx.ui.mainout.NetCallBack;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsDetailModel extends BaseModel {

    /**
     * Supplies pid, type and platform type to getDetails and the pid to getTaoBaoDesc; it is
     * assigned only in the constructor.
     */
    private GoodsDetailBean bean;

    public GoodsDetailModel(GoodsDetailBean bean) {
        this.bean = bean;
    }

    public String getTaoBaoPid() {
        // Starts as an empty string, so callers get "" when no ConfigData is stored; a stored
        // ConfigData's pid is returned as it is.
        String pid = "";
        ConfigData configData = InfoUtils.getConfigData();
        if (configData != null) {
            pid = configData.getPid();
        }
        return pid;
    }

    public void jsonStrToObj(String str, StringListListener listener) {
        // An empty or null string returns at once with an empty list, delivered synchronously on
        // the calling thread without going through Rx.
        if (TextUtils.isEmpty(str)) {
            listener.getStringList(new ArrayList<String>());
        } else {
            listDisposable.add(Single.just(str)
                    .subscribeOn(Schedulers.io())
                    .map(new Function<String, List<String>>() {
                        @Override
                        public List<String> apply(String s) throws Exception {
                            // An anonymous TypeToken subclass keeps the generic List<String> type
                            // at runtime, which a plain List.class could not express.
                            Type type = new TypeToken<List<String>>() {
                            }.getType();
                            return (List<String>) JsonUtils.fromJson(s, type);
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<String>>() {
                        @Override
                        public void accept(List<String> list) throws Exception {
                            listener.getStringList(list);
                        }
                    }, new Consumer<Throwable>() {
                        // Parse errors end here, so a malformed string reaches the listener as an
                        // empty list instead of an exception.
                        @Override
                        public void accept(Throwable e) {
                            // 解析失败按无图片处理
                            listener.getStringList(new ArrayList<String>());
                        }
                    }));
        }
    }

    /**
     * Cleans product description HTML on an io thread, then passes the result to
     * listener.onEventCome on the main thread; the subscription joins listDisposable.
     */
    public void doContentStr(String str, EventListener listener){
        listDisposable.add(Single.just(str)
                .subscribeOn(Schedulers.io())
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String s) throws Exception {
                        // Empty content is returned as "" without going through the replacements
                        // or formatting.
                        if (TextUtils.isEmpty(s)) {
                            return "";
                        }
                        s = s.replace("src=\"//", "src=\"http://");
                        // Removes this exact empty paragraph together with the styled paragraph
                        // opening that follows it. The match is literal, so any difference in
                        // spacing or style text leaves the markup in place.
                        s = s.replace("<p>&nbsp;</p> <p style=\"color:#000000;margin-top:1.12em;margin-bottom:1.12em;\">", "");
                        s = s.replace("<img class=\"desc_anchor\" id=\"desc-module-1\" src=\"//assets.alicdn.com/kissy/1.0.0/build/imglazyload/spaceball.gif\">", "");
                        s = s.replace("</br>", "");
                        // Formatting runs last, on the string after all the literal replacements.
                        s = HtmlUtils.getFormatHtml(s);
                        return s;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        listener.onEventCome(s);
                    }
                }));
    }

    //商品详情
    public void getDetails(NetCallBack<GoodsDetail> callBack) {
        // Without a pid nothing is sent and onFailed(-2) is called directly, with no onPre or
        // onFinished around it, so callers that start progress in onPre see none on this path.
        Map<String, Object> map = new HashMap<>();
        if (TextUtils.isEmpty(bean.getPid())) {
            callBack.onFailed(-2, "缺少pid", null);
        } else {
            map.put("pid", bean.getPid());
            // type is optional and added only when non-empty, while platform_type is always sent,
            // whatever its value.
            if (!TextUtils.isEmpty(bean.getType())) {
                map.put("type", bean.getType());
            }
            map.put("platform_type", bean.getPlatformType());

            // The login token from InfoUtils.getInfo() is sent as a separate argument alongside
            // the parameter map.
            RHelper.getApiService()
                    .productDetail(InfoUtils.getInfo().getLoginToken(), map)
                    .compose(RxSchedulers.io_main())
                    .subscribe(new Observer<Base<BaseInfo<GoodsDetail>>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            listDisposable.add(d);
                            callBack.onPre();
                        }

                        @Override
                        public void onNext(Base<BaseInfo<GoodsDetail>> base) {
                            int code = base.getCode();
                            if (code == 0) {
                                // The detail sits two levels down: in the info field of the
                                // BaseInfo wrapper held in Base's data.
                                callBack.onSuccess(base.getData().getInfo());
                            } else if (code == -1 || code == 909) {
                                AppUtils.quitLogin(base.getMsg());
                            } else {
                                callBack.onFailed(code, base.getMsg(), null);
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

    /**
     * The pid is wrapped into one-field JSON text by concatenation, so pid 123 is sent as
     * {"id":"123"}, with an empty string as the first argument. The response is a bare TaoBaoDesc,
     * not a Base wrapper, so there is no code to check.
     */
    public void getTaoBaoDesc(NetCallBack<TaoBaoDesc> callBack) {
        RHelper.getApiService()
                .getTaoBaoDesc("", "{\"id\":\"" + bean.getPid() + "\"}")
                .compose(RxSchedulers.io_main())
                .subscribe(new Observer<TaoBaoDesc>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        listDisposable.add(d);
                        callBack.onPre();
                    }

                    @Override
                    public void onNext(TaoBaoDesc base) {
                        // With no status code, a missing body or a missing data field is the only
                        // failure signal. It is reported as the local code -3, distinct from the
                        // -2 used for network errors.
                        if (base == null) {
                            callBack.onFailed(-3, "数据为空", null);
                            callBack.onFinished();
                        } else {
                            TaoBaoDesc.Data info = base.getData();
                            if (info == null) {
                                callBack.onFailed(-3, "数据为空", null);
                                callBack.onFinished();
                            } else {
                                // The whole TaoBaoDesc is passed on, not just its data field.
                                callBack.onSuccess(base);
                                callBack.onFinished();
                            }
                        }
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

    //获取拼多多长链接
    public void getPingLink(String pid, String gid, NetCallBack<PingLink> callBack) {
        // pid and gid come from the caller rather than the bean and are passed as separate
        // arguments with the login token; nothing here checks that they are non-empty.
        RHelper.getApiService()
                .pingLink(InfoUtils.getInfo().getLoginToken(), pid, gid)
                .compose(RxSchedulers.io_main())
                .subscribe(new Observer<Base<PingLink>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        listDisposable.add(d);
                        callBack.onPre();
                    }

                    @Override
                    public void onNext(Base<PingLink> base) {
                        int code = base.getCode();
                        if (code == 0) {
                            callBack.onSuccess(base.getData());
                        } else if (code == -1) {
                            AppUtils.quitLogin(base.getMsg());
                        } else {
                            callBack.onFailed(code, base.getMsg(), null);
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
