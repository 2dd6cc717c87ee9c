/*
 * Loads the feedback categories, compresses and uploads an image, and submits a feedback entry,
 * each with the logged-in user's token. Every request follows the shared pattern: the Disposable
 * goes into listDisposable and onPre fires on subscribe. Code 0 calls onSuccess, code -1 logs the
 * user out through AppUtils.quitLogin without calling onFailed, and other codes call onFailed.
 * onFinished follows each response or error. Any error from the chain becomes code -2 with a null
 * payload.
 */
package com.caldalix.hhfx.model;

import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.caldalix.hhfx.base.BaseModel;
import com.caldalix.hhfx.common.RxSchedulers;
import com.caldalix.hhfx.common.net.RHelper;
import com.caldalix.hhfx.common.utils.AppUtils;
import com.caldalix.hhfx.common.utils.InfoUtils;
import com.caldalix.hhfx.entity.Base;
import com.caldalix.hhfx.entity.Simple;
import com.caldalix.hhfx.entity.UploadImage;
import com.caldalix.hhfx.ui.mainout.NetCallBack;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FeedbackModel extends BaseModel {

    /**
     * Fetches the category list from suggestGroup. Only the data list reaches onSuccess, and on
     * other codes that same, possibly null, data goes to onFailed.
     */
    public void getList(final NetCallBack<List<Simple>> callBack) {
        RHelper.getApiService().suggestGroup(InfoUtils.getInfo().getLoginToken())
                .compose(RxSchedulers.<Base<List<Simple>>>io_main())
                .subscribe(new Observer<Base<List<Simple>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        listDisposable.add(d);
                        callBack.onPre();
                    }

                    @Override
                    public void onNext(Base<List<Simple>> base) {
                        int code = base.getCode();
                        if (code == 0) {

                            callBack.onSuccess(base.getData());
                        } else if (code == -1) {
                            AppUtils.quitLogin(base.getMsg());
                        } else {

                            callBack.onFailed(code, base.getMsg(), base.getData());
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


    /**
     * Same compress-then-upload flow as AuthModel.uploadImg, but the options object is left at
     * Tiny's defaults, so no quality is set here.
     */
    public void uploadImg(String path, final NetCallBack<UploadImage> callBack) {
        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();

        Tiny.getInstance().source(path).asFile().withOptions(options).compress(new FileCallback() {

            @Override
            public void callback(boolean isSuccess, String outfile, Throwable t) {
                // A compression failure reports -2 and onFinished with no onPre before them,
                // because nothing was subscribed.
                if (!isSuccess) {
                    callBack.onFailed(-2, "图片压缩失败", null);
                    callBack.onFinished();
                    return;
                }
                File file = new File(outfile);
                ArrayMap<String, RequestBody> mapImage = new ArrayMap<>();
                RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
                // The key embeds the filename into the multipart part header. For a compressed
                // file b.jpg it is file"; filename="b.jpg.
                mapImage.put("file\"; filename=\"" + file.getName(), fileBody);
                RHelper.getApiService().uploadImage(InfoUtils.getInfo().getLoginToken(), mapImage).compose(RxSchedulers.<Base<UploadImage>>io_main())
                        .subscribe(new Observer<Base<UploadImage>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                listDisposable.add(d);
                                callBack.onPre();
                            }

                            @Override
                            public void onNext(Base<UploadImage> base) {
                                int code = base.getCode();
                                if (code == 0) {

                                    // Only the UploadImage data reaches onSuccess, and the message
                                    // is dropped.
                                    callBack.onSuccess(base.getData());
                                } else if (code == -1) {
                                    AppUtils.quitLogin(base.getMsg());
                                } else {
                                    callBack.onFailed(code, base.getMsg(), base.getData());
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
        });
    }


    /**
     * group_id and content are always sent, even when null or empty. contact_way and pic_list are
     * added only when non-empty, so a blank mobile or images string leaves that field out
     * entirely.
     */
    public void addSuggest(String group_id, String content, String mobile, String images, final NetCallBack<Base> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("group_id",group_id);
        params.put("content",content);
        if (!TextUtils.isEmpty(mobile)){
            params.put("contact_way",mobile);
        }
        if (!TextUtils.isEmpty(images)){
            // images goes out as one string under pic_list, in whatever form the caller built it.
            params.put("pic_list",images);
        }
        RHelper.getApiService().addSuggest(InfoUtils.getInfo().getLoginToken(),params)
                .compose(RxSchedulers.<Base>io_main())
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        listDisposable.add(d);
                        callBack.onPre();
                    }

                    @Override
                    public void onNext(Base base) {
                        int code = base.getCode();
                        if (code == 0) {
                            callBack.onSuccess(base);
                        } else if (code == -1) {
                            AppUtils.quitLogin(base.getMsg());
                        } else {
                            // Unlike the list and upload calls, a failure here hands the whole
                            // Base to onFailed as its payload.
                            callBack.onFailed(code, base.getMsg(), base);
                        }
                        callBack.onFinished();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error message is logged before being replaced by the generic -2
                        // result. This is the only onError in these models that keeps the
                        // Throwable's detail.
                        LogUtils.d("-----" + e.getMessage());
                        callBack.onFailed(-2, "网络错误", null);
                        callBack.onFinished();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
