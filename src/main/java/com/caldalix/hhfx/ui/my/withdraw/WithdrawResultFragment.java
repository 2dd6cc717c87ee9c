/*
 * Shows the outcome of a withdrawal from the WithdrawBean passed in its arguments. A resultCode of
 * 0 gives the success layout with the amount and bank rows; any other value gives the failure
 * layout with the order-number row and a reassuring message. The back button and the bottom button
 * share one exit rule: they go to MainFragment on success and call quit() otherwise. The copy
 * control puts the order number on the clipboard.
 */
package com.caldalix.hhfx.ui.my.withdraw;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caldalix.hhfx.R;
import com.caldalix.hhfx.base.BaseFragment;
import com.caldalix.hhfx.bean.WithdrawBean;
import com.caldalix.hhfx.common.utils.ClipboardUtil;
import com.caldalix.hhfx.databinding.FragmentWithdrawResultBinding;
import com.caldalix.hhfx.ui.MainFragment;

public class WithdrawResultFragment extends BaseFragment {

    private FragmentWithdrawResultBinding bind;
    private WithdrawBean bean;

    public static WithdrawResultFragment newInstance(WithdrawBean bean) {

        Bundle args = new Bundle();
        // Stored under withdraw_bean, the same key onCreate reads back.
        args.putSerializable("withdraw_bean", bean);
        WithdrawResultFragment fragment = new WithdrawResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            bean = (WithdrawBean) arguments.getSerializable("withdraw_bean");
        } else {
            // Without arguments an empty bean is used, so init() and the click handlers never see
            // a null bean.
            bean = new WithdrawBean();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_withdraw_result, container, false);
        bind.setBean(bean);
        init();
        return bind.getRoot();
    }

    private void initToolbar() {
        ViewGroup.LayoutParams layoutParams = bind.toolbar.vStatusBar.getLayoutParams();
        layoutParams.height = BarUtils.getStatusBarHeight();
        bind.toolbar.vStatusBar.setLayoutParams(layoutParams);
        bind.toolbar.topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same test as the bottom button below; change both together so the two exits stay
                // in step.
                if (bean.getResultCode() == 0) {
                    quitTo(MainFragment.class, false);
                } else {
                    quit();
                }
            }
        });
    }

    private void init() {
        initToolbar();

        // Only exactly 0 counts as success. A 1, as WithdrawFragment sets on failure, or any other
        // value shows the failure views.
        if (bean.getResultCode() == 0) {
            bind.toolbar.topbar.setTitle("提现成功");
            bind.ivResult.setImageResource(R.mipmap.chenggong);
            bind.clAmount.setVisibility(View.VISIBLE);
            bind.clBank.setVisibility(View.VISIBLE);
            bind.clNo.setVisibility(View.GONE);
            // On success tvTip2 is left as the layout defines it; only the failure branch sets its
            // text.
            bind.tvTip1.setText("提现成功");
        } else {
            bind.toolbar.topbar.setTitle("提现失败");
            bind.clAmount.setVisibility(View.GONE);
            bind.clNo.setVisibility(View.VISIBLE);
            bind.clBank.setVisibility(View.GONE);
            bind.ivResult.setImageResource(R.mipmap.shibai);
            bind.tvTip1.setText("本次提现失败");
            bind.tvTip2.setText("钱款并未扣除，请放心！");
        }

        bind.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getResultCode() == 0) {
                    quitTo(MainFragment.class, false);
                } else {
                    quit();
                }
            }
        });

        bind.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is copied and no toast shows when the order number is null or empty, for
                // example when the order-number request failed.
                if (!TextUtils.isEmpty(bean.getOrderNo())){
                    ClipboardUtil.getInstance().copyText("文本", bean.getOrderNo());
                    ToastUtils.showShort("分享文本已复制到剪贴板。");
                }
            }
        });
    }
}
