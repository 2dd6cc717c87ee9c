/*
 * Robolectric tests for the membership pages reached from the My tab. openMemberPage opens the
 * page through the visible "会员升级" text, and openPayPage then taps one card's buy button and waits
 * for the payment choice. Results are read back from the test server's user record. An Alipay
 * purchase comes back unpaid, and group_id stays "5". For WeChat, the test marks the order paid on
 * the server and then delivers a success response to WXPayEntryActivity itself.
 */
package com.caldalix.hhfx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.caldalix.hhfx.common.utils.InfoUtils;
import com.caldalix.hhfx.ui.MainActivity;
import com.caldalix.hhfx.ui.web.WebActivity;
import com.caldalix.hhfx.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Jobs 15 and 16: the membership introduction, and buying a membership (unpaid unless the test pays). */
public class MemberTest extends AppTestBase {

    @Test
    public void introductionShowsServerText() throws Exception {
        loginAs("13800000001");
        View page = openMemberPage().getTopFragment().getView();
        assertTrue(texts(page).contains("会员介绍"));
        page.findViewById(R.id.tv_1_subtitle1).performClick();
        Application app = RuntimeEnvironment.getApplication();
        waitFor(() -> shadowOf(app).getLatestPopupWindow() != null);
        View pop = shadowOf(app).getLatestPopupWindow().getContentView();
        assertEquals("会员权限说明", ((TextView) pop.findViewById(R.id.tv_title)).getText().toString());
        // The popup's WebView shows HTML from the server, which must include the VIP privileges
        // text.
        assertTrue(shadowOf((WebView) pop.findViewById(R.id.wv)).getLastLoadDataWithBaseURL().data.contains("VIP特权"));
    }

    @Test
    public void purchaseRefusedWithoutAgreementOrByServer() throws Exception {
        loginAs("13800000000");   // a partner
        MainActivity main = openPayPage(R.id.btn_buy1);
        View page = main.getTopFragment().getView();
        // The first tap on iv_protocol opens the agreement in WebActivity. The buy button still
        // refuses after that; only the second tap lets the request reach the server, which then
        // refuses a partner.
        page.findViewById(R.id.iv_protocol).performClick();
        settle();
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("会员购买协议", web.getStringExtra("title"));
        page.findViewById(R.id.btn_buy).performClick();
        assertEquals("请阅读并且同意会员协议", lastToast());
        page.findViewById(R.id.iv_protocol).performClick();
        page.findViewById(R.id.btn_buy).performClick();
        waitFor(() -> "您已是合伙人，无需购买VIP".equals(lastToast()));
    }

    @Test
    public void alipayAnswersUnpaid() throws Exception {
        loginAs("13800000001");
        MainActivity main = openPayPage(R.id.btn_buy1);
        List<String> texts = texts(main.getTopFragment().getView());
        assertTrue(texts.toString(), texts.contains("嗨嗨VIP") && texts.contains("VIP年卡") && texts.contains("￥99.00"));
        main.findViewById(R.id.btn_buy).performClick();
        // After the unpaid answer the page shows the failure text, and the server leaves the user
        // in group "5".
        waitFor(() -> texts(main.getTopFragment().getView()).contains("抱歉，您本次没有成功续费，点击返回首页"));
        assertEquals("5", server.user("13800000001").get("group_id"));
    }

    @Test
    public void wechatPayPaidByTestUpgrades() throws Exception {
        String mobile = "13900000909";
        // A freshly registered number keeps the upgrade from changing the users other tests rely
        // on.
        register(mobile);
        loginAs(mobile);
        MainActivity main = openPayPage(R.id.btn_2_buy);
        assertTrue(texts(main.getTopFragment().getView()).contains("合伙人卡"));
        // cl_wx switches the payment method to WeChat before buying.
        main.findViewById(R.id.cl_wx).performClick();
        main.findViewById(R.id.btn_buy).performClick();
        // markPaid throws IllegalArgumentException until the app's order exists on the server. The
        // poll therefore keeps retrying until the buy request has been placed, and then marks it
        // paid.
        waitFor(() -> {
            try {
                server.markPaid(mobile);   // the test's own call: there is no WeChat here
                return true;
            } catch (IllegalArgumentException notYetOrdered) {
                return false;
            }
        });
        PayResp resp = new PayResp();   // what WeChat hands back to the app after paying
        resp.errCode = 0;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = main.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.flags = MMessageActV2.Args.INVALID_FLAGS;
        args.bundle = extras;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        // The entry activity has to finish itself after it handles the response.
        assertTrue(next(main, WXPayEntryActivity.class).isFinishing());
        String des = (String) server.user(mobile).get("vip_valid_time_des");
        // The page greets the member with the validity text from the server. The user is now in
        // group "3", and InfoUtils holds the same text.
        waitFor(() -> texts(main.getTopFragment().getView()).contains("尊敬的嗨嗨会员\n您的" + des));
        assertEquals("3", server.user(mobile).get("group_id"));
        assertEquals(des, InfoUtils.getInfo().getVip_valid_time_des());
    }

    /** My tab → 会员升级 → the membership page; then the buy button of one card. */
    private MainActivity openPayPage(int buyButton) throws Exception {
        MainActivity main = openMemberPage();
        main.getTopFragment().getView().findViewById(buyButton).performClick();
        waitFor(() -> texts(main.getTopFragment().getView()).contains("选择类型"));
        return main;
    }

    private MainActivity openMemberPage() throws Exception {
        MainActivity main = startMain().get();
        main.findViewById(R.id.tv_my).performClick();
        waitFor(() -> screenTexts(main).contains("会员升级"));
        // The label itself has no click listener, so the loop climbs its parents up to the row
        // that handles the tap.
        View v = views(main.getWindow().getDecorView(), TextView.class).stream()
                .filter(t -> "会员升级".contentEquals(t.getText())).findFirst().get();
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        settle();
        return main;
    }

    /** Saves what LoginFragment saves after logging in. */
}
