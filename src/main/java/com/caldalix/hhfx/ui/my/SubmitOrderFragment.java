/*
 * Takes an order number typed into a data-bound form and submits it through SubmitOrderModel. In
 * init the toolbar is set up, the model is registered on the fragment lifecycle, and a fresh
 * SubmitOrderBean is bound to the layout. The submit button calls submitOrder, which reads the
 * order number from that bean. On success the number is cleared and a confirmation dialog is
 * shown; on failure the server's message is shown instead. Both dialogs only close themselves and
 * leave the user on this page.
 */
package com.caldalix.hhfx.ui.my;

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
import com.caldalix.hhfx.bean.SubmitOrderBean;
import com.caldalix.hhfx.databinding.FragmentSubmitOrderBinding;
import com.caldalix.hhfx.entity.Base;
import com.caldalix.hhfx.model.SubmitOrderModel;
import com.caldalix.hhfx.ui.mainout.NetCallBack;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

public class SubmitOrderFragment extends BaseFragment {
    private FragmentSubmitOrderBinding bind;
    private SubmitOrderModel model;
    /**
     * This is the single form state: the layout is bound to it and submitOrder reads from it.
     * Clearing the order number after a success goes through this same object.
     */
    private SubmitOrderBean bean;

    /**
     * No arguments are needed, because all input comes from the form.
     */
    public static SubmitOrderFragment newInstance() {
        return new SubmitOrderFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_submit_order, container, false);
        init();
        return bind.getRoot();
    }

    private void initToolbar() {
        ViewGroup.LayoutParams vp = bind.toolbar.vStatusBar.getLayoutParams();
        vp.height = BarUtils.getStatusBarHeight();
        bind.toolbar.vStatusBar.setLayoutParams(vp);

        bind.toolbar.topbar.setTitle("绑定订单");
        bind.toolbar.topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quit();
            }
        });
    }

    /**
     * The bean must be bound before the click listener can fire, because submitOrder dereferences
     * it.
     */
    private void init() {
        initToolbar();
        model = new SubmitOrderModel();
        getLifecycle().addObserver(model);
        bean = new SubmitOrderBean();
        bind.setBean(bean);

        bind.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitOrder();
            }
        });
    }

    private void showTip(String content) {
        new QMUIDialog.MessageDialogBuilder(getActivity())
                .setTitle("提示")
                .setMessage(content)
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // Unlike the list page's error dialog, this one does not quit, so the user
                        // can correct the order number and retry.
                        dialog.dismiss();
                    }
                })
                .create(R.style.QMUI_Dialog)
                .show();
    }

    private void submitOrder() {
        // TextUtils.isEmpty is true for both null and "", so no request is sent until something
        // has been typed. An input of only spaces still passes this check.
        if (TextUtils.isEmpty(bean.getOrderNo())) {
            ToastUtils.showShort("请输入订单号");
            return;
        }
        model.submitOrder(bean.getOrderNo(), new NetCallBack<Base>() {
            @Override
            public void onPre() {
                showTipLoading();
            }

            @Override
            public void onSuccess(Base data) {
                // Resets the entered number after an accepted submission, so the same number is
                // not sent twice by accident.
                bean.setOrderNo("");
                showTip("已经提交成功，等待系统审核");
            }

            @Override
            public void onFailed(int code, String msg, Base data) {
                // Shows the server's message in the same dialog used for success.
                showTip(msg);
            }

            @Override
            public void onFinished() {
                dismissTipLoading();
            }
        });
    }
}
