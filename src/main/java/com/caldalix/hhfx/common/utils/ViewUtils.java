/*
 * Adds the status bar height to a view's layout height, on API 19 and above only.
 */
package com.caldalix.hhfx.common.utils;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.BarUtils;

public class ViewUtils {

    private ViewUtils() {}

    public static void addViewHeightEqualStatusBar(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Assumes a fixed pixel height; every call adds the bar height again.
            layoutParams.height += BarUtils.getStatusBarHeight();
            view.setLayoutParams(layoutParams);
        }
    }

}
