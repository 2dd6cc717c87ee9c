/*
 * Robolectric tests drive the main screen's four tabs and the login screen by clicking views, then
 * check the texts on screen, the last toast and the stored user info. Each test starts the main
 * activity through startMain, and most use waitFor to poll, because server replies land after the
 * click returns. Some tests log in beforehand with loginAs so the server answers for a given
 * mobile, and others run steps inside whileServerDown to check failure paths. The private feed
 * helper reads the home list's adapter data by reflection so that two loads can be compared
 * exactly.
 */
package com.caldalix.hhfx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.caldalix.hhfx.common.utils.InfoUtils;
import com.caldalix.hhfx.ui.MainActivity;
import com.caldalix.hhfx.ui.hx.NewsFragment;
import com.caldalix.hhfx.ui.mainout.OutActivity;

import org.junit.Test;

import java.util.List;

/** Jobs 2, 7, 17, 30, 31: log in, and the four tabs. */
public class ShellTest extends AppTestBase {

    @Test
    public void loginFromMyTabChecksFieldsAndPassword() throws Exception {
        // Without a login the My tab shows the not-logged-in label, and tapping the name opens
        // OutActivity for login.
        MainActivity main = startMain().get();
        main.findViewById(R.id.tv_my).performClick();
        settle();
        assertTrue(screenTexts(main).contains("未登录"));
        main.findViewById(R.id.tv_name).performClick();
        OutActivity out = next(main, OutActivity.class);
        // The fields are taken by order in the view tree: the first is the user name and the
        // second the password.
        List<EditText> fields = views(out.getWindow().getDecorView(), EditText.class);
        // The name is checked before the password, so an empty form reports the missing name first
        // and only then the missing password.
        out.findViewById(R.id.rbtn_login).performClick();
        assertEquals("请输入用户名称", lastToast());
        fields.get(0).setText("13800000001");
        out.findViewById(R.id.rbtn_login).performClick();
        assertEquals("请输入密码", lastToast());
        fields.get(1).setText("654321");
        out.findViewById(R.id.rbtn_login).performClick();
        // A wrong password is only rejected by the server, so its toast is polled for rather than
        // asserted at once.
        waitFor(() -> "密码错误".equals(lastToast()));

        fields.get(1).setText("123456");
        out.findViewById(R.id.rbtn_login).performClick();
        // The right password finishes OutActivity; the saved token must carry the Bearer prefix
        // and the My tab must then show the user's name and balance.
        waitFor(out::isFinishing);
        assertTrue(InfoUtils.getInfo().getLoginToken().startsWith("Bearer "));
        waitFor(() -> screenTexts(main).contains("小明") && screenTexts(main).contains("128.50"));
    }

    @Test
    public void homeFeedShowsCategoriesMenuAndProducts() throws Exception {
        MainActivity main = startMain().get();
        // Categories, menu entries and products load asynchronously, so the wait needs all four
        // texts together.
        waitFor(() -> screenTexts(main).containsAll(java.util.Arrays.asList("精选", "女装", "淘宝", "9.9包邮")));
        RecyclerView rv = views(main.getWindow().getDecorView(), RecyclerView.class).get(0);
        // Each scroll to the last item may load another page, so the scroll is repeated inside
        // waitFor until the last product's title is on screen.
        waitFor(() -> {
            rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
            return screenTexts(main).toString().contains("洗衣液 3kg 家庭装");
        });
        // a pull to refresh shows the same feed and notices again, once each
        android.support.v4.widget.SwipeRefreshLayout srl = (android.support.v4.widget.SwipeRefreshLayout) rv.getParent();
        // The notice ViewFlipper is a sibling of the refresh layout, found through the layout's
        // parent.
        android.widget.ViewFlipper vf = ((View) srl.getParent()).findViewById(R.id.vf);
        // Notices load on their own, so their first load must finish before the feed and the
        // notice count are taken.
        waitFor(() -> vf.getChildCount() > 0);
        String feed = feed(rv);
        int notices = vf.getChildCount();
        // The last notice view is kept because the count alone would not change on a reload; a
        // different last child shows that the notices were rebuilt.
        View lastNotice = vf.getChildAt(vf.getChildCount() - 1);
        pull(srl);
        // Both conditions are needed, since the spinner may stop before the notices are replaced.
        waitFor(() -> !srl.isRefreshing() && vf.getChildAt(vf.getChildCount() - 1) != lastNotice);
        settle();
        // An equal feed string means no item was duplicated or reordered, and an equal notice
        // count means old notices were cleared rather than appended to.
        assertEquals(feed, feed(rv));
        assertEquals(notices, vf.getChildCount());
        // the saved settings are read back whole after a restart
        java.lang.reflect.Field cached = InfoUtils.class.getDeclaredField("configData");
        // Nulling the static configData cache makes the next getConfigData call unable to return
        // the object already held in memory.
        cached.setAccessible(true);
        cached.set(null, null);
        assertEquals("1", InfoUtils.getConfigData().getShowSide().getMy_grade());
        // a product of another platform is titled without an icon
        assertEquals("充电宝", com.caldalix.hhfx.common.utils.AppUtils.headSpan(main, 9, "充电宝").toString());
    }

    @Test
    public void homeFeedNextPageFailingAddsNothing() throws Exception {
        MainActivity main = startMain().get();
        RecyclerView rv = views(main.getWindow().getDecorView(), RecyclerView.class).get(0);
        // Waiting on the adapter data rather than the screen makes sure the first page, which ends
        // in that product, is loaded before the snapshot is taken.
        waitFor(() -> feed(rv).contains("洗衣液 3kg 家庭装"));
        String feed = feed(rv);
        // With the server down, scrolling to the end asks for the next page; the request must fail
        // with the network-error toast and leave the feed exactly as it was.
        whileServerDown(() -> {
            rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
            waitFor(() -> "网络错误".equals(lastToast()));
            settle();
            assertEquals(feed, feed(rv));
            return null;
        });
    }

    /** The feed's item types in order, with each product's title. */
    private static String feed(RecyclerView rv) throws Exception {
        // The adapter's item list is a private field of BaseQuickAdapter, so it is read by
        // reflection.
        java.lang.reflect.Field data = com.chad.library.adapter.base.BaseQuickAdapter.class.getDeclaredField("data");
        data.setAccessible(true);
        StringBuilder out = new StringBuilder();
        for (Object o : (List<?>) data.get(rv.getAdapter())) {
            com.caldalix.hhfx.bean.MultiItem item = (com.caldalix.hhfx.bean.MultiItem) o;
            // Each item adds its type, then a product's title or nothing, then a bar; for example,
            // a type-3 product titled A followed by a type-1 non-product gives "3A|1|".
            out.append(item.getItemType()).append(item.getData() instanceof com.caldalix.hhfx.entity.Product
                    ? ((com.caldalix.hhfx.entity.Product) item.getData()).getTitle() : "").append('|');
        }
        return out.toString();
    }

    @Test
    public void myAccountShowsUserBalancesAndFunctions() throws Exception {
        // The session is stored before the activity starts, so the My tab loads this user's
        // balances and functions.
        loginAs("13800000001");
        MainActivity main = startMain().get();
        main.findViewById(R.id.tv_my).performClick();
        waitFor(() -> screenTexts(main).containsAll(java.util.Arrays.asList("100.00", "128.50", "我的团队", "提现记录")));
        // a pull while the server can't be reached stops refreshing
        android.support.v4.widget.SwipeRefreshLayout srl = views(main.getWindow().getDecorView(), android.support.v4.widget.SwipeRefreshLayout.class)
                .stream().filter(View::isShown).findFirst().get();
        whileServerDown(() -> {
            pull(srl);
            // Both the error toast and the stopped spinner are awaited, because a failed load must
            // still end the refresh.
            waitFor(() -> "网络错误".equals(lastToast()) && !srl.isRefreshing());
            return null;
        });
    }

    @Test
    public void messagesNeedLoginThenListNotices() throws Exception {
        MainActivity main = startMain().get();
        main.findViewById(R.id.tv_msg).performClick();
        settle();
        // Before login, the messages tab shows the not-logged-in label.
        assertTrue(screenTexts(main).contains("未登录"));

        loginAs("13800000001");
        // The event tells the tab, which is already built, that the user info changed, so it
        // reloads without the activity being restarted.
        com.caldalix.hhfx.common.utils.AppUtils.sendEvent("app_user_info_changed");
        // each list's load sets the selected tab's title to its total; both lists load at once, so either total may stand
        waitFor(() -> screenTexts(main).contains("您的实名认证已审核通过，可以申请提现了")
                && screenTexts(main).stream().anyMatch(t -> t.matches("系统消息（[13]）")));
    }

    @Test
    public void emptyMessageListRefreshesWithoutCrash() throws Exception {
        // This user has a notice but an empty balance-change list, so one list shows the notice
        // and the other the empty-data label.
        loginAs("13800000002");
        MainActivity main = startMain().get();
        main.findViewById(R.id.tv_msg).performClick();
        waitFor(() -> screenTexts(main).containsAll(java.util.Arrays.asList("VIP会员限时优惠，年卡仅需99元", "暂无数据")));
        // pull both lists again: the balance-change list comes back empty a second time
        List<android.support.v4.widget.SwipeRefreshLayout> pulled = new java.util.ArrayList<>();
        for (android.support.v4.widget.SwipeRefreshLayout srl : views(main.getWindow().getDecorView(), android.support.v4.widget.SwipeRefreshLayout.class)) {
            // Only the shown layouts are pulled, so lists on hidden tabs are not refreshed.
            if (srl.isShown()) {
                pull(srl);
                pulled.add(srl);
            }
        }
        // each list stops refreshing once its second load is shown
        waitFor(() -> pulled.stream().noneMatch(android.support.v4.widget.SwipeRefreshLayout::isRefreshing)
                && screenTexts(main).containsAll(java.util.Arrays.asList("VIP会员限时优惠，年卡仅需99元", "暂无数据")));
        // Exactly two shown layouts confirm that both message lists were pulled.
        assertEquals(2, pulled.size());
    }

    @Test
    public void hiShareHubOpensItsPages() throws Exception {
        MainActivity main = startMain().get();
        main.findViewById(R.id.tv_hx).performClick();
        settle();
        // Only the hub tab's list is shown at this point; its four entries load asynchronously.
        RecyclerView rv = views(main.getWindow().getDecorView(), RecyclerView.class).stream()
                .filter(RecyclerView::isShown).findFirst().get();
        waitFor(() -> rv.getAdapter().getItemCount() == 4);
        // Tapping the first entry must make NewsFragment the activity's top fragment.
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        assertTrue(main.getTopFragment() instanceof NewsFragment);
    }

    @Test
    public void tabsAreKeptWhenTheScreenIsRecreated() throws Exception {
        // The controller is kept so that recreate can destroy and rebuild the activity, as on a
        // configuration change.
        org.robolectric.android.controller.ActivityController<MainActivity> controller = startMain();
        controller.get().findViewById(R.id.tv_my).performClick();
        controller.recreate();
        settle();
        MainActivity main = controller.get();
        main.findViewById(R.id.tv_hx).performClick();
        settle();
        // After recreation the main fragment's child manager must hold exactly four tab fragments
        // rather than a second set, with only the hub tab visible.
        List<android.support.v4.app.Fragment> tabs = main.findFragment(com.caldalix.hhfx.ui.MainFragment.class).getChildFragmentManager().getFragments();
        assertEquals(4, tabs.size());
        assertEquals("[HxFragment]", tabs.stream().filter(f -> !f.isHidden()).map(f -> f.getClass().getSimpleName()).collect(java.util.stream.Collectors.toList()).toString());
        // the hub still opens its pages on top
        RecyclerView hub = list(main);
        waitFor(() -> hub.getAdapter().getItemCount() == 4);
        item(hub, 0).performClick();
        settle();
        assertTrue(main.getTopFragment() instanceof NewsFragment);
    }

    @Test
    public void expiredSessionSendsToLogin() throws Exception {
        loginAs("13800000001");
        // Logging out through the API service ends the session on the server while the app still
        // keeps the token locally.
        com.caldalix.hhfx.common.net.RHelper.getApiService().loginOut(InfoUtils.getInfo().getLoginToken()).blockingFirst();
        MainActivity main = startMain().get();
        main.findViewById(R.id.tv_hx).performClick();
        // Opening a tab that calls the server with the stale token must show the expired-login
        // toast, clear the stored token to empty and open OutActivity.
        waitFor(() -> "登录已失效，请重新登录".equals(lastToast()));
        assertEquals("", InfoUtils.getInfo().getLoginToken());
        next(main, OutActivity.class);
    }
}
