/*
 * Shows the membership introduction screen: a toolbar, a list whose header holds two explanation
 * links and two buy buttons, and a centered popup with explanation text. Tapping a link records
 * which text is wanted in popType and calls showPop. The first time, showPop fetches the fee info
 * through MemberBuyModel, and on success it runs again to display the text. The buy buttons only
 * post app-wide events; this screen starts no payment itself. The model is registered as a
 * lifecycle observer before any request is made.
 */
package com.caldalix.hhfx.ui.home.member;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caldalix.hhfx.R;
import com.caldalix.hhfx.base.BaseFragment;
import com.caldalix.hhfx.common.utils.AppUtils;
import com.caldalix.hhfx.databinding.FragmentMemberBuyBinding;
import com.caldalix.hhfx.databinding.HeaderMemberIntroBinding;
import com.caldalix.hhfx.entity.MemberFeeInfo;
import com.caldalix.hhfx.interfac.GetStrCallBack;
import com.caldalix.hhfx.model.MemberBuyModel;
import com.caldalix.hhfx.ui.home.SingleImgAdapter;
import com.caldalix.hhfx.ui.mainout.NetCallBack;

public class MemberBuyFragment extends BaseFragment {

    public static MemberBuyFragment newInstance() {
        return new MemberBuyFragment();
    }

    private FragmentMemberBuyBinding bind;
    private SingleImgAdapter adapter;
    private MemberBuyModel buyModel;
    /**
     * 1 selects the member explanation (explain3) and any other value the partner explanation
     * (explain4); showPop is only reached after a link tap has set it.
     */
    private int popType;
    /**
     * Built on the first display and reused for later ones, so it is centered only once.
     */
    private MemberIntroPop pop;
    /**
     * Null until the first successful fetch; while null, showPop fetches instead of showing, so a
     * failed fetch is retried on the next tap.
     */
    private MemberFeeInfo memberFeeInfo;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_member_buy, container, false);
        init();
        return bind.getRoot();
    }

    private void initToolbar() {
        ViewGroup.LayoutParams layoutParams = bind.toolbar.vStatusBar.getLayoutParams();
        layoutParams.height = BarUtils.getStatusBarHeight();
        bind.toolbar.vStatusBar.setLayoutParams(layoutParams);
        bind.toolbar.topbar.setTitle("会员介绍");
        bind.toolbar.topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });
    }

    private void init() {
        initToolbar();
        buyModel =new MemberBuyModel();
        // Registers the model for this fragment's lifecycle events before any request goes through
        // it.
        getLifecycle().addObserver(buyModel);
        bind.rv.setLayoutManager(new LinearLayoutManager(_mActivity));
        // Starts with no data; the list's only content is the header added in addContent.
        adapter = new SingleImgAdapter(R.layout.item_simgle_square_img, null);
        adapter.openLoadAnimation();
        bind.rv.setAdapter(adapter);
        // Posted so it runs after layout, when ivTopBg has a measured height; read directly here,
        // the height would still be 0. The list's top padding is set to that height so its content
        // starts below the background image.
        bind.rv.post(new Runnable() {
            @Override
            public void run() {
                bind.rv.setPadding(bind.rv.getPaddingLeft(), bind.ivTopBg.getHeight(),bind.rv.getPaddingRight(), bind.rv.getPaddingBottom());
            }
        });
        addContent();
    }

    private void addContent() {
        final HeaderMemberIntroBinding headBind = DataBindingUtil.inflate(getLayoutInflater(), R.layout.header_member_intro, bind.rv, false);
        headBind.tv1Subtitle1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popType = 1;
                showPop();
            }
        });
        headBind.tv2Subtitle1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popType = 2;
                showPop();
            }
        });
        headBind.btnBuy1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.sendEvent("start_member_pay_fragment1");
            }
        });
        headBind.btn2Buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.sendEvent("start_member_pay_fragment2");
            }
        });
        // The header, with its click handlers, is the only content of the list.
        adapter.addHeaderView(headBind.getRoot());
    }

    /**
     * onPre and onFinished bracket the request with the loading tip. On failure only a toast is
     * shown and memberFeeInfo stays null.
     */
    private void getIntro() {
        buyModel.getMemberIntro(new NetCallBack<MemberFeeInfo>() {
            @Override
            public void onPre() {
                showTipLoading();
            }

            @Override
            public void onSuccess(MemberFeeInfo data) {
                memberFeeInfo = data;
                // memberFeeInfo is now non-null, so this call takes the display branch and cannot
                // fetch again.
                showPop();
            }

            @Override
            public void onFailed(int code, String msg, MemberFeeInfo data) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onFinished() {
                dismissTipLoading();
            }
        });
    }

    private void showPop() {
        if (memberFeeInfo == null) {
            getIntro();
        } else {
            String content;
            // Final so the callback below can capture it.
            final String title;
            if (popType == 1) {
                content = memberFeeInfo.getExplain3();
                title = "会员权限说明";
            } else {
                content = memberFeeInfo.getExplain4();
                title = "合伙人权限说明";
            }
            // The model turns the raw explanation into the string handed to the callback, and the
            // popup is created inside the callback on first use.
            buyModel.doContentStr(content, new GetStrCallBack() {
                @Override
                public void callBack(String s) {
                    if (pop == null) {
                        pop = new MemberIntroPop(_mActivity);
                        pop.setPopupGravity(Gravity.CENTER);
                    }
                    pop.show(s,title);
                }
            });
        }
    }
}
