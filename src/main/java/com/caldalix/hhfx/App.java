/*
 * Sets up process-wide state in onCreate: initializes the utility library (which RHelper later
 * reads through Utils.getApp()), MMKV and Tiny, then creates the static wxapi and registers
 * WX_APP_ID with it.
 */
package com.caldalix.hhfx;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;
import com.zxy.tiny.Tiny;

public class App extends Application {
    // 微信开放平台的应用id
    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    public static IWXAPI wxapi;

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        MMKV.initialize(this);
        Tiny.getInstance().init(this);
        wxapi = WXAPIFactory.createWXAPI(this, WX_APP_ID, false);
        wxapi.registerApp(WX_APP_ID);
    }
}
