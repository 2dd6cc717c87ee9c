/*
 * An eagerly created singleton that forwards to the utility library's ClipboardUtils; getClipText
 * turns the clipboard text into a String with toString.
 */
package com.caldalix.hhfx.common.utils;

import com.blankj.utilcode.util.ClipboardUtils;

/**
 * 剪贴板
 */
public class ClipboardUtil {
    private static final ClipboardUtil INSTANCE = new ClipboardUtil();

    private ClipboardUtil() {
    }

    public static ClipboardUtil getInstance() {
        return INSTANCE;
    }

    /**
     * 剪贴板文字，没有时返回空串
     */
    public String getClipText() {
        return ClipboardUtils.getText().toString();
    }

    public void copyText(String label, String text) {
        ClipboardUtils.copyText(label, text);
    }
}
