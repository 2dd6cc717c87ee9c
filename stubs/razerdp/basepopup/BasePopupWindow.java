// Stand-in for BasePopup 2.x (not served here): a full-window android.widget.PopupWindow with a
// dimmed mask; the content from onCreateContentView() (built inside this constructor) sits by the
// popup gravity in the window, or next to the anchor given to showPopupWindow(View).
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {

    private final Context context;
    private final View contentView;
    private final FrameLayout mask;
    private final PopupWindow popupWindow;
    private int popupGravity = Gravity.CENTER;
    private boolean dismissWhenTouchOutside = true;
    private Animation showAnimation;
    private View anchor;

    public BasePopupWindow(Context context) {
        this.context = context;
        contentView = onCreateContentView();
        showAnimation = onCreateShowAnimation();
        // 点击内容区不关闭
        contentView.setClickable(true);
        mask = new FrameLayout(context) {
            @Override
            protected void onLayout(boolean changed, int l, int t, int r, int b) {
                super.onLayout(changed, l, t, r, b);
                if (anchor != null) layoutByAnchor();
            }
        };
        mask.setBackgroundColor(Color.parseColor("#8f000000"));
        mask.addView(contentView);
        mask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dismissWhenTouchOutside) dismiss();
            }
        });
        popupWindow = new PopupWindow(mask, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public abstract View onCreateContentView();

    protected Animation onCreateShowAnimation() {
        return null;
    }

    /**
     * This stub never calls this method, so dismiss() closes at once. BasePopup plays the returned
     * animation before it closes the popup.
     */
    protected Animation onCreateDismissAnimation() {
        return null;
    }

    protected View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    protected Animation getDefaultAlphaAnimation(boolean in) {
        Animation animation = new AlphaAnimation(in ? 0 : 1, in ? 1 : 0);
        animation.setDuration(300);
        return animation;
    }

    public Context getContext() {
        return context;
    }

    public BasePopupWindow setPopupGravity(int gravity) {
        popupGravity = gravity;
        return this;
    }

    public BasePopupWindow setAllowDismissWhenTouchOutside(boolean dismissWhenTouchOutside) {
        this.dismissWhenTouchOutside = dismissWhenTouchOutside;
        return this;
    }

    /**
     * 遮罩背景，0 为无背景
     */
    public BasePopupWindow setBackground(int drawableResId) {
        if (drawableResId == 0) {
            mask.setBackground(null);
        } else {
            mask.setBackgroundResource(drawableResId);
        }
        return this;
    }

    public BasePopupWindow setShowAnimation(Animation animation) {
        showAnimation = animation;
        return this;
    }

    /**
     * 此替身关闭时不播放动画，立即关闭
     */
    public BasePopupWindow setDismissAnimation(Animation animation) {
        return this;
    }

    public void showPopupWindow() {
        showAt(null, ((Activity) context).getWindow().getDecorView());
    }

    public void showPopupWindow(View anchorView) {
        showAt(anchorView, anchorView);
    }

    private void showAt(View anchorView, View parent) {
        anchor = anchorView;
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        FrameLayout.LayoutParams lp = params instanceof FrameLayout.LayoutParams
                ? (FrameLayout.LayoutParams) params
                : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = popupGravity;
        contentView.setLayoutParams(lp);
        if (!popupWindow.isShowing()) {
            popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
        }
        if (showAnimation != null) contentView.startAnimation(showAnimation);
    }

    /**
     * 以 anchor 为参照摆放内容：水平居中或左对齐，竖直在其下、其上或居中
     */
    private void layoutByAnchor() {
        int[] anchorPos = new int[2];
        int[] maskPos = new int[2];
        anchor.getLocationOnScreen(anchorPos);
        mask.getLocationOnScreen(maskPos);
        int w = contentView.getMeasuredWidth();
        int h = contentView.getMeasuredHeight();
        int x = anchorPos[0] - maskPos[0];
        int y = anchorPos[1] - maskPos[1];
        int left = (popupGravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL
                ? x + (anchor.getWidth() - w) / 2 : x;
        left = Math.max(0, Math.min(left, mask.getWidth() - w));
        int vertical = popupGravity & Gravity.VERTICAL_GRAVITY_MASK;
        int top = vertical == Gravity.BOTTOM ? y + anchor.getHeight()
                : vertical == Gravity.TOP ? y - h : y + (anchor.getHeight() - h) / 2;
        contentView.layout(left, top, left + w, top + h);
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
