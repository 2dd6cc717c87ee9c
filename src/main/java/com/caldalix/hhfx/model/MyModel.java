/*
 * Backs the personal center screen. It fetches the user-center item groups, the balance and user
 * info, edits nickname and avatar, and uploads an avatar image. Every request sends a login token:
 * it comes from InfoUtils, except in getUserInfo, where the caller supplies it. Each subscription
 * goes into the inherited listDisposable. Replies are sorted only by code: 0 calls onSuccess, and
 * any other code, -1 included, calls onFailed. Stream errors become code -2, and onFinished
 * follows in each case. uploadImg first compresses the file with Tiny, and only starts the upload
 * request inside the compression callback.
 */
package com.caldalix.hhfx.model;

import android.support.v4.util.ArrayMap;

import com.caldalix.hhfx.base.BaseModel;
import com.caldalix.hhfx.common.RxSchedulers;
import com.caldalix.hhfx.common.net.RHelper;
import com.caldalix.hhfx.common.utils.InfoUtils;
import com.caldalix.hhfx.entity.Balance;
import com.caldalix.hhfx.entity.Base;
import com.caldalix.hhfx.entity.ItemData;
import com.caldalix.hhfx.entity.UploadImage;
import com.caldalix.hhfx.entity.UserInfo;
import com.caldalix.hhfx.ui.mainout.NetCallBack;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 我的页面界面
 */
public class MyModel extends BaseModel {

    public MyModel() {
    }

    /**
     * 用户中心数据接口
     *
     * @param callBack 回调
     */
    public void getUserCenter(final NetCallBack<List<List<ItemData>>> callBack) {
        // The data is a list of lists of ItemData, passed on without reshaping.
        RHelper.getApiService().userCenter(InfoUtils.getInfo().getLoginToken()).compose(RxSchedulers.<Base<List<List<ItemData>>>>io_main())
                .subscribe(new Observer<Base<List<List<ItemData>>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        listDisposable.add(d);
                        callBack.onPre();
                    }

                    @Override
                    public void onNext(Base<List<List<ItemData>>> response) {
                        // A failure here passes null data to onFailed. The other methods in this
                        // class forward the response data instead.
                        if (response.getCode() == 0) {
                            callBack.onSuccess(response.getData());
                        } else {
                            callBack.onFailed(response.getCode(), response.getMsg(), null);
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
     * 获取余额
     *
     * @param callBack 回调
     */
    public void getBalance(final NetCallBack<Balance> callBack) {
        // Only the stored token is sent; the request has no other parameters.
        RHelper.getApiService().getBalance(InfoUtils.getInfo().getLoginToken()).compose(RxSchedulers.<Base<Balance>>io_main())
                .subscribe(new Observer<Base<Balance>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        listDisposable.add(d);
                        callBack.onPre();
                    }

                    @Override
                    public void onNext(Base<Balance> base) {
                        int code = base.getCode();
                        if (code == 0) {
                            callBack.onSuccess(base.getData());
                        } else {
                            // A nonzero code still forwards whatever Balance the server returned,
                            // which may be null.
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
     * 修改头像
     *
     * @param name     用户昵称
     * @param img      用户头像地址
     * @param callBack 回调
     */
    public void editHeader(String name, String img, final NetCallBack<UserInfo> callBack) {
        // Name and avatar address are sent together in one editHeader call. NicknameModel calls
        // the same endpoint.
        RHelper.getApiService().editHeader(InfoUtils.getInfo().getLoginToken(), name, img)
                .compose(RxSchedulers.<Base<UserInfo>>io_main())
                .subscribe(new Observer<Base<UserInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        listDisposable.add(d);
                        callBack.onPre();
                    }

                    @Override
                    public void onNext(Base<UserInfo> base) {
                        int code = base.getCode();
                        if (code == 0) {
                            callBack.onSuccess(base.getData());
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
     * uploadImage,图片上传接口
     *
     * @param fileUrl  字符串必选文件路径
     * @param callBack 回调
     */
    public void uploadImg(String fileUrl, final NetCallBack<UploadImage> callBack) {
        // The image is recompressed at quality 82. The upload then uses the compressed output
        // file, not the file at fileUrl.
        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
        options.quality = 82;
        Tiny.getInstance().source(fileUrl).asFile().withOptions(options).compress(new FileCallback() {
            @Override
            public void callback(boolean isSuccess, String outfile, Throwable t) {
                // On compression failure, the callback gets -2 with a compression-failed message
                // and then onFinished. onPre is never called on this path, because no request is
                // subscribed.
                if (!isSuccess) {
                    callBack.onFailed(-2, "图片压缩失败", null);
                    callBack.onFinished();
                    return;
                }
                File file = new File(outfile);
                final ArrayMap<String, RequestBody> mapImage = new ArrayMap<>();
                // The body is declared image/jpeg whatever the type of the source file.
                RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
                // The key embeds quote characters. Placed inside name="..." of a part header, it
                // yields name="file"; filename="a.jpg" for a compressed file named a.jpg.
                mapImage.put("file\"; filename=\"" + file.getName(), fileBody);

                // The request is built inside the compression callback, so it starts only after
                // Tiny has produced outfile.
                RHelper.getApiService().uploadImage(InfoUtils.getInfo().getLoginToken(), mapImage)
                        .compose(RxSchedulers.<Base<UploadImage>>io_main())
                        .subscribe(new Observer<Base<UploadImage>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Because onPre fires here, callers see it only after compression
                                // has finished, not when uploadImg is called.
                                listDisposable.add(d);
                                callBack.onPre();
                            }

                            @Override
                            public void onNext(Base<UploadImage> base) {
                                int code = base.getCode();
                                if (code == 0) {
                                    callBack.onSuccess(base.getData());
                                } else {
                                    // Failure codes forward the returned UploadImage, possibly
                                    // null, along with the server message.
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
     * Unlike every other method here, the token comes from the caller, so this request can use a
     * token other than the one InfoUtils holds.
     */
    public void getUserInfo(String loginToken, final NetCallBack<UserInfo> callBack) {
        RHelper.getApiService().userInfo(loginToken).compose(RxSchedulers.<Base<UserInfo>>io_main())
                .subscribe(new Observer<Base<UserInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        listDisposable.add(d);
                        callBack.onPre();
                    }

                    @Override
                    public void onNext(Base<UserInfo> base) {
                        int code = base.getCode();
                        if (code == 0) {
                            callBack.onSuccess(base.getData());
                        } else {
                            // Failure codes forward the returned UserInfo, possibly null, to
                            // onFailed.
                            callBack.onFailed(code, base.getMsg(), base.getData());
                        }
                        callBack.onFinished();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As elsewhere, the Throwable is dropped, and only code -2 with the fixed
                        // message reaches the callback.
                        callBack.onFailed(-2, "网络错误", null);
                        callBack.onFinished();
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }
}
