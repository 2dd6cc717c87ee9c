/*
 * Sends identity-verification data for the logged-in user's token, loads the region and bank
 * lists, and compresses and then uploads photos. Each request runs through RxSchedulers.io_main,
 * adds its Disposable to the inherited listDisposable, and reports through a NetCallBack in a
 * fixed order: onPre on subscribe, then onSuccess or onFailed, then onFinished. Response code 0
 * means success. In getCity, getBank and the upload, code -1 ends the session via
 * AppUtils.quitLogin instead of calling onFailed, while auth passes -1 to onFailed like any other
 * code. Request errors become code -2 with a null payload.
 */
package com.caldalix.hhfx.model;

import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.caldalix.hhfx.base.BaseModel;
import com.caldalix.hhfx.bean.AuthBean;
import com.caldalix.hhfx.common.RxSchedulers;
import com.caldalix.hhfx.common.net.RHelper;
import com.caldalix.hhfx.common.utils.AppUtils;
import com.caldalix.hhfx.common.utils.InfoUtils;
import com.caldalix.hhfx.entity.Base;
import com.caldalix.hhfx.entity.City;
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

public class AuthModel extends BaseModel {


    /**
     * Builds the verification request from the bean. realname is required, and every other field
     * is sent only when non-empty, so a blank field is left out rather than sent as an empty
     * string. If the bean is null or the name is empty, a toast is shown and the method returns
     * before subscribing, so the callback gets no onPre, onFailed or onFinished at all.
     */
    public void auth(AuthBean authBean, final NetCallBack<Base> callBack) {
        if (authBean == null) {
            ToastUtils.showShort("请填写信息");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        if (TextUtils.isEmpty(authBean.getRealname())) {
            ToastUtils.showShort("请填写姓名");
            return;
        }
        params.put("realname", authBean.getRealname());
        if (!TextUtils.isEmpty(authBean.getIdCard())) {
            params.put("id_card", authBean.getIdCard());
        }
        if (!TextUtils.isEmpty(authBean.getBankAccountNumber())) {
            params.put("bank_account_number", authBean.getBankAccountNumber());
        }
        if (!TextUtils.isEmpty(authBean.getBankName())) {
            params.put("bank_name", authBean.getBankName());
        }
        if (!TextUtils.isEmpty(authBean.getBankCardPhoto())) {
            params.put("bank_card_photo", authBean.getBankCardPhoto());
        }
        if (!TextUtils.isEmpty(authBean.getIdCardBackPhoto())) {
            params.put("id_card_back_photo", authBean.getIdCardBackPhoto());
        }
        if (!TextUtils.isEmpty(authBean.getIdCardPhoto())) {
            params.put("id_card_photo", authBean.getIdCardPhoto());
        }
        if (!TextUtils.isEmpty(authBean.getRegionText())) {
            params.put("region_text", authBean.getRegionText());
        }
        if (!TextUtils.isEmpty(authBean.getAreaCode())) {
            params.put("area_code", authBean.getAreaCode());
        }
        // The token is read from the stored login info at call time. Code 0 hands the whole Base
        // to onSuccess, and any other code, -1 included, goes to onFailed with that same Base as
        // payload.
        RHelper.getApiService().auth(InfoUtils.getInfo().getLoginToken(), params)
                .compose(RxSchedulers.<Base>io_main())
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the subscription to listDisposable registers it with the
                        // inherited model before onPre fires, ahead of any result.
                        listDisposable.add(d);
                        callBack.onPre();
                    }

                    @Override
                    public void onNext(Base base) {
                        int code = base.getCode();
                        if (code == 0) {
                            callBack.onSuccess(base);
                        } else {
                            callBack.onFailed(code, base.getMsg(), base);
                        }
                        // onFinished runs after both the success and the failure branch, so it is
                        // the single end signal for a response.
                        callBack.onFinished();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error from the request chain is reduced to code -2 with no payload,
                        // and the Throwable itself is dropped.
                        callBack.onFailed(-2, "网络错误", null);
                        callBack.onFinished();
                    }

                    // Left empty because every outcome is already finished in onNext or onError.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the region list. On code 0 only base.getData() reaches onSuccess, so the caller never
     * sees the message.
     */
    public void getCity(final NetCallBack<List<City>> callBack) {
        RHelper.getApiService().regAddress(InfoUtils.getInfo().getLoginToken())
                .compose(RxSchedulers.<Base<List<City>>>io_main())
                .subscribe(new Observer<Base<List<City>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        listDisposable.add(d);
                        callBack.onPre();
                    }

                    @Override
                    public void onNext(Base<List<City>> base) {
                        int code = base.getCode();
                        if (code == 0) {

                            callBack.onSuccess(base.getData());
                        } else if (code == -1) {
                            // Code -1 logs the user out with the server message and skips
                            // onFailed, but onFinished below still runs.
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
     * Same flow as getCity, but for the bank list, which is delivered as plain strings.
     */
    public void getBank(final NetCallBack<List<String>> callBack) {
        RHelper.getApiService().regBank(InfoUtils.getInfo().getLoginToken())
                .compose(RxSchedulers.<Base<List<String>>>io_main())
                .subscribe(new Observer<Base<List<String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        listDisposable.add(d);
                        callBack.onPre();
                    }

                    @Override
                    public void onNext(Base<List<String>> base) {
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
     * Compresses the image at path before uploading it. The compression callback is asynchronous,
     * so the upload request is built only once Tiny reports a result.
     */
    public void uploadImg(String path, final NetCallBack<UploadImage> callBack) {
        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
        // Quality 82 is passed to Tiny's file compression, whereas FeedbackModel.uploadImg keeps
        // the default options.
        options.quality=82;
        Tiny.getInstance().source(path).asFile().withOptions(options).compress(new FileCallback() {

            @Override
            public void callback(boolean isSuccess, String outfile, Throwable t) {
                // A failed compression reports code -2 and onFinished without any onPre, since no
                // request was subscribed.
                if (!isSuccess) {
                    callBack.onFailed(-2, "图片压缩失败", null);
                    callBack.onFinished();
                    return;
                }
                File file = new File(outfile);
                ArrayMap<String, RequestBody> mapImage = new ArrayMap<>();
                // The part is labelled image/jpeg whatever the file's actual encoding.
                RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
                // The key puts a filename into the multipart part header. For a compressed file
                // a.jpg the key reads file"; filename="a.jpg, which placed inside the quoted part
                // name gives name="file"; filename="a.jpg".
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

                                    callBack.onSuccess(base.getData());
                                } else if (code == -1) {
                                    // As in getCity, -1 triggers quitLogin instead of onFailed. On
                                    // code 0 the UploadImage data is what reaches onSuccess.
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

}
