// Stand-in for QMUI Android 1.x (not served here): the QMUIRoundButton background, a
// GradientDrawable whose corner radius is half its shorter side.
package com.qmuiteam.qmui.widget.roundwidget;

import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;

public class QMUIRoundButtonDrawable extends GradientDrawable {

    @Override
    protected void onBoundsChange(Rect r) {
        super.onBoundsChange(r);
        setCornerRadius(Math.min(r.width(), r.height()) / 2f);
    }
}
