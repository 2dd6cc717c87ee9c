/*
 * Opens a product detail page through the Alibaba Baichuan trade SDK, choosing how to open it by
 * whether a particular shopping app is installed. Each public method checks one package name and
 * passes TAOBAO or TMALL to showDetailPage when that package is present, and AUTO otherwise.
 * showDetailPage turns that key into show parameters and launches the page with the pid as its
 * taoke parameters.
 */
package com.caldalix.hhfx.common.utils;

import android.app.Activity;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.AlibcTaokeParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.model.TradeResult;
import com.alibaba.baichuan.android.trade.page.AlibcBasePage;
import com.alibaba.baichuan.android.trade.page.AlibcPage;
import com.blankj.utilcode.util.LogUtils;

import java.util.HashMap;

public class BaiChuanUtil {

    private static final String H5 = "H5";
    private static final String AUTO = "auto";
    private static final String TAOBAO = "taobao";
    private static final String TMALL = "tmall";

    // 打开detail页，用于展现商品详情
    private static void showDetailPage(Activity activity, String iid, String source, String pid) {
        AlibcShowParams alibcShowParams;
        // H5 forces a web page, TAOBAO and TMALL open natively with a client-type scheme, and AUTO
        // or any other key lets the SDK choose; a null source throws NullPointerException.
        switch (source) {
            case H5:
                alibcShowParams = new AlibcShowParams(OpenType.H5, false);
                break;
            case TAOBAO:
                alibcShowParams = new AlibcShowParams(OpenType.Native, false);
                alibcShowParams.setClientType("taobao_scheme");
                break;
            case TMALL:
                alibcShowParams = new AlibcShowParams(OpenType.Native, false);
                alibcShowParams.setClientType("tmall_scheme");
                break;
            case AUTO:
                alibcShowParams = new AlibcShowParams(OpenType.Auto, false);
                break;
            default:
                alibcShowParams = new AlibcShowParams(OpenType.Auto, false);
                break;
        }
        AlibcBasePage alibcBasePage = new AlibcPage(iid);
        HashMap<String, String> exParams = new HashMap<>();
        exParams.put("isv_code", "appisvcode");
        // The same pid fills the first two taoke fields, and the third is empty.
        AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams(pid, pid, "");
        // Both callbacks only write to the debug log, so callers learn nothing of success or
        // failure.
        AlibcTrade.show(activity, alibcBasePage, alibcShowParams, alibcTaokeParams, exParams,
                new AlibcTradeCallback() {
                    @Override
                    public void onTradeSuccess(TradeResult tradeResult) {
                        //打开电商组件，用户操作中成功信息回调
                        LogUtils.d("---->onTradeSuccess");
                    }

                    @Override
                    public void onFailure(int i, String s) {
                        //打开电商组件，用户操作中错误信息回调
                        LogUtils.d("---->onFailure" + "---i-->" + i + "------s------>" + s);
                    }
                });
    }

    public static void showTaobaoDetail(Activity activity, String iid, String pid) {
        if (com.blankj.utilcode.util.AppUtils.isAppInstalled("com.taobao.taobao")) {
            showDetailPage(activity, iid, TAOBAO, pid);
        } else {
            showDetailPage(activity, iid, AUTO, pid);
        }
    }

    public static void showTmallDetail(Activity activity, String iid, String pid) {
        if (com.blankj.utilcode.util.AppUtils.isAppInstalled("com.tmall.wireless")) {
            showDetailPage(activity, iid, TMALL, pid);
        } else {
            showDetailPage(activity, iid, AUTO, pid);
        }
    }

}
