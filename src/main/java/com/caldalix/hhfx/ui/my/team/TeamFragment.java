/*
 * Shows the team hub screen. Its buttons open the three commission lists or the team member
 * screen, or show a dialog with the user's superior. The superior is fetched through TeamModel on
 * each tap, with a loading indicator around the request, and the model observes this fragment's
 * lifecycle.
 */
package com.caldalix.hhfx.ui.my.team;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caldalix.hhfx.R;
import com.caldalix.hhfx.base.BaseFragment;
import com.caldalix.hhfx.databinding.FragmentTeamBinding;
import com.caldalix.hhfx.entity.MyUp;
import com.caldalix.hhfx.model.TeamModel;
import com.caldalix.hhfx.ui.mainout.NetCallBack;
import com.caldalix.hhfx.widget.HHFXDialog;

/**
 * 功能：我的团队
 */
public class TeamFragment extends BaseFragment implements View.OnClickListener {

    private FragmentTeamBinding bind;
    private TeamModel model;

    public static TeamFragment newInstance() {
        return new TeamFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_team, container, false);
        init();
        return bind.getRoot();
    }

    private void initToolbar() {
        ViewGroup.LayoutParams layoutParams = bind.toolbar.vStatusBar.getLayoutParams();
        layoutParams.height = BarUtils.getStatusBarHeight();
        bind.toolbar.vStatusBar.setLayoutParams(layoutParams);
        // 设置标题
        bind.toolbar.topbar.setTitle("我的团队");
        bind.toolbar.topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });
    }

    private void init() {
        initToolbar();
        // 初始化Model
        model = new TeamModel();
        getLifecycle().addObserver(model);
        // 设置监听
        bind.tvUp.setOnClickListener(this);
        bind.tvDown.setOnClickListener(this);
        bind.tvPayReturn.setOnClickListener(this);
        bind.tvMemberReturn.setOnClickListener(this);
        bind.tvShoppingReturn.setOnClickListener(this);
    }

    /**
     * Builds a two-line message of nickname and phone; the confirm button has no extra action.
     */
    private void showTip(String nickname, String phone) {
        new HHFXDialog(_mActivity)
                .setTitle("我的上级")
                .setContent("昵称：" + nickname + "\n手机号：" + phone)
                .setRightBtnClick("确定", null)
                .showPopupWindow();
    }

    private void getUp() {
        // onPre shows the loading tip and onFinished dismisses it, so the indicator covers the
        // whole request.
        model.getUp(new NetCallBack<MyUp>() {
            @Override
            public void onPre() {
                showTipLoading();
            }

            @Override
            public void onSuccess(MyUp data) {
                // A successful call with null data shows no dialog and no message.
                if (null != data) {
                    showTip(data.getAdd_name(), data.getAdd_mobile());
                }
            }

            @Override
            public void onFailed(int code, String msg, @Nullable MyUp data) {
                // A failure only shows the returned message; no dialog is opened.
                ToastUtils.showShort(msg);
            }

            @Override
            public void onFinished() {
                dismissTipLoading();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The three commission buttons open ProfitFragment with types 0, 1 and 2, which match the
        // titles chosen in its initToolbar. The lower-level button opens SonFragment, and the
        // superior button fetches data instead of navigating.
        switch (v.getId()) {
            case R.id.tv_member_return: // 会员返佣
                to(ProfitFragment.newInstance(0));
                break;
            case R.id.tv_shopping_return: // 购物返佣
                to(ProfitFragment.newInstance(1));
                break;
            case R.id.tv_pay_return: // 支付返佣
                to(ProfitFragment.newInstance(2));
                break;
            case R.id.tv_up: // 上级
                getUp();
                break;
            case R.id.tv_down: // 下级
                to(SonFragment.newInstance());
                break;
        }
    }
}
