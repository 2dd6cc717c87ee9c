/*
 * Changes the logged-in user's password after validating the three inputs locally, sending both
 * the old and new passwords as lowercase MD5 hex.
 */
package com.caldalix.hhfx.model;

import android.text.TextUtils;

import com.blankj.utilcode.util.EncryptUtils;
import com.caldalix.hhfx.base.BaseModel;
import com.caldalix.hhfx.common.RxSchedulers;
import com.caldalix.hhfx.common.net.RHelper;
import com.caldalix.hhfx.common.utils.AppUtils;
import com.caldalix.hhfx.common.utils.InfoUtils;
import com.caldalix.hhfx.entity.Base;
import com.caldalix.hhfx.ui.mainout.NetCallBack;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ChangePwdModel extends BaseModel {

    /**
     * Validation failures are reported through onFailed with code -4 rather than a toast, and
     * without onPre or onFinished. Callers must therefore handle -4 separately from the request's
     * finished path.
     */
    public void changePwd(String oPwd, String nPwd, String nPwd2, final NetCallBack<Base> callBack) {
        if (TextUtils.isEmpty(oPwd)) {
            callBack.onFailed(-4, "请输入原密码", null);
            return;
        }

        if (TextUtils.isEmpty(nPwd)) {
            callBack.onFailed(-4, "请输入新密码", null);
            return;
        }
        // A null nPwd2 fails equals and is reported as a mismatch. nPwd2 needs no separate
        // emptiness check, because it must equal the already non-empty nPwd.
        if (!nPwd.equals(nPwd2)) {
            callBack.onFailed(-4, "密码不一致", null);
            return;
        }
        String oldPwd = EncryptUtils.encryptMD5ToString(oPwd).toLowerCase();
        String newPwd = EncryptUtils.encryptMD5ToString(nPwd).toLowerCase();
        // The hashed values are passed as separate arguments rather than in a map. A server -1
        // triggers quitLogin instead of onFailed.
        RHelper.getApiService().changePwd(InfoUtils.getInfo().getLoginToken(), oldPwd, newPwd)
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
                            callBack.onFailed(code, base.getMsg(), null);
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
