/*
 * Shows a frameless full-screen dialog that loads an image captcha for a mobile number and
 * operation passed as arguments, and returns the typed answer. newInstance stores both values in
 * the arguments. init copies them into a SendDialogBean bound to the layout, then requests the
 * first image. Each fetch replaces the shown bitmap and the bean's captcha key. OK posts the bean
 * on RxBus in a Passenger tagged from_reg_captcha, the tag RegisterFragment's event listener
 * handles, and then closes the dialog.
 */
package com.caldalix.hhfx.ui.mainout;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialogFragment;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caldalix.hhfx.R;
import com.caldalix.hhfx.bean.Passenger;
import com.caldalix.hhfx.bean.SendDialogBean;
import com.caldalix.hhfx.common.RxBus;
import com.caldalix.hhfx.databinding.DialogGetCaptchaBinding;
import com.caldalix.hhfx.entity.Captcha;
import com.caldalix.hhfx.model.GetImgCaptchaModel;

/**
 * 获取验证码弹窗
 */
public class GetCaptchaDialog extends AppCompatDialogFragment {
    /** 双向绑定 */
    private DialogGetCaptchaBinding bind;
    /** 数据模型 */
    private GetImgCaptchaModel getCaptchaModel;
    /** 数据实体 */
    private SendDialogBean bean;
    /** 位图 */
    private Bitmap bitmap;

    /**
     * 创建弹窗
     */
    public static GetCaptchaDialog newInstance(String mobile, String op) {
        GetCaptchaDialog dialog = new GetCaptchaDialog();
        Bundle bundle = new Bundle();
        bundle.putString("mobile", mobile);
        bundle.putString("op", op);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, android.R.style.Theme);
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //去除标题
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // getWindow can be null before the dialog has a window, so the transparent background is
        // only set when one exists.
        Window window = getDialog().getWindow();
        if (window != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        bind = DataBindingUtil.inflate(inflater, R.layout.dialog_get_captcha, container, false);
        init();
        return bind.getRoot();
    }

    /**
     * 初始化
     */
    private void init() {
        getCaptchaModel = new GetImgCaptchaModel();
        // The model must be created and join this fragment's lifecycle before getCaptcha, at the
        // end of init, sends a request through it.
        getLifecycle().addObserver(getCaptchaModel);

        bean = new SendDialogBean();
        bind.setBean(bean);
        Bundle bundle = getArguments();
        if (null != bundle) {
            // Arguments go into the bean before the first request because getCaptcha sends this
            // bean. Without a bundle, op and mobile stay unset.
            bean.setOp(bundle.getString("op"));
            bean.setMobile(bundle.getString("mobile"));
        }
        //设置弹窗宽高
        bind.getRoot().post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams layoutParams = bind.getRoot()
                        .getLayoutParams();
                layoutParams.width = ScreenUtils.getScreenWidth();
                layoutParams.height = ScreenUtils.getScreenHeight();
                bind.getRoot()
                        .setLayoutParams(layoutParams);
            }
        });
        setClick();
        getCaptcha();
    }

    /**
     * 设置监听
     */
    @SuppressLint("CheckResult")
    private void setClick() {
        // 点击空白，弹窗消失
        bind.getRoot()
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicks on the full-screen root that no child view consumes close the
                        // dialog without posting anything.
                        GetCaptchaDialog.this.dismiss();
                    }
                });
        //刷新
        bind.ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCaptcha();
            }
        });
        //确定
        bind.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The answer is checked before the key. The key only exists after a fetch has
                // succeeded, so a failed load blocks confirmation.
                if (TextUtils.isEmpty(bean.getImgCaptcha())) {
                    ToastUtils.showShort("请输入图片验证码");
                    return;
                }
                if (TextUtils.isEmpty(bean.getImgCaptchaKey())) {
                    ToastUtils.showShort("请先获取图片验证码");
                    return;
                }
                Passenger psg = new Passenger();
                psg.setMsg("from_reg_captcha");
                // The whole bean travels with the event, carrying the answer and key together with
                // the mobile and op the dialog was opened with.
                psg.setData(bean);
                RxBus.get()
                        .post(psg);
                GetCaptchaDialog.this.dismiss();
            }
        });
    }

    /**
     * 获取图片验证码
     */
    private void getCaptcha() {
        getCaptchaModel.getImgCaptcha(bean, new NetCallBack<Captcha>() {
            @Override
            public void onSuccess(Captcha captcha) {
                // Each success overwrites both bitmap and key, so after a refresh the key pairs
                // with the picture now shown.
                bitmap = base642Bitmap(captcha.getBase64());
                bind.ivCaptcha.setImageBitmap(bitmap);
                bean.setImgCaptchaKey(captcha.getCaptcha_key());
            }

            @Override
            public void onFailed(int code, String msg, Captcha data) {
                ToastUtils.showShort(msg);
            }
        });
    }

    private Bitmap base642Bitmap(String base64) {
        // Everything up to and including the first comma is dropped, so for "head,QUJD" only
        // "QUJD" is decoded. With no comma, indexOf returns -1 and substring(0) keeps the whole
        // string.
        String imgData = base64.substring(base64.indexOf(",") + 1);
        byte[] decodedString = Base64.decode(imgData, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
    }

    @Override
    public void onDestroy() {
        // Hides the keyboard opened for the answer field. The last bitmap is recycled, skipping it
        // if none loaded or it is already recycled.
        KeyboardUtils.hideSoftInput(getActivity());
        if (null != bitmap && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        super.onDestroy();
    }
}
