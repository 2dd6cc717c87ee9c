/*
 * Tests the four content screens of the Hi-share tab and the in-app web page under Robolectric
 * against the stub server. openHub taps the Hi-share label, waits for the hub's four entries to
 * load, and taps one. The tests then assert on visible texts, the intent of the started activity,
 * the clipboard, toasts and dialogs. For the web page, the tests reach the WebView of WebFragment
 * through ShadowWebView. They act as the page's script, its downloads, its file input and the back
 * key by calling the registered interfaces and callbacks directly.
 */
package com.caldalix.hhfx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.caldalix.hhfx.common.utils.InfoUtils;
import com.caldalix.hhfx.ui.MainActivity;
import com.caldalix.hhfx.ui.home.member.MemberBuyFragment;
import com.caldalix.hhfx.ui.mainout.OutActivity;
import com.caldalix.hhfx.ui.web.WebActivity;
import com.caldalix.hhfx.ui.web.WebFragment;
import com.caldalix.hhfx.widget.ShareBottomSheetDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

/** Jobs 32-35 and 39: news, timeline copywriting, posters, tutorials and the in-app web page, from the Hi-share tab. */
public class ContentTest extends AppTestBase {
    /**
     * The stub server's address. Every URL the server hands out starts with it, so expected URLs
     * are built from it.
     */
    private static final String BASE = "http://127.0.0.1:18080";

    /** Taps the Hi-share hub's item: 0 news, 1 timeline, 2 posters, 3 tutorials. */
    private static MainActivity openHub(int position) throws Exception {
        MainActivity main = startMain().get();
        tap(hub(main), position);
        return main;
    }

    private static RecyclerView hub(MainActivity main) throws Exception {
        main.findViewById(R.id.tv_hx).performClick();
        settle();
        RecyclerView hub = list(main);
        // Waits until all four hub entries are bound, so taps on positions 0 to 3 have a view to
        // hit.
        waitFor(() -> hub.getAdapter().getItemCount() == 4);
        return hub;
    }

    private static void tap(RecyclerView rv, int position) throws Exception {
        // item scrolls first, because a position that is not yet bound has no view holder to
        // click.
        item(rv, position).performClick();
        settle();
    }

    /** The next started activity's extras (url, title). */
    private static List<String> startedPage() {
        // Peek leaves the intent queued, so a later getNextStartedActivity can still return it.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        return Arrays.asList(intent.getStringExtra("url"), intent.getStringExtra("title"));
    }

    /** The shown view with the text in any window (popups too). */
    private static View windowText(String text) throws Exception {
        // roots() also covers dialog and popup windows, which the activity's own view tree does
        // not include.
        for (View root : roots()) {
            for (TextView tv : views(root, TextView.class)) {
                // getText returns a CharSequence, possibly a styled one, so contentEquals compares
                // characters rather than using equals.
                if (tv.isShown() && text.contentEquals(tv.getText())) {
                    return tv;
                }
            }
        }
        // Returns null when no window shows the text, so a caller's assertNotNull fails cleanly.
        return null;
    }

    @Test
    public void newsListShowsArticlesAndOpensOne() throws Exception {
        MainActivity main = openHub(0);
        waitFor(() -> screenTexts(main).contains("提现规则说明")
                && screenTexts(main).containsAll(Arrays.asList("资讯天地", "嗨嗨分享全新上线", "2024-03-08")));
        tap(list(main), 1);
        // Position 1 is the second article. Its url and title reach WebActivity as the "url" and
        // "title" extras.
        assertEquals(Arrays.asList(BASE + "/share/news2", "VIP会员限时优惠"), startedPage());
    }

    @Test
    public void timelineCopiesTextAndSavesImages() throws Exception {
        // Logs in a seeded user before the screen opens.
        loginAs("13800000001");
        MainActivity main = openHub(1);
        waitFor(() -> screenTexts(main).contains("零食大礼包9.9包邮，手慢无～"));
        RecyclerView rv = list(main);
        item(rv, 0).findViewById(R.id.ll_copy_txt).performClick();
        assertEquals("分享文本已复制到剪贴板。", lastToast());
        ClipboardManager cm = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds the first item's text, which differs from the text the test waited
        // for above.
        assertEquals("夏季碎花连衣裙，券后仅需99元！", cm.getPrimaryClip().getItemAt(0).getText().toString());
        // first use: storage is not granted yet, so the app asks; a refusal shows the tip, a grant saves
        item(rv, 1).findViewById(R.id.ll_copy_img).performClick();
        // The first image save asks for storage permission; a refusal shows the settings tip and
        // saves nothing.
        answerStoragePermission(main, android.content.pm.PackageManager.PERMISSION_DENIED);
        assertEquals("请在设置中开启存储权限", lastToast());
        // The refusal left permission ungranted, so the second tap asks again, and this time it is
        // granted.
        item(rv, 1).findViewById(R.id.ll_copy_img).performClick();
        answerStoragePermission(main, android.content.pm.PackageManager.PERMISSION_GRANTED);
        waitFor(() -> "图片已保存到设备".equals(lastToast()));
        // a failed next page is asked again, none skipped
        nextPageFailsThenRetried(main, com.caldalix.hhfx.ui.hx.TimelineFragment.class);
    }

    /** Answers the activity's pending permission request as the system does (which also ends the request). */
    private static void answerStoragePermission(MainActivity main, int result) throws Exception {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Arrays.asList("android.permission.WRITE_EXTERNAL_STORAGE"), Arrays.asList(request.requestedPermissions));
        // The permission is granted before dispatch, so the app sees it as held when it handles
        // the result.
        if (result == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        android.content.Intent answer = new android.content.Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result});
        // The result is delivered through Activity's hidden dispatch method, with the platform's
        // extra keys, so it reaches the app the same way a system answer would.
        java.lang.reflect.Method dispatch = android.app.Activity.class.getDeclaredMethod(
                "dispatchRequestPermissionsResult", int.class, android.content.Intent.class);
        dispatch.setAccessible(true);
        dispatch.invoke(main, request.requestCode, answer);
    }

    @Test
    public void posterSharesOrAsksForMembership() throws Exception {
        loginAs("13800000001");
        MainActivity main = openHub(2);
        RecyclerView rv = list(main);
        // Waits for both posters, so the first one is selected before the share tap.
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        // With the first poster selected, share opens the share sheet directly.
        main.findViewById(R.id.ll_share).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareBottomSheetDialog);
        ShadowDialog.getLatestDialog().dismiss();
        // the partners' poster is for members only: an ordinary user is asked to upgrade
        tap(rv, 1);
        main.findViewById(R.id.ll_share).performClick();
        settle();
        assertNotNull(windowText("该功能为会员功能"));
        windowText("立即升级会员").performClick();
        settle();
        assertTrue(main.getTopFragment() instanceof MemberBuyFragment);
    }

    @Test
    public void posterWithoutPostersAsksToChooseOne() throws Exception {
        loginAs("13800000001");
        MainActivity main = startMain().get();
        RecyclerView hub = hub(main);
        // The token is replaced after the hub has loaded, so only the poster list request sees it
        // and fails as a lost login.
        InfoUtils.getInfo().setLoginToken("Bearer expired");
        tap(hub, 2);
        waitFor(() -> "登录已失效，请重新登录".equals(lastToast()));
        assertEquals(OutActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // No poster has loaded, so share has nothing to send and asks the user to pick one.
        main.findViewById(R.id.ll_share).performClick();
        assertEquals("请选择要分享的海报", lastToast());
    }

    @Test
    public void tutorialsShowGroupsAndOpenOne() throws Exception {
        MainActivity main = openHub(3);
        // The tutorial group titles are shown with a "| " prefix, and the test matches them with
        // that prefix.
        waitFor(() -> screenTexts(main).contains("| 提现指南")
                && screenTexts(main).containsAll(Arrays.asList("教程中心", "| 新手入门", "如何领券购物", "如何邀请好友")));
        // Each tutorial group item holds its own list. Tapping entry 1 of group 0 opens "如何邀请好友".
        RecyclerView group = views(item(list(main), 0), RecyclerView.class).get(0);
        tap(group, 1);
        assertEquals(Arrays.asList(BASE + "/share/tutorial2", "如何邀请好友"), startedPage());
    }

    /** Opens the second news article in the in-app web page. */
    private static WebActivity openArticle() throws Exception {
        MainActivity main = openHub(0);
        // Waits for all three articles, so position 1 exists before the tap.
        waitFor(() -> list(main).getAdapter().getItemCount() == 3);
        tap(list(main), 1);
        return next(main, WebActivity.class);
    }

    private static WebView webView(WebActivity web) {
        return views(web.findFragment(WebFragment.class).getView(), WebView.class).get(0);
    }

    /** The object the page's script calls as window.<name>. */
    private static WebFragment.WebViewJavaScriptInterface js(WebActivity web, String name) {
        // Returns the object that WebFragment registered on the WebView under that name.
        return (WebFragment.WebViewJavaScriptInterface) shadowOf(webView(web)).getJavascriptInterface(name);
    }

    @Test
    public void webPageLoadsItsUrlAndItsScriptClosesIt() throws Exception {
        WebActivity web = openArticle();
        ShadowWebView page = shadowOf(webView(web));
        // The page loads exactly the url extra passed in from the news list.
        assertEquals(BASE + "/share/news2", page.getLastLoadedUrl());
        assertTrue(screenTexts(web).contains("VIP会员限时优惠"));
        // A title reported by the page replaces the one passed in the intent.
        page.getWebChromeClient().onReceivedTitle(webView(web), "会员说明");
        settle();
        assertTrue(screenTexts(web).contains("会员说明"));
        // the page's script: Share.postMessage(json) opens the share sheet, Withdrawal.CashWithdrawal() closes the page
        js(web, "Share").postMessage("{\"url\":\"" + BASE + "/share/invite\",\"title\":\"邀请\",\"desc\":\"一起省钱\"}");
        settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareBottomSheetDialog);
        ShadowDialog.getLatestDialog().dismiss();
        // CashWithdrawal finishes the web page.
        js(web, "Withdrawal").CashWithdrawal();
        settle();
        assertTrue(web.isFinishing());
    }

    @Test
    public void webPageHooksAndBackKey() throws Exception {
        WebActivity web = openArticle();
        ShadowWebView page = shadowOf(webView(web));
        js(web, "Share").postMessage("not json");
        settle();
        // Text that cannot be parsed as share JSON gives a toast and opens no sheet.
        assertEquals("分享信息异常", lastToast());
        // a download on the page is saved as an image
        page.getDownloadListener().onDownloadStart(BASE + "/files/qr.png", "", "", "image/png", 0);
        waitFor(() -> lastToast() != null && lastToast().startsWith("图片已保存到："));
        // a file input opens the picker; the page gets none when the picker is cancelled or the gallery gives none, else the gallery's picture
        WebView view = webView(web);
        List<Uri[]> chosen = new java.util.ArrayList<>();
        // chosen::add stands in for the page's file callback, collecting each answer in order.
        shadowOf(view).getWebChromeClient().onShowFileChooser(view, chosen::add, null);
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        settle();
        // Cancelling the picker sends the page a single null.
        assertEquals("[null]", chosen.toString());
        shadowOf(view).getWebChromeClient().onShowFileChooser(view, chosen::add, null);
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_album).performClick();
        settle();
        // An OK result without a data Uri shows a toast and again sends null.
        shadowOf(web).receiveResult(shadowOf(web).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        assertEquals("获取资源失败", lastToast());
        assertEquals("[null, null]", chosen.toString());
        shadowOf(view).getWebChromeClient().onShowFileChooser(view, chosen::add, null);
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_album).performClick();
        settle();
        // A real 8×8 PNG is written, so the Uri handed back points at a non-empty file.
        File picture = new File(web.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent pick = shadowOf(web).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(web).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        waitFor(() -> chosen.size() == 3);
        // The third answer must be a non-empty file.
        assertTrue(new File(chosen.get(2)[0].getPath()).length() > 0);
        // other keys are left to the system
        assertFalse(web.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        // back goes back in the page's history first, then closes the page
        page.pushEntryToHistory(BASE + "/share/news1");
        page.pushEntryToHistory(BASE + "/share/news2");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        web.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        // With history available, back calls goBack once and the page stays open.
        assertEquals(1, page.getGoBackInvocations());
        assertFalse(web.isFinishing());
        page.setCanGoBack(false);
        // Once the page can no longer go back, the same back key finishes the activity.
        web.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(web.isFinishing());
    }
}
