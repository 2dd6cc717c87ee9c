/*
 * Shows the withdrawal form. One WithdrawBean, made once in onCreate and bound to the layout,
 * collects the balance, fee and profit data and the bank name, icon and order number from two
 * WithdrawModel requests that start as soon as the view is built. Tapping submit sends that bean
 * to the model's withdraw call, which sets resultCode to 0 on success and 1 on failure. Once the
 * call finishes, the bean is posted as the to_withdraw_result_fragment event so the result screen
 * can show it. The model is registered as a lifecycle observer of this fragment before any request
 * is made.
 */
package com.caldalix.hhfx.ui.my.withdraw;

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
import com.caldalix.hhfx.bean.WithdrawBean;
import com.caldalix.hhfx.common.utils.AppUtils;
import com.caldalix.hhfx.databinding.FragmentWithdrawBinding;
import com.caldalix.hhfx.entity.Balance;
import com.caldalix.hhfx.entity.Base;
import com.caldalix.hhfx.entity.WithdrawOrder;
import com.caldalix.hhfx.model.WithdrawModel;
import com.caldalix.hhfx.ui.mainout.NetCallBack;

public class WithdrawFragment extends BaseFragment {

    private FragmentWithdrawBinding bind;
    /**
     * Made in onCreate rather than onCreateView, so it outlives a rebuilt view and keeps the data
     * the requests filled in.
     */
    private WithdrawBean bean;
    private WithdrawModel model;

    public static WithdrawFragment newInstance() {
        return new WithdrawFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bean = new WithdrawBean();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_withdraw, container, false);
        // The bean is bound before init() starts the requests whose callbacks write into it.
        bind.setBean(bean);
        init();
        return bind.getRoot();
    }
    
    private void initToolbar(){
        ViewGroup.LayoutParams layoutParams = bind.toolbar.vStatusBar.getLayoutParams();
        layoutParams.height = BarUtils.getStatusBarHeight();
        bind.toolbar.vStatusBar.setLayoutParams(layoutParams);
        bind.toolbar.topbar.setTitle("提现");
        bind.toolbar.topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });
    }

    private void init() {
        initToolbar();
        model = new WithdrawModel();
        // Registered before getBalance and getNo, so the model is already observing the fragment's
        // lifecycle when the requests start.
        getLifecycle().addObserver(model);

        // Both requests start together, but only the order-number request shows and hides the
        // loading tip; the balance request runs without one.
        getBalance();
        getNo();

        bind.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                withdraw();
            }
        });
    }

    private void getNo() {
        model.getOrderNo(new NetCallBack<WithdrawOrder>() {
            @Override
            public void onPre() {
                showTipLoading();
            }

            @Override
            public void onSuccess(WithdrawOrder data) {
                if (data != null) {
                    // 获取订单号成功
                    bean.setBankName(data.getBank_name());
                    bean.setIcon(data.getIcon());
                    bean.setOrderNo(data.getOrder_no());
                }
            }

            @Override
            public void onFailed(int code, String msg, WithdrawOrder data) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onFinished() {
                dismissTipLoading();
            }
        });
    }

    private void getBalance() {
        model.getBalance(new NetCallBack<Balance>() {
            @Override
            public void onSuccess(Balance data) {
                if (data != null) {
                    // 获取余额成功
                    bean.setAmount(data.getActivitybalance());
                    bean.setProfitInfoJson(data.getProfit_info_json());
                    bean.setFee(data.getFee());
                }
            }

            @Override
            public void onFailed(int code, String msg, Balance data) {
                ToastUtils.showShort(msg);
            }
        });
    }

    private void withdraw() {
        model.withdraw(bean, new NetCallBack<Base>() {
            @Override
            public void onPre() {
                showTipLoading();
            }

            @Override
            public void onSuccess(Base data) {
                // 提现成功
                bean.setResultCode(0);
            }

            @Override
            public void onFailed(int code, String msg, Base data) {
                // Failure posts refresh_balance and marks resultCode 1; the result screen treats
                // any code other than 0 as failure.
                AppUtils.sendEvent("refresh_balance");
                bean.setResultCode(1);
            }

            @Override
            public void onFinished() {
                dismissTipLoading();
                // Sent here rather than in onSuccess or onFailed so that one send covers both
                // outcomes. It must come after one of them has set resultCode, which the result
                // screen reads to pick its layout.
                AppUtils.sendEvent("to_withdraw_result_fragment", bean);
            }
        });
    }
}
