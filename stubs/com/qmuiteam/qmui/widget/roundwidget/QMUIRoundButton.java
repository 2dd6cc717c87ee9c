// Stand-in for QMUI Android 1.x (not served here): a TextView button. Without a drawable
// android:background its background is a QMUIRoundButtonDrawable (callers cast it), filled with
// the android:background colour if one is set, else outlined in the text colour.
package com.qmuiteam.qmui.widget.roundwidget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class QMUIRoundButton extends TextView {

    public QMUIRoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        Drawable bg = getBackground();
        if (bg == null || bg instanceof ColorDrawable) {
            QMUIRoundButtonDrawable round = new QMUIRoundButtonDrawable();
            if (bg != null) {
                round.setColor(((ColorDrawable) bg).getColor());
            } else {
                round.setStroke(Math.round(getResources().getDisplayMetrics().density), getCurrentTextColor());
            }
            setBackground(round);
        }
    }
}
