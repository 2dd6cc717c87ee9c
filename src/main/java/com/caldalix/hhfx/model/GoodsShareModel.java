/*
 * Supports sharing a product described by a DetailExt: it saves images through ImageLoader, turns
 * the product's image-list JSON into a list of strings, and requests share data and image data
 * from the server. The network methods check the required bean fields first, then report through
 * NetCallBack as onPre, then onSuccess or onFailed, then onFinished. Missing input and transport
 * errors both use the code -2. Every subscription, including the Disposable that ImageLoader
 * returns, goes into the inherited listDisposable.
 */
package com.caldalix.hhfx.model;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.caldalix.hhfx.base.BaseModel;
import com.caldalix.hhfx.common.ImageLoader;
import com.caldalix.hhfx.common.RxSchedulers;
import com.caldalix.hhfx.common.net.RHelper;
import com.caldalix.hhfx.common.utils.JsonUtils;
import com.caldalix.hhfx.entity.Base;
import com.caldalix.hhfx.entity.BaseShare;
import com.caldalix.hhfx.entity.DetailExt;
import com.caldalix.hhfx.entity.Simple;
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

public class GoodsShareModel extends BaseModel {

    /**
     * Read by every method except saveImage; it is assigned only in the constructor.
     */
    private DetailExt bean;

    public GoodsShareModel(DetailExt bean) {
        this.bean = bean;
    }

    public void saveImage(Context cxt, String path, ImageLoader.SaveListener listener) {
        // The Disposable returned by ImageLoader.saveImage joins listDisposable alongside the
        // model's other subscriptions.
        listDisposable.add(ImageLoader.saveImage(path, cxt, listener));
    }

    public void jsonStrToObj(StringListListener listener) {

        String str = "";
        // Platform types 1 and 2 share the tao list, 3 uses the ping list and 4 the jd list; any
        // other value leaves str empty.
        int platformType = bean.getPlatformType();
        if (platformType == 1 || platformType == 2) {
            str = bean.getTao_img_list();
        } else if (platformType == 3) {
            str = bean.getPing_img_list();
        } else if (platformType == 4){
            str = bean.getJd_img_list();
        }

        if (TextUtils.isEmpty(str)) {
            // When no list applies or the chosen list is empty, a one-element JSON array is built
            // from the main picture. For pic a.jpg this gives ["a.jpg"], and the listener receives
            // a list holding that one entry.
            str = "[\"" + bean.getPic() + "\"]";//通过pic构造json数组
        }

        listDisposable.add(Single.just(str)
                .subscribeOn(Schedulers.io())
                .map(new Function<String, List<String>>() {
                    @Override
                    public List<String> apply(String s) throws Exception {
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
                    @Override
                    public void accept(Throwable e) {
                        // 解析失败按无图片处理
                        listener.getStringList(new ArrayList<String>());
                    }
                }));
    }

    public void getShareInfo(NetCallBack<BaseShare> callBack) {

        Map<String, Object> map = new HashMap<>();
        // A missing pid fails at once with -2 and sends no request; onPre and onFinished are not
        // called on this path.
        if (TextUtils.isEmpty(bean.getPid())) {
            callBack.onFailed(-2, "缺少pid", null);
        } else {
            map.put("pid", bean.getPid());
            map.put("platform_type", bean.getPlatformType());

            // sharePro receives an empty string as its first argument, and the map carries only
            // pid and platform_type.
            RHelper.getApiService()
                    .sharePro("", map)
                    .compose(RxSchedulers.io_main())
                    .subscribe(new Observer<Base<BaseShare>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            listDisposable.add(d);
                            callBack.onPre();
                        }

                        @Override
                        public void onNext(Base<BaseShare> base) {
                            int code = base.getCode();
                            if (code == 0) {
                                callBack.onSuccess(base.getData());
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

    //获取别人图片
    public void getPic(NetCallBack<Simple> callBack) {
        Map<String, Object> map = new HashMap<>();
        if (TextUtils.isEmpty(bean.getPid())) {
            callBack.onFailed(-2, "缺少pid", null);
        } else {
            map.put("pid", bean.getPid());
            // pid is checked and put in the map before sku_id is checked. An empty sku_id fails
            // with -2 and the partly filled map is dropped, so only one failure is reported even
            // when both fields are missing.
            if (TextUtils.isEmpty(bean.getSku_id())) {
                callBack.onFailed(-2, "缺少sku_id", null);
            } else {
                map.put("sku_id", bean.getSku_id());
                map.put("platform_type", bean.getPlatformType());

                // beImg also gets an empty first argument, and any non-zero code goes straight to
                // onFailed with no logout handling.
                RHelper.getApiService()
                        .beImg("", map)
                        .compose(RxSchedulers.io_main())
                        .subscribe(new Observer<Base<Simple>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                listDisposable.add(d);
                                callBack.onPre();
                            }

                            @Override
                            public void onNext(Base<Simple> base) {
                                int code = base.getCode();
                                if (code == 0) {
                                    callBack.onSuccess(base.getData());
                                } else {
                                    callBack.onFailed(code, base.getMsg(), null);
                                }
                                callBack.onFinished();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The error message is logged at debug level before the generic -2
                                // report, so the underlying cause appears only in the log.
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
    }

}
