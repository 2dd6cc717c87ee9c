/*
 * Receives WeChat SDK callbacks. The intent is handed to App.wxapi in both onCreate and
 * onNewIntent. A successful SendAuth response sends its code as the event weixin_login_back_code.
 * Every response finishes the activity.
 */
package com.caldalix.hhfx.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.caldalix.hhfx.App;
import com.caldalix.hhfx.common.utils.AppUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信回调页面：把授权登录的code交给登录页
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.wxapi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current when the existing activity is reused for a new
        // callback.
        setIntent(intent);
        App.wxapi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            AppUtils.sendEvent("weixin_login_back_code", ((SendAuth.Resp) resp).code);
        }
        finish();
    }
}
