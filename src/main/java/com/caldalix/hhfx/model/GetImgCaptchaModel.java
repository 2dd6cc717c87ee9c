/*
 * Requests an image captcha for the mobile number and op taken from a SendDialogBean, and passes
 * the Captcha payload to a NetCallBack. onPre fires on subscribe, and onFinished fires after
 * either the result or an error; the subscription joins the inherited listDisposable.
 */
package com.caldalix.hhfx.model;

import com.caldalix.hhfx.base.BaseModel;
import com.caldalix.hhfx.bean.SendDialogBean;
import com.caldalix.hhfx.common.RxSchedulers;
import com.caldalix.hhfx.common.net.RHelper;
import com.caldalix.hhfx.entity.Base;
import com.caldalix.hhfx.entity.Captcha;
import com.caldalix.hhfx.ui.mainout.NetCallBack;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class GetImgCaptchaModel extends BaseModel {

    public void getImgCaptcha(SendDialogBean bean, NetCallBack<Captcha> callBack) {

        Map<String, Object> params = new HashMap<>();
        params.put("mobile", bean.getMobile());
        params.put("op", bean.getOp());

        RHelper.getApiService().getImgCaptcha(params)
                .compose(RxSchedulers.io_main())
                .subscribe(new Observer<Base<Captcha>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        listDisposable.add(d);
                        callBack.onPre();
                    }

                    @Override
                    public void onNext(Base<Captcha> base) {
                        int code = base.getCode();
                        if (code == 0) {
                            callBack.onSuccess(base.getData());
                        } else {
                            // A non-zero code still forwards base.getData() to onFailed, so the
                            // caller can use any captcha the server attached to the failure.
                            callBack.onFailed(code, base.getMsg(), base.getData());
                        }
                        callBack.onFinished();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing error has no payload and reports the local code -2,
                        // with null data.
                        callBack.onFailed(-2, "网络错误", null);
                        callBack.onFinished();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
