/*
 * Opens a product in another shopping app through its deep link when that app's package is
 * installed, and shows a short toast otherwise.
 */
package com.caldalix.hhfx.common.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;

public class SchemeUtils {
    public static void toPDDDitail(Context cxt, String goods_sign) {
        if (com.blankj.utilcode.util.AppUtils.isAppInstalled("com.xunmeng.pinduoduo")) {
            // goods_sign is appended unescaped as the path of the link.
            String url = "pinduoduo://com.xunmeng.pinduoduo/" + goods_sign;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            cxt.startActivity(intent);
        } else {
            ToastUtils.showShort("请先安装拼多多");
        }
    }

    public static void toJDDetail(Context cxt, String sku_id) {
        if (com.blankj.utilcode.util.AppUtils.isAppInstalled("com.jingdong.app.mall")) {
            // sku_id is placed unescaped inside a JSON string in the params query, so a double
            // quote or backslash in it corrupts the JSON.
            String url =
                    "openApp.jdMobile://virtual?params={\"category\":\"jump\",\"des" +
                            "\":\"productDetail\",\"skuId\":\"" + sku_id +
                            "\",\"sourceType\":\"JSHOP_SOURCE_TYPE\",\"sourceValue\":\"JSHOP_SOURCE_VALUE\"}";
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            cxt.startActivity(intent);
        } else {
            ToastUtils.showShort("请先安装京东");
        }
    }
}
