/*
 * Robolectric tests that drive MainActivity from the home feed into categories, searches, goods
 * detail, buying and sharing. Each test opens the main screen, clicks a feed row by one of the
 * position constants, and waits for expected text in the top fragment. It then checks the
 * fragment's type, its joined text, toasts, popups, started intents or the test server's user
 * record. The helpers below join a screen's texts with "|" so that one string can be matched with
 * startsWith, contains or a regex. A test that needs a logged-in user calls loginAs before
 * startMain.
 */
package com.caldalix.hhfx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.caldalix.hhfx.base.BaseActivity;
import com.caldalix.hhfx.common.utils.ClipboardUtil;
import com.caldalix.hhfx.common.utils.InfoUtils;
import com.caldalix.hhfx.entity.DetailExt;
import com.caldalix.hhfx.model.GoodsDetailModel;
import com.caldalix.hhfx.model.GoodsShareModel;
import com.caldalix.hhfx.ui.MainActivity;
import com.caldalix.hhfx.ui.home.SearchResultFragment;
import com.caldalix.hhfx.ui.home.SortDataFragment;
import com.caldalix.hhfx.ui.home.goodsdetail.GoodsShareFragment;
import com.caldalix.hhfx.ui.home.goodsdetail.PicBrowseFragment;
import com.caldalix.hhfx.ui.home.member.MemberBuyFragment;
import com.caldalix.hhfx.ui.mainout.OutActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/** Jobs 8-14: from the home feed to categories, searches, goods detail, buying and sharing. */
public class HomeTest extends AppTestBase {

    /** Home feed positions: banner, menus 淘宝 拼多多 京东 9.9包邮, categories, ad, products (seed order). */
    private static final int MENU_TB = 1, MENU_PDD = 2, MENU_99 = 4, CATES = 5, TB_DRESS = 7, PDD_EARPHONE = 10, JD_POWER = 12;

    /**
     * Every assertion reads from the activity's top fragment, so this is the screen a click has
     * just opened.
     */
    private static Fragment top(MainActivity main) {
        return ((BaseActivity) main).getTopFragment();
    }

    /**
     * Gives "" while the fragment has no view yet, so a waitText poll stays false instead of
     * failing. Otherwise the texts are joined in view order, so a category page reads "女装|佣金 ↓|券面值
     * ↑|...".
     */
    private static String topText(MainActivity main) {
        return top(main).getView() == null ? "" : String.join("|", texts(top(main).getView()));
    }

    /**
     * The appearance of the text is the only sign that a screen filled from the server has
     * finished loading.
     */
    private static void waitText(MainActivity main, String text) throws Exception {
        waitFor(() -> topText(main).contains(text));
    }

    /**
     * Looks the position up in the list of the current screen, so it is only correct while the
     * home feed is on top.
     */
    private static View item(MainActivity main, int position) throws Exception {
        return item(list(main), position);
    }

    /**
     * settle() runs the work the click posted, such as fragment transactions, before the next line
     * looks at the screen.
     */
    private static void click(View view) throws Exception {
        view.performClick();
        settle();
    }

    /**
     * Idles the main looper first so that a popup posted by a click is already shown. If nothing
     * new opened, the previous popup comes back; tests compare the two to prove that no popup
     * appeared.
     */
    private static PopupWindow popup() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Opens the home feed's product at the position; its detail has loaded when the buy button has its text. */
    private static MainActivity detail(int position) throws Exception {
        MainActivity main = startMain().get();
        click(item(main, position));
        waitText(main, "领券购买");
        return main;
    }

    @Test
    public void categorySortedByCommissionAndNinePointNineMenu() throws Exception {
        MainActivity main = startMain().get();
        // iv_left in the categories row opens the first category, 女装, as a SortDataFragment.
        click(item(main, CATES).findViewById(R.id.iv_left));
        waitText(main, "纯棉T恤男");
        assertTrue(top(main) instanceof SortDataFragment);
        // The opening sort is commission descending. Clicking tv_type1 flips it to "佣金 ↑". The
        // regex then needs 纯棉T恤男 before 夏季碎花连衣裙女, which checks the new order, and (?s) lets "."
        // match across line breaks inside texts.
        assertTrue(topText(main).startsWith("女装|佣金 ↓|券面值 ↑|销量 ↑|"));
        click(main.findViewById(R.id.tv_type1));
        waitFor(() -> topText(main).matches("(?s).*佣金 ↑.*纯棉T恤男.*夏季碎花连衣裙女.*"));

        // Returns to the home feed, because item() reads the list of the screen on top.
        main.onBackPressed();
        click(item(main, MENU_99));
        waitText(main, "抽纸24包整箱");
        assertTrue(topText(main).startsWith("9.9包邮|") && topText(main).contains("辣条零食大礼包"));
        // The 9.9 list must leave out the dress, which costs ￥99.00 after its coupon.
        assertFalse(topText(main).contains("连衣裙"));
    }

    @Test
    public void superSearchHotTagHistoryAndClear() throws Exception {
        // History is kept in the server's search_log for this user, so this test needs a login.
        loginAs("13800000001");
        MainActivity main = startMain().get();
        click(item(main, MENU_PDD));
        waitText(main, "耳机");
        // Hot tags are listed in seed order after the title, the search button and the "热门搜索"
        // heading.
        assertTrue(topText(main).startsWith("拼多多超级搜|搜索|热门搜索|连衣裙|零食|耳机|充电宝|"));
        // An empty keyword is rejected with a toast before any request is made.
        click(main.findViewById(R.id.btn_search));
        assertEquals("请输入要搜索的关键字", lastToast());

        // Clicks a hot tag; its results page, with 蓝牙耳机无线降噪, shows that the search for 耳机 ran.
        click(views(main.findViewById(R.id.qfl_hot), View.class).get(3));
        waitText(main, "蓝牙耳机无线降噪");
        assertTrue(top(main) instanceof SearchResultFragment);
        main.onBackPressed();
        // Goes back from the results and then leaves the search page, so the reopened page has to
        // reload its history.
        click(main.findViewById(R.id.iv_back));
        click(item(main, MENU_PDD));
        waitText(main, "历史搜索");
        assertTrue(topText(main).contains("历史搜索|耳机"));
        // The history tag is drawn in the Pinduoduo end colour.
        assertEquals(main.getResources().getColor(R.color.colorPDDEnd),
                ((android.widget.TextView) ((android.view.ViewGroup) main.findViewById(R.id.qfl_history)).getChildAt(0)).getCurrentTextColor());
        click(main.findViewById(R.id.iv_del_history));
        waitFor(() -> !topText(main).contains("历史搜索"));
        // Deleting the history also empties the record on the server, not just the screen.
        assertTrue(((List<?>) server.user("13800000001").get("search_log")).isEmpty());
    }

    @Test
    public void searchShowsMatchingProducts() throws Exception {
        MainActivity main = startMain().get();
        click(item(main, MENU_TB));
        // The keyword box is the first EditText on the Taobao search page.
        views(top(main).getView(), EditText.class).get(0).setText("连衣裙");
        click(main.findViewById(R.id.btn_search));
        waitText(main, "夏季碎花连衣裙女");
        assertTrue(top(main) instanceof SearchResultFragment);
        assertTrue(topText(main).startsWith("连衣裙|"));
        assertFalse(topText(main).contains("T恤"));
    }

    @Test
    public void clipboardTextIsOfferedForSearchOnce() throws Exception {
        // The clipboard is filled before the activity starts, so the main screen finds the text
        // when it opens.
        ClipboardUtil.getInstance().copyText("文本", "坚果");
        MainActivity main = startMain().get();
        // Advances the looper clock by 600 ms so that delayed clipboard work on startup has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        PopupWindow dialog = popup();
        // The popup reads, in order: title, clipboard text, cancel, confirm. btn_right is the
        // confirm button and starts the search.
        assertEquals("[是否搜索以下商品, 坚果, 取消, 确定]", texts(dialog.getContentView()).toString());
        click(dialog.getContentView().findViewById(R.id.btn_right));
        waitText(main, "三只松鼠坚果礼盒");
        assertTrue(top(main) instanceof SearchResultFragment);

        // A second start with the same clipboard leaves the latest popup unchanged, so the same
        // text is offered only once.
        startMain();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(dialog, popup());
    }

    /** The description: Taobao's can't be reached (its error toast), Pinduoduo's pictures, JD's web page. */
    @Test
    public void goodsDetailShowsProductAndDescription() throws Exception {
        MainActivity main = detail(TB_DRESS);
        // The whole detail screen is compared as a single joined string, from the title bar to the
        // buy button.
        assertEquals("商品详情|券后价：￥99.00|原价：￥129.00|夏季碎花连衣裙女|30元券|点击领券，领券购买更优惠|雪纺面料，清爽透气|—— 宝贝详情 ——|领券购买",
                topText(main));
        // The Taobao description request fails in this setup, and the failure shows up only as
        // this toast.
        waitFor(() -> "网络错误".equals(lastToast()));

        main.onBackPressed();
        click(item(main, PDD_EARPHONE));
        waitText(main, "分享赚￥14.00");
        waitFor(() -> list(main).getAdapter().getItemCount() == 3); // the header block and two pictures

        main.onBackPressed();
        click(item(main, JD_POWER));
        waitText(main, "小米充电宝");
        waitFor(() -> list(main).getAdapter().getItemCount() == 2); // the header block and the web page
        // Row 1 holds exactly one WebView. Its loaded HTML must contain the server's description
        // text.
        assertEquals(1, views(item(main, 1), WebView.class).size());
        assertTrue(shadowOf(views(item(main, 1), WebView.class).get(0)).getLastLoadDataWithBaseURL().data.contains("大容量，双向快充"));

        // a picture list that is no JSON list shows no pictures
        List<List<String>> got = new java.util.ArrayList<>();
        new GoodsDetailModel(null).jsonStrToObj("图片", got::add);
        // Platform type 1 with tao_img_list set makes GoodsShareModel parse the same non-JSON
        // string that was passed to GoodsDetailModel.
        DetailExt ext = new DetailExt();
        ext.setPlatformType(1);
        ext.setTao_img_list("图片");
        new GoodsShareModel(ext).jsonStrToObj(got::add);
        // The parsed results can reach the consumers after the calls return, so the test waits
        // until both lists have arrived.
        waitFor(() -> got.size() == 2);
        assertEquals("[[], []]", got.toString());
    }

    @Test
    public void buyWhileLoggedOutAsksToLogIn() throws Exception {
        MainActivity main = detail(TB_DRESS);
        // A logged-out user tapping the member-return button gets a login prompt; its right button
        // opens OutActivity.
        click(main.findViewById(R.id.tv_member_return));
        assertTrue(texts(popup().getContentView()).contains("您还未登录，是否立即登录？"));
        click(popup().getContentView().findViewById(R.id.btn_right));
        next(main, OutActivity.class);
    }

    @Test
    public void buyOnTaobaoOpensTheItemPageOrOffersMembership() throws Exception {
        // This user is not a VIP, so the coupon button asks about an upgrade first.
        loginAs("13800000001");
        MainActivity main = detail(TB_DRESS);
        click(main.findViewById(R.id.tv_coupon));
        assertTrue(texts(popup().getContentView()).contains("您还不是vip，将不能获得会员返和分享赚等权益，是否立即升级？"));
        // Taking btn_right goes on to the item page as an ACTION_VIEW intent. The URL carries the
        // item id and the pid.
        click(popup().getContentView().findViewById(R.id.btn_right));
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://item.taobao.com/item.htm?id=560001&pid=mm_0000_0000_0000", view.getDataString());

        click(main.findViewById(R.id.tv_member_return));
        // On the member-return prompt, btn_left opens the membership purchase screen.
        click(popup().getContentView().findViewById(R.id.btn_left));
        assertTrue(top(main) instanceof MemberBuyFragment);
    }

    @Test
    public void buyOnPinduoduoOrJdNeedsTheirApp() throws Exception {
        loginAs("13800000002");
        MainActivity main = detail(PDD_EARPHONE);
        click(main.findViewById(R.id.tv_member_return));
        // The first member-return tap for Pinduoduo shows the explanation popup. tv_no_display is
        // ticked before OK, and then the missing app is reported.
        assertEquals("会员返说明", texts(popup().getContentView()).get(0));
        click(popup().getContentView().findViewById(R.id.tv_no_display));
        click(popup().getContentView().findViewById(R.id.btn_ok));
        waitFor(() -> "请先安装拼多多".equals(lastToast()));

        main.onBackPressed();
        click(item(main, JD_POWER));
        waitText(main, "领券购买");
        // The popup is taken before the JD tap so that equality afterwards shows no new popup
        // opened. The toast comes straight away.
        PopupWindow before = popup();
        click(main.findViewById(R.id.tv_member_return));
        assertEquals(before, popup());
        assertEquals("请先安装京东", lastToast());

        // Pinduoduo's link with an expired session logs out
        main.onBackPressed();
        click(item(main, PDD_EARPHONE));
        waitText(main, "领券购买");
        // The token is replaced with one the server rejects. The app must then clear the stored
        // token to "" and tell the user.
        InfoUtils.getInfo().setLoginToken("Bearer expired");
        click(main.findViewById(R.id.tv_member_return));
        waitFor(() -> "登录已失效，请重新登录".equals(lastToast()));
        assertEquals("", InfoUtils.getInfo().getLoginToken());
    }

    @Test
    public void shareGoodsTextPicturesImageAndWeChat() throws Exception {
        loginAs("13800000002");
        MainActivity main = detail(PDD_EARPHONE);
        // tv_earn first shows the share explanation. OK then opens GoodsShareFragment, whose text
        // contains "【领券下单】".
        click(main.findViewById(R.id.tv_earn));
        assertEquals("分享赚说明", texts(popup().getContentView()).get(0));
        click(popup().getContentView().findViewById(R.id.btn_ok));
        waitText(main, "【领券下单】");
        assertTrue(top(main) instanceof GoodsShareFragment);

        click(main.findViewById(R.id.tv_copy));
        assertEquals("分享文本已复制到剪贴板。", lastToast());
        // The copied share text begins with the title, the original price and the price after the
        // coupon, one per line.
        assertTrue(ClipboardUtil.getInstance().getClipText().startsWith("蓝牙耳机无线降噪\n【原价】￥159.00\n【券后价】￥119.00"));

        click(main.findViewById(R.id.tv_img));
        // Polls until the latest popup is the one with the save button, because an earlier popup
        // can still be the latest when the looper first idles.
        waitFor(() -> popup() != null && popup().isShowing() && popup().getContentView().findViewById(R.id.btn_save) != null);
        click(popup().getContentView().findViewById(R.id.btn_save));
        waitFor(() -> lastToast().startsWith("图片已经保存到 "));

        click(main.findViewById(R.id.tv_wx));
        // tv_wx opens a Dialog rather than a PopupWindow; tapping the friends target must close
        // it.
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_wx_friends).performClick();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());

        // Tapping picture 1 in the header's picture row opens the browser, with one ViewPager page
        // for each of the two pictures.
        click(((RecyclerView) item(main, 0).findViewById(R.id.rv)).getChildAt(1));
        assertTrue(top(main) instanceof PicBrowseFragment);
        assertEquals(2, views(top(main).getView(), ViewPager.class).get(0).getAdapter().getCount());
    }
}
