/*
 * Robolectric tests of a new user's account jobs from the My tab, run at h1600dp so that the whole
 * menu is on screen. Each test first calls newUserOnMyTab to register a unique user, log in and
 * open the tab, which sets the main and screen fields. Screens are then driven by visible text
 * with click, fields are typed in order with fill, and the test answers gallery and camera intents
 * itself. Results are checked through toasts, dialogs, the test server's records and InfoUtils.
 */
package com.caldalix.hhfx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldalix.hhfx.common.net.RHelper;
import com.caldalix.hhfx.common.utils.InfoUtils;
import com.caldalix.hhfx.ui.MainActivity;
import com.caldalix.hhfx.ui.MainFragment;
import com.caldalix.hhfx.ui.mainout.OutActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

/** Jobs 18, 19, 22, 29, 36, 37, 38: a new user's account jobs from the My tab (a tall screen shows its whole menu). */
@Config(qualifiers = "h1600dp")
public class MyAccountTest extends AppTestBase {
    /**
     * Gives each call a new number within one run: the first gives "13699100001", the second
     * "13699100002".
     */
    private static int count;
    /**
     * Set by newUserOnMyTab; top() and the tests read it, so they need that call first.
     */
    private MainActivity main;
    /**
     * The decor view of the main window, so lookups cover the whole tab and not just the top
     * fragment.
     */
    private View screen;

    /** Registers a new account on the server, saves it as LoginFragment does and opens the My tab. */
    private String newUserOnMyTab() throws Exception {
        String mobile = String.format("1369910%04d", ++count);
        register(mobile);
        loginAs(mobile);
        main = startMain().get();
        screen = main.getWindow().getDecorView();
        main.findViewById(R.id.tv_my).performClick();
        waitFor(() -> texts(screen).contains("设置"));
        return mobile;
    }

    private View top() {
        return main.getTopFragment().getView();
    }

    private static View dialog() {
        // The decor view of the most recent dialog, which is the one the last click opened.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Clicks the shown text (or the item holding it). */
    private static void click(View root, String text) throws Exception {
        // Only shown views count, and the first match wins. From that view the loop climbs to the
        // nearest ancestor with a click listener. If no shown text matches, the AssertionError
        // names the text.
        for (TextView tv : views(root, TextView.class)) {
            if (tv.isShown() && text.contentEquals(tv.getText())) {
                View v = tv;
                while (!v.hasOnClickListeners()) {
                    v = (View) v.getParent();
                }
                v.performClick();
                settle();
                return;
            }
        }
        throw new AssertionError("not shown: " + text);
    }

    /** Types into the screen's fields in order (null: leaves one). */
    private List<EditText> fill(String... values) {
        // Fields come in view order. A null value leaves that field as it is, and fill() with no
        // values only returns the fields.
        List<EditText> fields = views(top(), EditText.class);
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null) {
                fields.get(i).setText(values[i]);
            }
        }
        return fields;
    }

    /** Plays the gallery's part: answers the album intent with a picture file made here, or with none. */
    private void pickPicture(boolean picture) throws Exception {
        // The picture is written to a 16×16 PNG in the cache. Answering with an Intent that has no
        // data gives the "获取资源失败" case.
        click(dialog(), "从相册选择");
        File png = new File(main.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, picture ? new Intent().setData(Uri.fromFile(png)) : new Intent());
    }

    @Test
    public void changeAvatar() throws Exception {
        String mobile = newUserOnMyTab();
        main.findViewById(R.id.iv_header).performClick();
        click(dialog(), "拍照");
        ShadowActivity.PermissionsRequest ask = shadowOf(main).getLastRequestedPermission();
        // Denying the camera permission gives the permission tip with "相机" put into it.
        main.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(String.format(main.getString(R.string.permission_tip), "相机"), lastToast());
        main.findViewById(R.id.iv_header).performClick();
        pickPicture(false);
        assertEquals("获取资源失败", lastToast());
        // the camera writes its picture to the content Uri it is given
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main.findViewById(R.id.iv_header).performClick();
        click(dialog(), "拍照");
        Intent camera = shadowOf(main).getNextStartedActivityForResult().intent;
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE + " content", camera.getAction() + " " + photo.getScheme());
        try (OutputStream out = main.getContentResolver().openOutputStream(photo)) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, null);
        waitFor(() -> "头像上传成功！".equals(lastToast()));
        // The upload is stored under /uploads/, and the app keeps the same URL locally.
        String url = (String) server.user(mobile).get("headimgurl");
        assertTrue(url, url.contains("/uploads/"));
        assertEquals(url, InfoUtils.getInfo().getHeadimgurl());
    }

    @Test
    public void editNickname() throws Exception {
        String mobile = newUserOnMyTab();
        // The default nickname is "用户" plus the last four digits, for example "13699100001" gives
        // "用户0001".
        click(screen, "用户" + mobile.substring(7));
        // An empty name and the unchanged name each get their own toast before any request.
        fill("");
        click(top(), "确认修改");
        assertEquals("请输入昵称", lastToast());
        fill("用户" + mobile.substring(7));
        click(top(), "确认修改");
        assertEquals("请输入要修改的昵称", lastToast());
        fill("阿明");
        click(top(), "确认修改");
        waitFor(() -> "昵称修改成功！".equals(lastToast()));
        assertEquals("阿明", server.user(mobile).get("nickname"));
        assertTrue(texts(screen).contains("阿明"));
    }

    @Test
    public void verifyRealName() throws Exception {
        String mobile = newUserOnMyTab();
        click(screen, "实名认证");
        assertTrue(texts(dialog()).contains("您尚未提交实名认证！"));
        click(dialog(), "确定");
        click(top(), "提交认证");
        assertEquals("请填写姓名", lastToast());
        // The third field is left empty, and the bank and address are then chosen in picker
        // dialogs.
        fill("赵一", "110101199001011234", null, "6222020000000001");
        top().findViewById(R.id.et_bank).performClick();
        waitFor(() -> texts(dialog()).contains("建设银行"));
        click(dialog(), "建设银行");
        top().findViewById(R.id.et_address).performClick();
        waitFor(() -> texts(dialog()).contains("确定"));
        click(dialog(), "确定");
        top().findViewById(R.id.iv_bank_card).performClick();
        pickPicture(true);
        // The bank-card upload shows a ProgressDialog; it must close before submitting.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog && !ShadowDialog.getLatestDialog().isShowing());
        click(top(), "提交认证");
        waitFor(() -> texts(dialog()).contains("您的实名认证已提交，请等待审核！"));
        Map<String, Object> user = server.user(mobile);
        assertEquals("1", user.get("merchant_status"));
        // The server stores merchant_status "1" along with the chosen name, bank and area.
        assertEquals("赵一 建设银行 110101", user.get("realname") + " " + user.get("bank_name") + " " + user.get("area_code"));
        assertTrue(((String) user.get("bank_card_photo")).contains("/uploads/"));
    }

    @Test
    public void sendFeedback() throws Exception {
        String mobile = newUserOnMyTab();
        click(screen, "意见反馈");
        waitFor(() -> texts(top()).contains("程序错误"));
        click(top(), "提交");
        assertEquals("请选择意见分类标签", lastToast());
        click(top(), "程序错误");
        click(top(), "提交");
        assertEquals("请输意见内容", lastToast());
        fill("打开订单页闪退");
        top().findViewById(R.id.v_img).performClick();
        pickPicture(true);
        // The picked picture counts as shown once the image view's top padding drops to 0.
        waitFor(() -> top().findViewById(R.id.iv).getPaddingTop() == 0);
        click(top(), "提交");
        waitFor(() -> "提交成功，感谢您的反馈".equals(lastToast()));
        Map<String, Object> sent = server.feedback().get(server.feedback().size() - 1);
        // The latest feedback entry carries the user's mobile, group "2" and the content.
        assertEquals(mobile + " 2 打开订单页闪退", sent.get("mobile") + " " + sent.get("group_id") + " " + sent.get("content"));
        assertTrue((String) sent.get("pic_list"), ((String) sent.get("pic_list")).startsWith("/uploads/"));
    }

    @Test
    public void logOutInSettings() throws Exception {
        newUserOnMyTab();
        String token = InfoUtils.getInfo().getLoginToken();
        click(screen, "设置");
        click(top(), "退出登录");
        waitFor(() -> "已退出登录".equals(lastToast()));
        // After logout the server answers the old token with code -1.
        assertEquals(-1, RHelper.getApiService().userInfo(token).blockingFirst().getCode());
        waitFor(() -> texts(screen).contains("未登录"));
        main.findViewById(R.id.tv_name).performClick();
        assertTrue(screenTexts(next(main, OutActivity.class)).contains("登录"));
    }

    @Test
    public void changePasswordThenLogIn() throws Exception {
        String mobile = newUserOnMyTab();
        click(screen, "设置");
        click(top(), "修改密码");
        // The first attempt fails locally because the two new passwords differ. The second fails
        // on the server because the old password is wrong, and only the changed fields are
        // retyped.
        fill("111111", "654321", "654320");
        click(top(), "确认修改");
        assertEquals("密码不一致", lastToast());
        fill(null, null, "654321");
        click(top(), "确认修改");
        waitFor(() -> "原密码错误".equals(lastToast()));
        fill("123456");
        click(top(), "确认修改");
        waitFor(() -> "密码修改成功，请重新登录".equals(lastToast()));
        // A successful change returns to MainFragment. Logging in again with the new password must
        // then finish OutActivity.
        assertTrue(main.getTopFragment() instanceof MainFragment);
        main.findViewById(R.id.tv_name).performClick();
        OutActivity out = next(main, OutActivity.class);
        List<EditText> login = views(out.getWindow().getDecorView(), EditText.class);
        login.get(0).setText(mobile);
        login.get(1).setText("654321");
        out.findViewById(R.id.rbtn_login).performClick();
        waitFor(() -> out.isFinishing());
        assertEquals(mobile, InfoUtils.getInfo().getMobile());
    }

    @Test
    public void changeMobile() throws Exception {
        String mobile = newUserOnMyTab();
        // The new number keeps the old last four digits, for example "13699100001" becomes
        // "13699200001".
        String newMobile = "1369920" + mobile.substring(7);
        click(screen, "设置");
        click(top(), "修改手机号");
        // The first field is prefilled with the current mobile.
        assertEquals(mobile, fill().get(0).getText().toString());
        click(top(), "获取验证码");
        assertEquals("请先输入手机号！", lastToast());
        // Each pass solves the image captcha for the new number. The first pass then empties the
        // number field and gets "请输入新手机号码！"; the second types the number and gets "验证码已发送".
        for (String typed : new String[]{"", newMobile}) {
            fill(null, "123456", newMobile);
            click(top(), "获取验证码");
            waitFor(() -> ((ImageView) dialog().findViewById(R.id.iv_captcha)).getDrawable() != null);
            views(dialog(), EditText.class).get(0).setText(server.imgCaptcha(newMobile));
            fill(null, null, typed);
            click(dialog(), "确定");
            waitFor(() -> (typed.isEmpty() ? "请输入新手机号码！" : "验证码已发送").equals(lastToast()));
        }
        // The fourth field takes the SMS code that the server sent to the new number.
        fill(null, null, null, server.smsCode(newMobile));
        click(top(), "确定");
        waitFor(() -> "手机号修改成功".equals(lastToast()));
        assertTrue(main.getTopFragment() instanceof MainFragment);
        // Changing the number clears the login token, and the server record is now found under the
        // new number.
        assertEquals("", InfoUtils.getInfo().getLoginToken());
        assertEquals(newMobile, server.user(newMobile).get("mobile"));
    }
}
