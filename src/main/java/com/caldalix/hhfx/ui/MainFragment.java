/*
 * Hosts four tab screens in one container and routes app events to the screens they name.
 * onCreateView inflates the layout, then initTabs adds the four child fragments under the tags
 * "tab0" to "tab3", or reuses ones the child fragment manager restored, and hides every tab but
 * the current one. Taps on the four labels swap which tab is shown and which label is selected.
 * listenEvent adds a BaseModel as a lifecycle observer; its listener hands bare strings and
 * Passenger objects to onEvent. onEvent maps each message name to starting a screen, opening
 * WebActivity, changing the status bar mode, or sending the user to OutActivity, and it ignores
 * any name it does not know.
 */
package com.caldalix.hhfx.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caldalix.hhfx.R;
import com.caldalix.hhfx.base.BaseFragment;
import com.caldalix.hhfx.base.BaseModel;
import com.caldalix.hhfx.bean.Passenger;
import com.caldalix.hhfx.bean.SearchKeyBean;
import com.caldalix.hhfx.bean.WebBean;
import com.caldalix.hhfx.bean.WithdrawBean;
import com.caldalix.hhfx.databinding.FragmentMainBinding;
import com.caldalix.hhfx.entity.DetailExt;
import com.caldalix.hhfx.entity.HomeMenu;
import com.caldalix.hhfx.entity.Product;
import com.caldalix.hhfx.entity.Simple;
import com.caldalix.hhfx.entity.SimpleList;
import com.caldalix.hhfx.ui.home.HomeDataFragment;
import com.caldalix.hhfx.ui.home.HomeFragment;
import com.caldalix.hhfx.ui.home.SearchResultFragment;
import com.caldalix.hhfx.ui.home.SortDataFragment;
import com.caldalix.hhfx.ui.home.goodsdetail.GoodsDetailFragment;
import com.caldalix.hhfx.ui.home.goodsdetail.GoodsShareFragment;
import com.caldalix.hhfx.ui.home.goodsdetail.PicBrowseFragment;
import com.caldalix.hhfx.ui.home.member.MemberBuyFragment;
import com.caldalix.hhfx.ui.home.member.MemberPayFragment;
import com.caldalix.hhfx.ui.hx.HXTutorialFragment;
import com.caldalix.hhfx.ui.hx.HxFragment;
import com.caldalix.hhfx.ui.hx.NewsFragment;
import com.caldalix.hhfx.ui.hx.PosterFragment;
import com.caldalix.hhfx.ui.hx.TimelineFragment;
import com.caldalix.hhfx.ui.mainout.OutActivity;
import com.caldalix.hhfx.ui.msg.MsgFragment;
import com.caldalix.hhfx.ui.my.AuthFragment;
import com.caldalix.hhfx.ui.my.FeedbackFragment;
import com.caldalix.hhfx.ui.my.MyFragment;
import com.caldalix.hhfx.ui.my.NicknameFragment;
import com.caldalix.hhfx.ui.my.QuickPayFragment;
import com.caldalix.hhfx.ui.my.SubmitOrderFragment;
import com.caldalix.hhfx.ui.my.WithdrawOrderFragment;
import com.caldalix.hhfx.ui.my.order.OrderFragment;
import com.caldalix.hhfx.ui.my.setting.ChangeMobileFragment;
import com.caldalix.hhfx.ui.my.setting.ChangePwdFragment;
import com.caldalix.hhfx.ui.my.setting.SettingFragment;
import com.caldalix.hhfx.ui.my.team.TeamFragment;
import com.caldalix.hhfx.ui.my.withdraw.WithdrawFragment;
import com.caldalix.hhfx.ui.my.withdraw.WithdrawResultFragment;
import com.caldalix.hhfx.ui.web.WebActivity;

import java.util.ArrayList;

/**
 * 主页面：底部四个标签，并按事件打开其他页面
 */
public class MainFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Set in onCreateView. initTabs reads the tab labels from it and the container id
     * fl_container, so it must be set before initTabs runs.
     */
    private FragmentMainBinding bind;
    /**
     * The tab order is home, Hx, Msg, My. Index i here matches tabViews[i] and the fragment tag
     * "tab" + i.
     */
    private BaseFragment[] tabs;
    private TextView[] tabViews;
    /**
     * Index of the shown tab. As a field it starts at 0, so a new instance opens on the home tab.
     */
    private int current;

    public static MainFragment newInstance() {
        return new MainFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false);
        // initTabs needs bind from the line above, so these two lines must stay in this order.
        initTabs();
        listenEvent();
        return bind.getRoot();
    }

    private void initTabs() {
        // Fresh instances are made every time. Any slot whose tag the child fragment manager still
        // holds is replaced below by the restored fragment.
        tabs = new BaseFragment[]{HomeFragment.newInstance(), HxFragment.newInstance(),
                MsgFragment.newInstance(), MyFragment.newInstance()};
        tabViews = new TextView[]{bind.tvHome, bind.tvHx, bind.tvMsg, bind.tvMy};
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            // 重建时沿用恢复的标签页
            BaseFragment restored = (BaseFragment) getChildFragmentManager().findFragmentByTag("tab" + i);
            if (restored != null) {
                tabs[i] = restored;
                // A restored tab is shown here and then hidden a few lines below if it is not
                // current. Both calls land in the same transaction.
                ft.show(restored);
            } else {
                ft.add(R.id.fl_container, tabs[i], "tab" + i);
            }
            // With current 0, tabs 1 to 3 are added and hidden, so only home is visible once the
            // transaction commits.
            if (i != current) {
                ft.hide(tabs[i]);
            }
            tabViews[i].setOnClickListener(this);
        }
        // One commit covers all four add, show and hide steps.
        ft.commit();
        // Marks the label of the shown tab. onClick keeps exactly one label selected after this.
        tabViews[current].setSelected(true);
    }

    @Override
    public void onClick(View v) {
        // Compares by identity against the four labels. A tap on the label that is already current
        // matches no i and does nothing.
        for (int i = 0; i < tabViews.length; i++) {
            if (tabViews[i] == v && i != current) {
                // Hiding rather than replacing keeps all four fragments added, so each tab keeps
                // its state between switches.
                getChildFragmentManager().beginTransaction().hide(tabs[current]).show(tabs[i]).commit();
                tabViews[current].setSelected(false);
                tabViews[i].setSelected(true);
                // current changes last, because the two lines above still need the old index to
                // hide that tab and clear its label.
                current = i;
            }
        }
    }

    /**
     * 页面路由事件
     */
    private void listenEvent() {
        // The listener set below is the only path into onEvent.
        BaseModel model = new BaseModel();
        getLifecycle().addObserver(model);
        model.setEventListener(new BaseModel.EventListener() {
            @Override
            public void onEventCome(Object o) {
                // A bare string carries no data, so onEvent gets null. Only the cases that never
                // read data can come in this way, such as "start_withdraw_fragment". An object
                // that is neither a String nor a Passenger is dropped.
                if (o instanceof String) {
                    onEvent((String) o, null);
                } else if (o instanceof Passenger) {
                    // A Passenger carries the message name together with its payload.
                    onEvent(((Passenger) o).getMsg(), ((Passenger) o).getData());
                }
            }
        });
    }

    private void onEvent(String msg, Object data) {
        // Switching on a String throws NullPointerException when msg is null. Each case casts data
        // to the type that message expects.
        switch (msg) {
            case "start_web_fragment":
                // data must be a WebBean here; a different type throws ClassCastException.
                WebBean webBean = (WebBean) data;
                // This case opens a separate activity instead of a child screen. The "url" and
                // "title" extras are what ContentTest reads back from the started intent.
                Intent intent = new Intent(_mActivity, WebActivity.class);
                intent.putExtra("url", webBean.getUrl());
                intent.putExtra("title", webBean.getTitle());
                startActivity(intent);
                break;
            case "start_member_buy_fragment":
                // After start, the new screen becomes the top fragment; ContentTest checks this
                // for MemberBuyFragment.
                start(MemberBuyFragment.newInstance());
                break;
            case "start_member_pay_fragment1":
                // The two member-pay events differ only in the string they pass: the event ending
                // in 1 passes "4", and the event ending in 2 passes "3".
                start(MemberPayFragment.newInstance("4"));
                break;
            case "start_member_pay_fragment2":
                start(MemberPayFragment.newInstance("3"));
                break;
            case "start_goods_detail_fragment":
                Product product = (Product) data;
                // Four fields of the tapped Product are passed through unchanged.
                start(GoodsDetailFragment.newInstance(product.getPro_id(), product.getSku_id(),
                        product.getType(), product.getPlatform_type()));
                break;
            case "to_goods_share_fragment":
                start(GoodsShareFragment.newInstance((DetailExt) data));
                break;
            case "start_pic_browse_fragment":
                SimpleList simpleList = (SimpleList) data;
                // newInstance gets a new ArrayList holding the elements of the SimpleList,
                // together with its position.
                start(PicBrowseFragment.newInstance(new ArrayList<>(simpleList.getList()), simpleList.getPosition()));
                break;
            case "start_to_search_result":
                SearchKeyBean keyBean = (SearchKeyBean) data;
                start(SearchResultFragment.newInstance(keyBean.getSearchKey(), keyBean.getPlatformType()));
                break;
            case "start_sort_data_fragment":
                Simple simple = (Simple) data;
                start(SortDataFragment.newInstance(simple.getTitle(), simple.getId()));
                break;
            case "start_home_data_fragment_super_search":
                // 超级搜索：菜单的cate_id为平台类型
                HomeMenu menu = (HomeMenu) data;
                // Two empty strings are passed, and cate_id is parsed as an int. For example "2"
                // becomes 2, while a non-numeric or null cate_id throws NumberFormatException.
                start(HomeDataFragment.newInstance(HomeDataFragment.PAGE_TYPE_SEARCH, "", "",
                        Integer.parseInt(menu.getCate_id())));
                break;
            case "start_change_nickname_fragment":
                // data must be a String for this event.
                start(NicknameFragment.newInstance((String) data));
                break;
            case "to_withdraw_result_fragment":
                start(WithdrawResultFragment.newInstance((WithdrawBean) data));
                break;
            case "start_withdraw_fragment":
                start(WithdrawFragment.newInstance());
                break;
            case "start_change_pwd_fragment":
                start(ChangePwdFragment.newInstance());
                break;
            case "start_change_mobile_fragment":
                start(ChangeMobileFragment.newInstance());
                break;
            case "start_submit_order_fragment":
                start(SubmitOrderFragment.newInstance());
                break;
            case "start_team_fragment":
                start(TeamFragment.newInstance());
                break;
            case "start_order_fragment":
                // The two order events open the same screen and differ only in the int they pass:
                // 0 here and 1 for "start_order_son_fragment".
                start(OrderFragment.newInstance(0));
                break;
            case "start_order_son_fragment":
                start(OrderFragment.newInstance(1));
                break;
            case "start_news_fragment":
                start(NewsFragment.newInstance());
                break;
            case "start_timeline_fragment":
                start(TimelineFragment.newInstance());
                break;
            case "start_poster_fragment":
                start(PosterFragment.newInstance());
                break;
            case "start_tutorial_fragment":
                start(HXTutorialFragment.newInstance());
                break;
            case "start_auth_fragment":
                start(AuthFragment.newInstance());
                break;
            case "start_quick_pay_fragment":
                // Quick pay passes 0 and repayment passes 1 to the same QuickPayFragment.
                start(QuickPayFragment.newInstance(0));
                break;
            case "start_repayment_fragment":
                start(QuickPayFragment.newInstance(1));
                break;
            case "start_withdraw_order_fragment":
                start(WithdrawOrderFragment.newInstance());
                break;
            case "start_feedback_page":
                start(FeedbackFragment.newInstance());
                break;
            case "start_system_setup_page":
                start(SettingFragment.newInstance());
                break;
            case "status_bar_light_true":
                // Sets light mode on the host activity's status bar, so the change lasts beyond
                // this screen.
                BarUtils.setStatusBarLightMode(_mActivity, true);
                break;
            case "status_bar_light_false":
                BarUtils.setStatusBarLightMode(_mActivity, false);
                break;
            case "auth_invalid":
                // 登录失效，重新登录
                ToastUtils.showShort((String) data);
                // This screen stays where it is; only OutActivity is started on top.
                ActivityUtils.startActivity(OutActivity.class);
                break;
            // An event name with no case is ignored, so a misspelled name fails silently.
            default:
                break;
        }
    }
}
