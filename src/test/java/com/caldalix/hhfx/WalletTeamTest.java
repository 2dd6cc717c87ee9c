/*
 * Robolectric tests drive the My tab's wallet and team functions and check the texts of every
 * window, the last toast and the test server's records. Most tests enter through openFromMy, which
 * logs in, opens the My tab, scrolls the function grid to its end and taps a title. click and
 * allTexts search all window roots, so dialogs, popups and the date picker are handled the same
 * way as the activity. pickDate relies on click both to open the picker and to confirm it. List
 * screens are also passed to nextPageFailsThenRetried with their fragment class.
 */
package com.caldalix.hhfx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static java.util.Arrays.asList;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.caldalix.hhfx.common.utils.AppUtils;
import com.caldalix.hhfx.ui.MainActivity;
import com.caldalix.hhfx.ui.MainFragment;
import com.caldalix.hhfx.ui.my.MyAdapter;
import com.caldalix.hhfx.ui.my.withdraw.WithdrawFragment;
import com.caldalix.hhfx.ui.web.WebActivity;
import com.caldalix.hhfx.widget.SublimePickerFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Jobs 20, 21, 23-28: withdraw, withdrawal records, submit an order, orders, upline, team, profits, quick pay. */
@SuppressWarnings("unchecked")
public class WalletTeamTest extends AppTestBase {

    @Test
    public void withdrawTheBalance() throws Exception {
        loginAs("13800000000");
        // The amount is read from the server's record before anything happens, so the checks
        // follow whatever balance that record holds.
        String amount = (String) server.user("13800000000").get("activitybalance");
        MainActivity main = startMain().get();
        main.findViewById(R.id.tv_my).performClick();
        waitFor(() -> allTexts().contains("可提现余额"));
        click(R.id.btn_withdraw);
        waitFor(() -> allTexts().containsAll(asList("提现", amount, "￥2.00")));
        click("确认提现");
        // The success page must repeat the whole balance with the currency suffix, together with
        // the bank of the payout card.
        waitFor(() -> allTexts().contains("提现成功")
                && allTexts().containsAll(asList(amount + "元", "招商银行")));
        // Afterwards the server must hold a zero balance and a first withdrawal equal to the old
        // balance.
        Map<String, Object> user = server.user("13800000000");
        assertEquals("0.00", user.get("activitybalance"));
        assertEquals(amount, ((List<Map<String, ?>>) user.get("withdrawals")).get(0).get("amount"));
        click("完成");
        assertTrue(main.getTopFragment() instanceof MainFragment);
    }

    @Test
    public void withdrawRefusedByServerShowsFailurePage() throws Exception {
        loginAs("13800000003");
        MainActivity main = startMain().get();
        // The withdraw screen is opened by event rather than through the My tab; for this user the
        // server's toast asks for identity checks first, and confirming still goes to the server.
        AppUtils.sendEvent("start_withdraw_fragment");
        waitFor(() -> "请先完成实名认证".equals(lastToast()));
        click("确认提现");
        waitFor(() -> allTexts().contains("提现失败")
                && allTexts().containsAll(asList("本次提现失败", "钱款并未扣除，请放心！", "提现单号")));
        click("完成");
        // After a failure, finishing leaves WithdrawFragment on top, while after success it
        // returns to MainFragment.
        assertTrue(main.getTopFragment() instanceof WithdrawFragment);
    }

    @Test
    public void withdrawalRecordsFilteredByDate() throws Exception {
        MainActivity main = openFromMy("13800000001", "提现记录");
        waitFor(() -> allTexts().contains("订单编号：W202402200930002")
                && allTexts().containsAll(asList("分润提现记录", "提现金额：￥50.00", "交易时间：2024-03-16 10:00:00")));
        nextPageFailsThenRetried(main, com.caldalix.hhfx.ui.my.WithdrawOrderFragment.class);
        // pickDate takes a 1-based month; a start of March 1 drops the February record.
        pickDate(main, R.id.tv_start_time, 2024, 3, 1);
        click(R.id.iv_search);
        waitFor(() -> !allTexts().contains("订单编号：W202402200930002")
                && allTexts().containsAll(asList("2024-03-01", "订单编号：W202403161000001")));
        // An end of March 10 leaves no record in range, since the remaining one is dated March 16.
        pickDate(main, R.id.tv_end_time, 2024, 3, 10);
        click(R.id.iv_search);
        waitFor(() -> allTexts().contains("暂无数据"));
    }

    @Test
    public void submitOrderNumberThenFindItInOrders() throws Exception {
        MainActivity main = openFromMy("13800000002", "提交订单");
        click("提交");
        // An empty order number is refused before any request, so the toast is asserted right
        // away.
        assertEquals("请输入订单号", lastToast());
        EditText orderNo = views(main.getTopFragment().getView(), EditText.class).get(0);
        orderNo.setText("1900000000009999");
        click("提交");
        waitFor(() -> allTexts().contains("已经提交成功，等待系统审核"));
        assertTrue(server.submittedOrders("13800000002").contains("1900000000009999"));
        click("确定");
        // Confirming the success dialog clears the field for the next entry.
        assertEquals("", orderNo.getText().toString());
        orderNo.setText("1900000000009999");
        click("提交");
        // Submitting the same number again must get the server's duplicate message.
        waitFor(() -> allTexts().contains("该订单号已提交，请勿重复提交"));
        click("确定");
        // Back on the grid, the submitted number must show in My orders as under review.
        main.onBackPressed();
        click("我的订单");
        waitFor(() -> allTexts().contains("订单号：1900000000009999")
                && allTexts().containsAll(asList("订单订单", "淘宝订单", "审核中")));
    }

    @Test
    public void myAndTeamOrdersFilteredByStatus() throws Exception {
        MainActivity main = openFromMy("13800000001", "我的订单");
        waitFor(() -> allTexts().contains("夏季碎花连衣裙女")
                && allTexts().containsAll(asList("订单订单", "辣条零食大礼包", "已付款", "已结算", "预估佣金：￥9.90")));
        nextPageFailsThenRetried(main, com.caldalix.hhfx.ui.my.order.OrderListFragment.class);
        click("筛选");
        // Picking the settled status and confirming reloads the list, so the paid-only item
        // disappears while the settled one stays.
        click(R.id.et_order_status);
        click("已结算");
        click("确定");
        waitFor(() -> !allTexts().contains("辣条零食大礼包")
                && allTexts().contains("夏季碎花连衣裙女"));
        click("拼多多订单");
        waitFor(() -> allTexts().contains("小米充电宝 20000mAh"));
        main.onBackPressed();
        // Team orders are reached from the grid again after going back.
        click("下级订单");
        waitFor(() -> allTexts().contains("三只松鼠坚果礼盒")
                && allTexts().contains("下级订单"));
    }

    @Test
    public void myUpline() throws Exception {
        openFromMy("13800000001", "我的团队");
        click("我的上级");
        // Nickname and phone are one text with a line break, so they are matched as a single
        // string.
        waitFor(() -> allTexts().containsAll(asList("我的上级", "昵称：王总\n手机号：13800000000")));
    }

    @Test
    public void noUplineShowsServerMessage() throws Exception {
        openFromMy("13800000000", "我的团队");
        click("我的上级");
        // A user with no upline only gets the server's message as a toast.
        waitFor(() -> "您还没有上级".equals(lastToast()));
    }

    @Test
    public void teamMembersSearchedByNameAndPhone() throws Exception {
        MainActivity main = openFromMy("13800000001", "我的团队");
        click("我的下级");
        waitFor(() -> allTexts().contains("小红")
                && allTexts().containsAll(asList("13800000002", "VIP会员")));
        // The first field filters by name and the second by phone.
        List<EditText> fields = views(main.getTopFragment().getView(), EditText.class);
        fields.get(0).setText("小刚");
        click(R.id.iv_search);
        waitFor(() -> !allTexts().contains("小红"));
        fields.get(0).setText("");
        // A phone prefix one digit short of the member's number still finds the member, so the
        // phone search matches partial numbers.
        fields.get(1).setText("1380000000");
        click(R.id.iv_search);
        waitFor(() -> allTexts().contains("小红"));
    }

    @Test
    public void partnerSeesDirectAndIndirectMembers() throws Exception {
        MainActivity main = openFromMy("13800000000", "我的团队");
        click("我的下级");
        // The direct list must hold only direct members; the indirect tab adds the others.
        waitFor(() -> allTexts().contains("李小明")
                && !allTexts().contains("张刚"));
        click("间接下级");
        waitFor(() -> allTexts().containsAll(asList("小红", "张刚")));
        nextPageFailsThenRetried(main, com.caldalix.hhfx.ui.my.team.SonListFragment.class);
        // A one-character name filter must keep the matching indirect member and drop the other.
        views(main.getTopFragment().getView(), EditText.class).get(0).setText("张");
        click(R.id.iv_search);
        waitFor(() -> !allTexts().contains("小红")
                && allTexts().contains("张刚"));
    }

    @Test
    public void shoppingProfitsFilteredByDate() throws Exception {
        MainActivity main = openFromMy("13800000001", "我的团队");
        click("购物返佣");
        // The header sums the range: 9.90 + 58.60 = 68.50 over 2 records, and a start of March 10
        // leaves only the 58.60 record, as the next wait checks.
        waitFor(() -> allTexts().contains("区间内佣金：￥68.50    笔数：2笔")
                && allTexts().containsAll(asList("夏季碎花连衣裙女", "+￥9.90", "下级购物返佣", "+￥58.60")));
        nextPageFailsThenRetried(main, com.caldalix.hhfx.ui.my.team.ProfitFragment.class);
        pickDate(main, R.id.tv_start_time, 2024, 3, 10);
        click(R.id.iv_search);
        waitFor(() -> allTexts().contains("区间内佣金：￥58.60    笔数：1笔")
                && !allTexts().contains("夏季碎花连衣裙女"));
    }

    @Test
    public void quickPayAndRepaymentMenusOpenTheirPages() throws Exception {
        MainActivity main = openFromMy("13800000001", "快捷支付");
        waitFor(() -> allTexts().containsAll(asList("银联快捷", "银联快捷支付", "大额快捷支付")));
        click("大额快捷支付");
        // This entry starts WebActivity by intent, so the next started intent is checked for its
        // title and url extras instead of the screen.
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("大额快捷支付", web.getStringExtra("title"));
        assertTrue(web.getStringExtra("url").endsWith("/share/quickpay_big"));
        main.onBackPressed();
        click("智能还款");
        // The wait passes only when the title appears exactly twice across all windows, which the
        // grid entry alone, giving one copy, cannot satisfy.
        waitFor(() -> Collections.frequency(allTexts(), "智能还款") == 2);
    }

    /** Logs in, starts the app on the "My" tab and taps the function of that title. */
    private static MainActivity openFromMy(String mobile, String title) throws Exception {
        loginAs(mobile);
        MainActivity main = startMain().get();
        main.findViewById(R.id.tv_my).performClick();
        // The team entry showing marks the My tab as loaded.
        waitFor(() -> allTexts().contains("我的团队"));
        for (RecyclerView grid : views(main.getWindow().getDecorView(), RecyclerView.class)) {
            if (grid.getAdapter() instanceof MyAdapter) {
                // Later grid entries may not be bound until scrolled into view, so every MyAdapter
                // grid is scrolled to its end before the title is awaited.
                grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
            }
        }
        waitFor(() -> allTexts().contains(title));
        click(title);
        return main;
    }

    /** Opens the date picker from the field, sets the date and confirms it. */
    private static void pickDate(MainActivity main, int field, int year, int month, int day) throws Exception {
        click(field);
        // The picker is a child fragment of the top fragment under the SUBLIME_PICKER tag.
        SublimePickerFragment picker = (SublimePickerFragment) main.getTopFragment().getChildFragmentManager()
                .findFragmentByTag("SUBLIME_PICKER");
        // DatePicker months are 0-based, hence month - 1, so month 3 sets index 2.
        views(picker.getView(), DatePicker.class).get(0).updateDate(year, month - 1, day);
        click("确定");
    }

    /** The visible texts of every window: the activity, dialogs, popups. */
    private static List<String> allTexts() throws Exception {
        List<String> out = new ArrayList<>();
        // Texts from every window root are gathered, so text in a dialog or popup counts as well.
        for (View root : roots()) {
            out.addAll(texts(root));
        }
        return out;
    }

    /** Clicks the first shown view with this text or id (or its clickable parent), topmost window first. */
    private static void click(Object textOrId) throws Exception {
        List<View> roots = roots();
        // Roots are walked from last to first, so the topmost window, such as an open dialog, wins
        // over the same text further back.
        for (int i = roots.size() - 1; i >= 0; i--) {
            for (View v : views(roots.get(i), View.class)) {
                // The argument is matched both as an id and as a text; an Integer id never equals
                // a String, so one call serves both uses.
                if (v.isShown() && (textOrId.equals(v.getId())
                        || v instanceof TextView && textOrId.equals(((TextView) v).getText().toString()))) {
                    // Text inside a clickable row is often not clickable itself, so the walk
                    // climbs to the first clickable ancestor, or stops at the topmost View parent
                    // if none is clickable.
                    while (!v.isClickable() && v.getParent() instanceof View) {
                        v = (View) v.getParent();
                    }
                    v.performClick();
                    // Settling after the click lets the next step see its result.
                    settle();
                    return;
                }
            }
        }
        // The failure lists every visible text so that a wrong title can be spotted from the
        // message.
        throw new AssertionError("no view " + textOrId + " in " + allTexts());
    }
}
