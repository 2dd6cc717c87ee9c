/*
 * Slides a filter panel down from its anchor to edit an OrderBean that its caller shares. The
 * order number, status, status label and sort key are written straight into that bean, and the OK
 * button hands the bean to an OnOkCallBack. The status field opens a nested OrderStatusPop, built
 * from config data, that writes its pick into the same bean. Cancel clears the number and status
 * fields and closes the panel without calling back.
 */
package com.caldalix.hhfx.ui.my.order;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import com.blankj.utilcode.util.ToastUtils;
import com.caldalix.hhfx.R;
import com.caldalix.hhfx.bean.OrderBean;
import com.caldalix.hhfx.common.utils.InfoUtils;
import com.caldalix.hhfx.databinding.PopFilterBinding;
import com.caldalix.hhfx.entity.AllOrderStatus;
import com.caldalix.hhfx.entity.ConfigData;
import com.caldalix.hhfx.entity.OrderStatus;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class OrderPop extends BasePopupWindow {

    private PopFilterBinding bind;
    private Animation enterAnimation;
    private Animation dismissAnimation;
    /**
     * Bottom-centered relative to the anchor passed to show.
     */
    private int gravity ;
    private List<OrderStatus> list;
    private OrderBean bean;
    private OnOkCallBack callBack;
    /**
     * Built on the first tap of the status field and reused afterwards.
     */
    private OrderStatusPop pop;

    public interface OnOkCallBack{
        void onOk(OrderBean bean);
    }

    public OrderPop(Context context,OrderBean bean) {
        super(context);
        // The bean is kept by reference, not copied, so edits here are seen by whoever passed it
        // in.
        this.bean = bean;
        // The values are fractions of the popup's own height: -1 to 0 slides it down into place,
        // and 0 to -1 slides it back up.
        enterAnimation = createVerticalAnimation(-1,0);
        dismissAnimation = createVerticalAnimation(0,-1);
        gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        setConfig();
        // init reads bind, which onCreateContentView assigns, so it must run only after the
        // content view exists.
        init();
    }

    private void setConfig() {
        setBackground(0);
        setPopupGravity(gravity);
        setDismissAnimation(dismissAnimation);
        setShowAnimation(enterAnimation);

    }

    public  void show(View anchorView){
        showPopupWindow(anchorView);
    }

    @Override
    public View onCreateContentView() {
        bind = DataBindingUtil.bind(createPopupById(R.layout.pop_filter));
        return bind.getRoot();
    }

    private void init() {
        bind.setBean(bean);
        // Sets the time sort as the default whenever a panel is built, in line with the time
        // button's initial state.
        bean.setSort("create_time_asc");
        bind.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the text filters only; the sort key and the sort buttons' colors stay as
                // they were.
                bean.setOrderNo("");
                bean.setStatus("");
                bean.setStatusInfo("");
                dismiss();
            }
        });
        bind.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a registered callback, OK does nothing and the panel stays open.
                if(callBack!=null){
                    callBack.onOk(bean);
                }
            }
        });
        bind.etOrderStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showStatusPop();
            }
        });

        bind.tvSortTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each sort button sets the key and swaps both buttons' colors and backgrounds, so
                // exactly one button looks selected.
                bean.setSort("create_time_asc");
                bind.tvSortTime.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
                bind.tvSortIncome.setTextColor(ContextCompat.getColor(getContext(),R.color.colorPrimary));
                bind.tvSortTime.setBackgroundResource(R.drawable.bg_primary_corner_4dp);
                bind.tvSortIncome.setBackgroundResource(R.drawable.bg_tran_line_primary_corner_4dp);
            }
        });

        bind.tvSortIncome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bean.setSort("before_commission_asc");
                bind.tvSortTime.setTextColor(ContextCompat.getColor(getContext(),R.color.colorPrimary));
                bind.tvSortIncome.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
                bind.tvSortTime.setBackgroundResource(R.drawable.bg_tran_line_primary_corner_4dp);
                bind.tvSortIncome.setBackgroundResource(R.drawable.bg_primary_corner_4dp);
            }
        });
    }

    private void showStatusPop() {
        ConfigData data = InfoUtils.getConfigData();
        // The status lists come from the stored config data; without them a toast is shown and no
        // list opens.
        AllOrderStatus orderStatus = data.getOrder_status();
        if (orderStatus==null){
            ToastUtils.showShort("未获取到订单状态");
            return;
        }
        // Platform type 0 takes the first list, and every other value takes the second.
        if (bean.getPlatformType()==0){
            list = orderStatus.getTao();
        }else {
            list = orderStatus.getPing();
        }
        if (list==null){
            ToastUtils.showShort("状态列表为空");
            return;
        }
        if(pop==null){
            // The list captured here is the one the nested popup keeps showing on later opens.
            pop = new OrderStatusPop(getContext(),list);
            pop.setOnItemClickListener(new OrderStatusPop.OnItemClickListener() {
                @Override
                public void onItemClick(OrderStatus status) {
                    // Copies the status code and its label into the shared bean; the prepended
                    // all-orders entry sets a null code.
                    bean.setStatus(status.getStatus());
                    bean.setStatusInfo(status.getTitle());
                    pop.dismiss();
                }
            });
        }
        pop.show(bind.etOrderStatus);
    }

    public void setOnOkCallBack(OnOkCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Both popups here use a 200 ms vertical slide that slows down as it ends, so they open and
     * close the same way.
     */
    private Animation createVerticalAnimation(float fromY , float toY){
        Animation animation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, fromY,
                TranslateAnimation.RELATIVE_TO_SELF, toY);
        animation.setDuration(200);
        animation.setInterpolator(new DecelerateInterpolator());
        return animation;
    }
}
