/*
 * Shows a centered popup with a title, a message and up to two buttons, fading in and out over 180
 * ms. Content is inflated and bound in onCreateContentView, and init then reads that binding, so
 * the constructor relies on the inflation having happened before init runs. The chainable setters
 * fill in text and replace each button's dismiss-only handler with one that dismisses and then
 * calls the caller's listener.
 */
package com.caldalix.hhfx.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

import com.caldalix.hhfx.R;
import com.caldalix.hhfx.databinding.DialogHhfxBinding;

import razerdp.basepopup.BasePopupWindow;

/**
 * <p>自定义 Dialog Popup 弹框</p>
 */
public class HHFXDialog extends BasePopupWindow {

    /**
     * Has no field initializer, so a value assigned while the superclass constructor runs is not
     * overwritten afterwards; init and every setter dereference it.
     */
    public DialogHhfxBinding bind;

    public HHFXDialog(Context context) {
        super(context);
        init();
    }

    @Override
    public View onCreateContentView() {
        View v = createPopupById(R.layout.dialog_hhfx);
        bind = DataBindingUtil.bind(v);
        return v;
    }

    public HHFXDialog setTitle(String title) {
        bind.tvTitle.setText(title);
        return this;
    }

    public HHFXDialog setContent(String content) {
        bind.tvContent.setText(content);
        return this;
    }

    /**
     * 设置触摸弹框外关闭 Popup
     */
    public HHFXDialog setOutsideTouchDismiss() {
        setAllowDismissWhenTouchOutside(true);
        return this;
    }

    /**
     * Makes the left button visible and replaces the handler set in init; a click dismisses first
     * and then calls listener, which may be null so the button just closes the popup.
     */
    public HHFXDialog setLeftBtnClick(String btnText, View.OnClickListener listener) {
        bind.btnLeft.setText(btnText);
        bind.btnLeft.setVisibility(View.VISIBLE);
        bind.btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) listener.onClick(v);
            }
        });
        return this;
    }

    public HHFXDialog setRightBtnClick(String btnText, View.OnClickListener listener) {
        bind.btnRight.setText(btnText);
        bind.btnRight.setVisibility(View.VISIBLE);
        bind.btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) listener.onClick(v);
            }
        });
        return this;
    }

    private void init() {
        // Outside touches are ignored by default until setOutsideTouchDismiss is called.
        setAllowDismissWhenTouchOutside(false);

        // 居中显示
        setPopupGravity(Gravity.CENTER);

        bind.btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        bind.btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private Animation createAlphaAnimation(boolean in) {
        // Goes from alpha 0 to 1 when showing and from 1 to 0 when dismissing, decelerating over
        // 180 ms.
        Animation  animation = new AlphaAnimation(in ? 0 : 1, in ? 1 : 0);
        animation.setDuration(180);
        animation.setInterpolator(new DecelerateInterpolator());
        return animation;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return createAlphaAnimation(true);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return createAlphaAnimation(false);
    }
}
