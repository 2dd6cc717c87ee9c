/*
 * Renders each WithdrawItem as a row of labelled text fields and a status icon. BaseQuickAdapter
 * calls convert for each row as it is bound.
 */
package com.caldalix.hhfx.ui.my;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.caldalix.hhfx.R;
import com.caldalix.hhfx.entity.WithdrawItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WithdrawOrderAdapter extends BaseQuickAdapter<WithdrawItem, BaseViewHolder> {
    public WithdrawOrderAdapter(int layoutResId, @Nullable List<WithdrawItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawItem item) {
        helper.setText(R.id.tv_no, "订单编号：" + item.getOut_trade_no());
        helper.setText(R.id.tv_bank_no, "银行卡号：" + item.getBankcard_account());
        helper.setText(R.id.tv_amount, "提现金额：￥" + item.getAmount());
        helper.setText(R.id.tv_fee, "手  续  费：" + item.getFee());
        helper.setText(R.id.tv_actual_amount, "到账金额：￥" + item.getActual_amount());
        helper.setText(R.id.tv_time, "交易时间：" + item.getCreated_at());
        String status = item.getStatus();
        // The literal comes first, so a null status falls to the else branch instead of throwing.
        if ("1".equals(status)) {
            ((ImageView) helper.getView(R.id.iv_status)).setImageResource(R.mipmap.frtx_ytx);
        } else {
            ((ImageView) helper.getView(R.id.iv_status)).setImageResource(0);
        }
    }
}
