// Stand-in for QMUI Android 1.x (not served here): an ImageSpan that, with ALIGN_MIDDLE, centres
// its drawable on the middle of the text and is at least fontWidthMultiple characters wide.
package com.qmuiteam.qmui.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class QMUIAlignMiddleImageSpan extends ImageSpan {

    public static final int ALIGN_MIDDLE = -100;

    private final float fontWidthMultiple;

    public QMUIAlignMiddleImageSpan(Drawable d, int verticalAlignment, float fontWidthMultiple) {
        super(d, verticalAlignment);
        this.fontWidthMultiple = fontWidthMultiple;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (mVerticalAlignment != ALIGN_MIDDLE) return super.getSize(paint, text, start, end, fm);
        if (fm != null) {
            // 不改变行高：沿用文字的字体度量
            paint.getFontMetricsInt(fm);
        }
        int width = getDrawable().getBounds().right;
        if (fontWidthMultiple > 0) {
            width = Math.max(width, (int) (paint.measureText("子") * fontWidthMultiple));
        }
        return width;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
        if (mVerticalAlignment != ALIGN_MIDDLE) {
            super.draw(canvas, text, start, end, x, top, y, bottom, paint);
            return;
        }
        Drawable d = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        canvas.save();
        canvas.translate(x, y + (fm.ascent + fm.descent) / 2 - d.getBounds().bottom / 2);
        d.draw(canvas);
        canvas.restore();
    }
}
