/*
 * Updates the user's nickname together with the avatar address through the editHeader endpoint
 * that MyModel.editHeader also calls, sending the stored login token. It differs from MyModel in
 * handling the reply: code -1 is handed to AppUtils.quitLogin instead of onFailed. The
 * subscription goes into the inherited listDisposable, and onFinished follows both the reply and
 * any stream error.
 */
package com.caldalix.hhfx.model;

import com.caldalix.hhfx.base.BaseModel;
import com.caldalix.hhfx.common.RxSchedulers;
import com.caldalix.hhfx.common.net.RHelper;
import com.caldalix.hhfx.common.utils.AppUtils;
import com.caldalix.hhfx.common.utils.InfoUtils;
import com.caldalix.hhfx.entity.Base;
import com.caldalix.hhfx.entity.UserInfo;
import com.caldalix.hhfx.ui.mainout.NetCallBack;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 设置昵称和头像
 *
 */
public class NicknameModel extends BaseModel {

    public NicknameModel() {
    }

    /**
     * 修改昵称
     *
     * @param editNickname 昵称
     * @param head_img     头像
     * @param callBack     回调
     */
    public void editNickname(String editNickname, String head_img, final NetCallBack<UserInfo> callBack) {
        // The nickname takes the name position and head_img the image position, and both are sent
        // on every request.
        RHelper.getApiService().editHeader(InfoUtils.getInfo().getLoginToken(), editNickname, head_img)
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
                        } else if (code == -1) {
                            AppUtils.quitLogin(base.getMsg());
                        } else {
                            // Other nonzero codes forward any returned UserInfo, possibly null, to
                            // onFailed. onFinished runs after every branch, -1 included.
                            callBack.onFailed(code, base.getMsg(), base.getData());
                        }
                        callBack.onFinished();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stream errors drop the Throwable and report code -2 with a fixed
                        // network-error message.
                        callBack.onFailed(-2, "网络错误", null);
                        callBack.onFinished();
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }
}
