/*
 * Changes only onResp. A pay response sends its errCode as the event wx_pay_back_code, other
 * response types are dropped, and the activity always finishes.
 */
package com.caldalix.hhfx.wxapi;

import com.caldalix.hhfx.common.utils.AppUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * 微信支付回调页面：把支付结果交给支付页
 */
public class WXPayEntryActivity extends WXEntryActivity {

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            AppUtils.sendEvent("wx_pay_back_code", resp.errCode);
        }
        finish();
    }
}
