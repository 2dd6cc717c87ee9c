/*
 * Shows a tip popup on the goods detail screen whose text and buttons depend on the stored user
 * group id and on a type flag: 0 means coupon claiming, and any other value means sharing. The
 * constructor records the type and then calls init. init fills the views bound in
 * onCreateContentView, chooses which buttons are visible and wires their clicks. The action
 * buttons post an event name and close the popup, while the ivNoDisplay icon and tvNoDisplay label
 * toggle a per-type flag kept in MMKV. Showing and dismissing both use a fade.
 */
package com.caldalix.hhfx.ui.home.goodsdetail;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.animation.Animation;

import com.caldalix.hhfx.R;
import com.caldalix.hhfx.common.utils.AppUtils;
import com.caldalix.hhfx.common.utils.InfoUtils;
import com.caldalix.hhfx.databinding.PopGoodsTipBinding;
import com.tencent.mmkv.MMKV;

import razerdp.basepopup.BasePopupWindow;

public class GoodsTipPop extends BasePopupWindow {

    /**
     * Public so callers can reach the bound views; it is assigned in onCreateContentView and is
     * null until then.
     */
    public PopGoodsTipBinding bind;

    /**
     * Toggle state for the no-display controls; it starts false and flips on each tap in setShow.
     */
    private boolean isShow;
    /**
     * 0 selects the coupon texts and events; any other value selects the sharing ones.
     */
    private int type;

    public GoodsTipPop(Context context, int type) {
        super(context);
        // type must be set before init runs, because init reads it for every text and click
        // choice.
        this.type = type;
        // init dereferences bind, so it relies on onCreateContentView having run by this point.
        init();
    }

    @Override
    public View onCreateContentView() {
        View v = createPopupById(R.layout.pop_goods_tip);
        bind = DataBindingUtil.bind(v);
        return v;
    }

    private void init() {
        final String groupId = InfoUtils.getInfo().getGroup_id();
        // Group ids "4" and "3" get the full explanation with a single OK button plus the
        // no-display controls; a null id matches none of the literals and falls to the last
        // branch.
        if ("4".equals(groupId) || "3".equals(groupId)) {
            if (type == 0) {//0是领券
                bind.tvContent.setText("1.VIP及合伙人领券购物享受平台奖励，普通用户不享受奖励。\n" +
                        "2.如您的下级是普通用户，他在平台领券购买商品，奖励将会发放到您的账户中。\n" +
                        "3.以实际到账的奖励为准，卖家修改奖励会有延迟。\n" +
                        "4.如发生退货或退款，奖励将不再发放\n" +
                        "5.领券购买淘宝天猫商品后需提交订单号到平台绑定才能正常计算佣金。\n" +
                        "6.如您的下级升级成和您一样的会员，他在平台领券购物您将不会获得奖励。\n" +
                        "7.不同购物平台奖励到账时间可能有差异，请耐心等待。");
                bind.btnOk.setText("立即领券");
                bind.tvTitle.setText("会员返说明");
            } else {
                bind.tvContent.setText("1.VIP及合伙人分享给其他用户购买后享受平台奖励，普通用户分享后不享受奖励。\n" +
                        "2.只有分享的商品被其他用户购买了才能正常计算奖励。\n" +
                        "3.如您分享的商品链接是被其他VIP或合伙人购买，奖励不会发放给您，而是发放至购买者的账户。\n" +
                        "4.如发生退货或退款，奖励将不再发放\n" +
                        "5.以实际到账的奖励为准，卖家修改奖励会有延迟。\n" +
                        "6.不同购物平台补助到账时间可能有差异，请耐心等待。");
                bind.btnOk.setText("立即分享");
                bind.tvTitle.setText("分享赚说明");
            }
            bind.btnLeft.setVisibility(View.GONE);
            bind.btnRight.setVisibility(View.GONE);
            bind.btnOk.setVisibility(View.VISIBLE);
            bind.ivNoDisplay.setVisibility(View.VISIBLE);
            bind.tvNoDisplay.setVisibility(View.VISIBLE);
        } else if ("5".equals(groupId)) {
            bind.tvTitle.setText("提示");
            bind.tvContent.setText("您还不是vip，将不能获得会员返和分享赚等权益，是否立即升级？");
            bind.btnLeft.setVisibility(View.VISIBLE);
            bind.btnRight.setVisibility(View.VISIBLE);
            bind.btnOk.setVisibility(View.GONE);
            bind.ivNoDisplay.setVisibility(View.GONE);
            bind.tvNoDisplay.setVisibility(View.GONE);
            if (type == 0) {
                bind.btnRight.setText("立即领券");
            } else {
                bind.btnRight.setText("立即分享");
            }
        } else {
            bind.tvTitle.setText("提示");
            bind.tvContent.setText("您还不是vip，将不能获得会员返和分享赚等权益，是否立即升级？");
            bind.btnLeft.setVisibility(View.VISIBLE);
            bind.btnRight.setVisibility(View.VISIBLE);
            bind.btnOk.setVisibility(View.GONE);
            bind.ivNoDisplay.setVisibility(View.GONE);
            bind.tvNoDisplay.setVisibility(View.GONE);
            if (type == 0) {
                bind.btnRight.setText("立即领券");
            } else {
                bind.btnRight.setText("立即分享");
            }
        }
        // The label and the icon both call setShow, so tapping either toggles the same flag.
        bind.tvNoDisplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setShow();
            }
        });
        bind.ivNoDisplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setShow();
            }
        });
        // btnOk and btnRight post the same event chosen by type before closing, while btnLeft
        // always posts the member-buy event.
        bind.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 0) {
                    AppUtils.sendEvent("back_member_return");
                } else {
                    AppUtils.sendEvent("back_share_return");
                }
                dismiss();
            }
        });
        bind.btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AppUtils.sendEvent("start_member_buy_fragment");
                dismiss();
            }
        });
        bind.btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 0) {
                    AppUtils.sendEvent("back_member_return");
                } else {
                    AppUtils.sendEvent("back_share_return");
                }
                dismiss();
            }
        });
    }

    /**
     * Stores the inverse of the new isShow value. On the first tap, isShow is false, so the icon
     * becomes yes_1, false is stored and isShow becomes true. A second tap shows no_1 and stores
     * true. The key is "is_show_member_pop" for type 0 and "is_show_share_pop" otherwise.
     */
    private void setShow() {
        if (isShow) {
            bind.ivNoDisplay.setImageResource(R.mipmap.no_1);
            if (type == 0) {
                //会员
                MMKV.defaultMMKV().encode("is_show_member_pop", true);
            } else {
                //分享
                MMKV.defaultMMKV().encode("is_show_share_pop", true);
            }
        } else {
            bind.ivNoDisplay.setImageResource(R.mipmap.yes_1);
            if (type == 0) {
                //会员
                MMKV.defaultMMKV().encode("is_show_member_pop", false);
            } else {
                //分享
                MMKV.defaultMMKV().encode("is_show_share_pop", false);
            }
        }
        isShow = !isShow;
    }

    /**
     * Fades in on show; the dismiss animation below fades out.
     */
    @Override
    protected Animation onCreateShowAnimation() {
        return getDefaultAlphaAnimation(true);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getDefaultAlphaAnimation(false);
    }
}
