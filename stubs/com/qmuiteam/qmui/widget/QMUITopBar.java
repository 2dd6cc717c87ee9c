// Stand-in for QMUI Android 1.x (not served here): a top bar with a centred white title and an
// optional white back button at the start.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

public class QMUITopBar extends FrameLayout {

    private TextView titleView;

    public QMUITopBar(Context context, AttributeSet attrs) {
        // No attributes or background are applied here; QMUITopBar takes its background, title
        // colour and title size from its theme attributes.
        super(context, attrs);
    }

    private int buttonSize() {
        return Math.round(48 * getResources().getDisplayMetrics().density);
    }

    public TextView setTitle(String title) {
        if (titleView == null) {
            titleView = new TextView(getContext());
            titleView.setTextColor(Color.WHITE);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            titleView.setSingleLine();
            titleView.setEllipsize(TextUtils.TruncateAt.END);
            LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            lp.leftMargin = lp.rightMargin = buttonSize();
            addView(titleView, lp);
        }
        titleView.setText(title);
        return titleView;
    }

    public ImageButton addLeftBackImageButton() {
        ImageButton button = new ImageButton(getContext());
        // The icon is the theme's homeAsUpIndicator tinted white, not QMUI's own back icon.
        TypedArray a = getContext().obtainStyledAttributes(new int[]{android.R.attr.homeAsUpIndicator});
        button.setImageDrawable(a.getDrawable(0));
        a.recycle();
        button.setColorFilter(Color.WHITE);
        button.setBackground(null);
        button.setScaleType(ImageView.ScaleType.CENTER);
        button.setContentDescription("返回");
        addView(button, new LayoutParams(buttonSize(), ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.START | Gravity.CENTER_VERTICAL));
        return button;
    }
}
