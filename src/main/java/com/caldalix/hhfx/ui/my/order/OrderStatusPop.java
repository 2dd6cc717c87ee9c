/*
 * Shows the given order statuses in a drop-down list under an anchor view, with an all-orders
 * entry added at the top. The constructor copies the list, prepends that entry, sets up the slide
 * animations and binds the RecyclerView adapter to the copy. show matches the list width to the
 * anchor before opening. A tapped row's OrderStatus goes to the registered listener.
 */
package com.caldalix.hhfx.ui.my.order;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import com.caldalix.hhfx.R;
import com.caldalix.hhfx.databinding.PopRvBinding;
import com.caldalix.hhfx.entity.OrderStatus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class OrderStatusPop extends BasePopupWindow {

    private PopRvBinding bind;
    private Animation enterAnimation;
    private Animation dismissAnimation;
    private int gravity ;
    private List<OrderStatus> list;
    private OnItemClickListener listener;


    public OrderStatusPop(Context context,List<OrderStatus> list) {
        super(context);
        // The copy keeps the caller's list unchanged when the extra entry is inserted at index 0.
        this.list = new ArrayList<>(list);
        // Shifts every given status down by one, so adapter position 1 maps to the caller's first
        // status.
        this.list.add(0,new OrderStatus("全部订单",null));
        enterAnimation = createVerticalAnimation(-1,0);
        dismissAnimation = createVerticalAnimation(0,-1);
        gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        setConfig();
        init();
    }

    private void setConfig() {
        setBackground(0);
        setPopupGravity(gravity);
        setDismissAnimation(dismissAnimation);
        setShowAnimation(enterAnimation);

    }

    public  void show(View anchorView){

        // Sets the list width to the anchor's width, which is meaningful only once the anchor has
        // been laid out.
        ViewGroup.LayoutParams layoutParams = bind.rv.getLayoutParams();
        layoutParams.width  = anchorView.getWidth();
        bind.rv.setLayoutParams(layoutParams);

        showPopupWindow(anchorView);
    }

    @Override
    public View onCreateContentView() {
        bind = DataBindingUtil.bind(createPopupById(R.layout.pop_rv));
        return bind.getRoot();
    }

    private void init() {
        bind.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter shares this.list, so the click position below indexes the same entries it
        // displays.
        MyAdapter adapter = new MyAdapter(R.layout.item_order_status, list);
        bind.rv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (listener!=null){
                    // Without a listener, taps are ignored and the popup stays open.
                    listener.onItemClick(list.get(position));
                }
            }
        });

    }

    /**
     * Shows each status title in a row; the last row has its background removed.
     */
    static class MyAdapter extends BaseQuickAdapter<OrderStatus,BaseViewHolder>{


        public MyAdapter(int layoutResId, @Nullable List <OrderStatus> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderStatus item) {
            int position = helper.getAdapterPosition();
            int itemCount = getItemCount();
            // With 4 rows, position 3 gives itemCount 4 == 3 + 1, so only the bottom row loses its
            // background.
            if (itemCount==position+1){
                helper.getView(R.id.tv_status).setBackground(null);
            }
            helper.setText(R.id.tv_status,item.getTitle());
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener{
        void onItemClick(OrderStatus bean);
    }

    /**
     * Same slide as OrderPop: -1 to 0 of its own height on entry, and 0 to -1 on exit.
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
