/*
 * Drives the account screens of OutActivity under Robolectric against the stub server set up in
 * AppTestBase. Each test opens the login screen by tapping the name on the My tab. It fills the
 * screen's EditTexts by their layout order and reads the image captcha and SMS code back from the
 * server. It checks the outcome through toasts, the top fragment, and the stored user info. The
 * server is started once and shared by the whole class, so each test that creates an account uses
 * its own mobile number (…71, …72, …73). weChatAnswers supplies WeChat's reply, because no WeChat
 * app runs under Robolectric.
 */
package com.caldalix.hhfx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldalix.hhfx.common.utils.InfoUtils;
import com.caldalix.hhfx.ui.MainActivity;
import com.caldalix.hhfx.ui.mainout.BindPhoneFragment;
import com.caldalix.hhfx.ui.mainout.ForgetFragment;
import com.caldalix.hhfx.ui.mainout.LoginFragment;
import com.caldalix.hhfx.ui.mainout.OutActivity;
import com.caldalix.hhfx.ui.mainout.RegisterFragment;
import com.caldalix.hhfx.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Jobs 3-6: log in with WeChat, bind a phone to it, register, reset a forgotten password. */
public class AccountsTest extends AppTestBase {

    /**
     * Signs up a fresh number, then logs in with the same password, which proves the account was
     * created.
     */
    @Test
    public void registerThenLogIn() throws Exception {
        OutActivity out = openLogin();
        out.findViewById(R.id.tv_register).performClick();
        settle();
        // The indices depend on the layout order of the four EditTexts.
        List<EditText> f = fields(out, RegisterFragment.class); // mobile, SMS code, password, confirmation
        f.get(0).setText("13900000071");
        // The code must be requested before server.smsCode is read, because the server creates the
        // code only when it sends it.
        getSmsCode(out, "13900000071");
        f.get(1).setText(server.smsCode("13900000071"));
        f.get(2).setText("abc123");
        f.get(3).setText("abc123");
        click(out, R.id.rbtn_sign);
        // The register call answers on another thread, so the test polls the looper until the
        // success toast appears.
        waitFor(() -> "注册成功，请登录".equals(lastToast()));
        // Registration returns to LoginFragment, and logIn asserts that before it types.
        logIn(out, "13900000071", "abc123");
    }

    @Test
    public void resetPasswordThenLogIn() throws Exception {
        OutActivity out = openLogin();
        out.findViewById(R.id.tv_forget).performClick();
        settle();
        List<EditText> f = fields(out, ForgetFragment.class); // mobile, SMS code, new password
        f.get(0).setText("13800000003");
        getSmsCode(out, "13800000003");
        f.get(1).setText(server.smsCode("13800000003"));
        f.get(2).setText("new654");
        click(out, R.id.rbtn_modify);
        waitFor(() -> "密码重置成功，请登录".equals(lastToast()));
        // Logging in with "new654" succeeds only if the reset took effect.
        logIn(out, "13800000003", "new654");
    }

    @Test
    public void weChatLoginOfNewAccountBindsPhoneThenLogsIn() throws Exception {
        OutActivity out = openLogin();
        // The tap only sends the auth request; the reply arrives through weChatAnswers below.
        out.findViewById(R.id.iv_wechat).performClick(); // the auth request: no WeChat app here
        weChatAnswers("wx-accounts-new");
        waitFor(() -> out.getTopFragment() instanceof BindPhoneFragment);
        assertEquals("请绑定手机号", lastToast());
        List<EditText> f = fields(out, BindPhoneFragment.class); // mobile, SMS code, password, confirmation
        f.get(0).setText("13900000073");
        getSmsCode(out, "13900000073");
        f.get(1).setText(server.smsCode("13900000073"));
        f.get(2).setText("wx1234");
        f.get(3).setText("wx1234");
        click(out, R.id.rbtn_sign);
        waitFor(() -> "绑定成功，请登录".equals(lastToast()));
        // Binding does not log the user in; it returns to the login screen.
        assertTrue(out.getTopFragment() instanceof LoginFragment);
        // The same code is sent again, and this time the server maps it to the bound phone, so
        // OutActivity finishes.
        weChatAnswers("wx-accounts-new");
        waitFor(out::isFinishing);
        assertEquals("13900000073", InfoUtils.getInfo().getMobile());
    }

    @Test
    public void emptyFieldsAndWrongSmsCode() throws Exception {
        OutActivity out = openLogin();
        out.findViewById(R.id.tv_register).performClick();
        settle();
        click(out, R.id.rbtn_get_code);
        // Asking for a code with no mobile is refused before any captcha dialog opens.
        assertEquals("请先输入手机号！", lastToast());
        click(out, R.id.rbtn_sign);
        // With every field empty, the mobile number is the first thing checked.
        assertEquals("请输入手机号", lastToast());
        List<EditText> f = fields(out, RegisterFragment.class);
        f.get(0).setText("13900000072");
        f.get(2).setText("abc123");
        f.get(3).setText("abc321");
        click(out, R.id.rbtn_sign);
        // The SMS code field is still empty here, yet the mismatch of "abc321" against "abc123" is
        // reported, so the confirmation check runs before the SMS code check.
        assertEquals("确认密码与登录密码不一致", lastToast());
        click(out, R.id.rbtn_get_code);
        DialogFragment dialog = captchaDialog(out);
        dialog.getView().findViewById(R.id.btn_ok).performClick();
        // Pressing OK in the captcha dialog with nothing typed is refused.
        assertEquals("请输入图片验证码", lastToast());
        // Dismissing the dialog lets captchaDialog inside getSmsCode find the next dialog as the
        // first child fragment.
        dialog.dismiss();
        getSmsCode(out, "13900000072");
        // This picks a code that is sure to be wrong: if the real code is "000000" it types
        // "111111", and otherwise "000000".
        f.get(1).setText("000000".equals(server.smsCode("13900000072")) ? "111111" : "000000");
        // The confirmation is fixed so that only the SMS code can fail.
        f.get(3).setText("abc123");
        click(out, R.id.rbtn_sign);
        // The wrong code shows as text on the screen rather than as a toast, so the test searches
        // the screen's texts.
        waitFor(() -> texts(out.getTopFragment().getView()).contains("短信验证码错误")); // the inline tip
    }

    /** The login screen as a new user opens it: the my tab, then the name. */
    private OutActivity openLogin() throws Exception {
        // resetStatics cleared the stored user after the previous test, so the name tap here
        // starts OutActivity instead of the user's own page.
        MainActivity main = startMain().get();
        main.findViewById(R.id.tv_my).performClick();
        settle();
        main.findViewById(R.id.tv_name).performClick();
        return next(main, OutActivity.class);
    }

    private static List<EditText> fields(OutActivity out, Class<? extends Fragment> screen) {
        // Fails at once with a clear message when a different screen is on top, instead of failing
        // later at get(i).
        assertTrue(screen.isInstance(out.getTopFragment()));
        return views(out.getTopFragment().getView(), EditText.class);
    }

    private static void click(OutActivity out, int id) throws Exception {
        out.getTopFragment().getView().findViewById(id).performClick();
        settle();
    }

    private static DialogFragment captchaDialog(OutActivity out) throws Exception {
        settle();
        // Assumes the captcha dialog is the first child fragment of the top screen.
        return (DialogFragment) out.getTopFragment().getChildFragmentManager().getFragments().get(0);
    }

    /** "获取验证码": types the image captcha the dialog shows; the SMS code is sent and the countdown runs. */
    private static void getSmsCode(OutActivity out, String mobile) throws Exception {
        click(out, R.id.rbtn_get_code);
        DialogFragment dialog = captchaDialog(out);
        ImageView image = dialog.getView().findViewById(R.id.iv_captcha);
        // The image appearing means the captcha request has been answered, so
        // server.imgCaptcha(mobile) now has a value to return.
        waitFor(() -> image.getDrawable() != null);
        views(dialog.getView(), EditText.class).get(0).setText(server.imgCaptcha(mobile));
        dialog.getView().findViewById(R.id.btn_ok).performClick();
        waitFor(() -> "验证码已发送".equals(lastToast()));
        TextView button = out.getTopFragment().getView().findViewById(R.id.rbtn_get_code);
        // After a code is sent, the button shows a countdown starting with "重新发送（" and stays
        // disabled while it runs.
        waitFor(() -> button.getText().toString().startsWith("重新发送（"));
        assertFalse(button.isEnabled());
    }

    private static void logIn(OutActivity out, String mobile, String password) throws Exception {
        List<EditText> f = fields(out, LoginFragment.class);
        f.get(0).setText(mobile);
        f.get(1).setText(password);
        click(out, R.id.rbtn_login);
        // A successful login finishes OutActivity, and then the stored user must carry the mobile
        // number that was typed.
        waitFor(out::isFinishing);
        assertEquals(mobile, InfoUtils.getInfo().getMobile());
    }

    /** Plays WeChat: its answer to the auth request, as WeChat sends it to the app's WXEntryActivity. */
    private static void weChatAnswers(String code) throws Exception {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = "vyicoo_wechat_login_state";
        Bundle extras = new Bundle();
        // Writes the response's fields into the extras under the SDK's own keys.
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=" + App.WX_APP_ID;
        // The same sdkVersion value goes into both the extra and the checksum below, so the two
        // must stay equal.
        int sdkVersion = 638058496;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                // the SDK's own checksum of the message, which handleIntent verifies
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, "com.tencent.mm"));
        // setup runs the activity up to resumed, so WXEntryActivity handles the intent as it would
        // a real delivery.
        Robolectric.buildActivity(WXEntryActivity.class, intent).setup();
        settle();
    }
}
