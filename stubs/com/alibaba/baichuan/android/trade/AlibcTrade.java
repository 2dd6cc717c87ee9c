// Stand-in for Alibaba Baichuan's AlibcTrade (a trade SDK that can't be had here): opens the page as the SDK
// does without the Taobao app, a view Intent for its Taobao web address with the affiliate pid added.
package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.AlibcTaokeParams;
import com.alibaba.baichuan.android.trade.model.TradeResult;
import com.alibaba.baichuan.android.trade.page.AlibcBasePage;

import java.util.Map;

public class AlibcTrade {

    public static void show(Activity activity, AlibcBasePage page, AlibcShowParams showParams,
                            AlibcTaokeParams taokeParams, Map<String, String> exParams, AlibcTradeCallback callback) {
        String address = page.getUrl();
        if (TextUtils.isEmpty(address)) {
            callback.onFailure(-1, "empty page url");
            return;
        }
        if (TextUtils.isDigitsOnly(address)) {
            // 只给了商品id
            address = "https://item.taobao.com/item.htm?id=" + address;
        } else if (address.startsWith("//")) {
            address = "https:" + address;
        }
        Uri.Builder uri = Uri.parse(address).buildUpon();
        if (taokeParams != null && !TextUtils.isEmpty(taokeParams.getPid())) {
            uri.appendQueryParameter("pid", taokeParams.getPid());
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri.build()));
            callback.onTradeSuccess(new TradeResult());
        } catch (ActivityNotFoundException e) {
            callback.onFailure(-1, "no app to open " + address);
        }
    }
}
