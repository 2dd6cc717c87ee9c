package com.caldalix.hhfx.common.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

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

    private ClipboardManager manager() {
        return (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /**
     * 剪贴板文字，没有时返回 null
     */
    public String getClipText() {
        ClipData clip = manager().getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return null;
        }
        CharSequence text = clip.getItemAt(0).coerceToText(Utils.getApp());
        return text == null ? null : text.toString();
    }

    public void copyText(String label, String text) {
        manager().setPrimaryClip(ClipData.newPlainText(label, text));
    }
}
