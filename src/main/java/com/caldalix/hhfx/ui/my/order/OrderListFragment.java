/*
 * Shows one paged, filterable list of orders for a single platform and attribution type. onCreate
 * puts both types from the arguments into an OrderBean that acts as the shared query. That bean
 * goes to OrderModel for fetching and to OrderPop for editing filters. Pull-to-refresh, the filter
 * popup's OK button and the first lazy load all reset the page to 1 and call getList. Scrolling to
 * the end bumps the page instead, and the callbacks append rows, clear them or roll the page back.
 */
package com.caldalix.hhfx.ui.my.order;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.caldalix.hhfx.R;
import com.caldalix.hhfx.base.BaseFragment;
import com.caldalix.hhfx.bean.OrderBean;
import com.caldalix.hhfx.databinding.FragmentOrderListBinding;
import com.caldalix.hhfx.entity.Order;
import com.caldalix.hhfx.model.OrderModel;
import com.caldalix.hhfx.ui.mainout.NetCallBack;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrderListFragment extends BaseFragment {

    private FragmentOrderListBinding bind;
    private OrderModel model;
    private OrderBean bean;
    private List<Order> list;
    private OrderAdapter adapter;
    /**
     * Created on the first tap of the filter button and reused after that, so the filter choices
     * stay in the shared bean.
     */
    private OrderPop orderPop;

    public static OrderListFragment newInstance(int platformType,int attributionType) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("platform_type",platformType);
        bundle.putInt("attribution_type",attributionType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bean = new OrderBean();
        bean.setPage(1);
        // The page size is also the threshold in getList: a page with fewer than 11 rows tells the
        // adapter that no more pages exist.
        bean.setPageSize(11);
        Bundle arguments = getArguments();
        if (arguments!=null){
            bean.setPlatformType(arguments.getInt("platform_type"));
            bean.setAttributionType(arguments.getInt("attribution_type"));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_order_list, container, false);
        return bind.getRoot();
    }

    /**
     * Setup is deferred to the lazy-init hook rather than done in onCreateView, so a tab's first
     * request is made there and not when its view is inflated.
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        init();
    }


    private void init() {
        model = new OrderModel(bean);
        // Registering the model as a lifecycle observer ties it to this fragment's lifecycle.
        getLifecycle().addObserver(model);
        bind.rv.setLayoutManager(new LinearLayoutManager(_mActivity));
        list = new ArrayList <>();
        adapter = new OrderAdapter(R.layout.item_order, list);
        adapter.openLoadAnimation();
        bind.rv.setAdapter(adapter);
        bind.rv.setHasFixedSize(true);
        bind.srl.setOnRefreshListener(rl);
        // Passing the RecyclerView lets the adapter fire loadMoreListener when the list is
        // scrolled to its end.
        adapter.setOnLoadMoreListener(loadMoreListener, bind.rv);
        // Posting delays the first refresh until the layout is attached, so the refresh spinner
        // can be shown.
        bind.srl.post(new Runnable() {
            @Override
            public void run() {
                rl.onRefresh();
            }
        });
        bind.tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPop();
            }
        });
    }

    private void showPop() {
        if (orderPop == null) {
            // The popup gets this same bean object, so any filter it edits changes the next
            // request directly.
            orderPop = new OrderPop(_mActivity, bean);
            orderPop.setOnOkCallBack(new OrderPop.OnOkCallBack() {
                @Override
                public void onOk(OrderBean bean) {
                    // The refresh resets the page to 1, so the new filter results replace the
                    // current rows.
                    rl.onRefresh();
                    orderPop.dismiss();
                }
            });
        }
        orderPop.show(bind.tvSelect);
    }

    private SwipeRefreshLayout.OnRefreshListener rl = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Resetting to page 1 makes the success callback clear the list before adding the new
            // rows.
            bean.setPage(1);
            bind.srl.setRefreshing(true);
            getList();
        }
    };

    private BaseQuickAdapter.RequestLoadMoreListener loadMoreListener = new BaseQuickAdapter
            .RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            // Waits 300 ms, then loads only when no refresh is running, so a load-more cannot
            // overlap a page-1 reload.
            bind.rv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!bind.srl.isRefreshing()) {
                        bean.setPage(bean.getPage() + 1);
                        getList();
                    }
                }
            }, 300);
        }
    };

    /**
     * Both paging paths end here; the result handling depends on the page number in bean at the
     * moment the callback runs.
     */
    private void getList() {
        model.getList(new NetCallBack <List<Order>>() {
            @Override
            public void onSuccess(List <Order> data) {
                // Only page 1 replaces the rows; later pages append to them.
                if (bean.getPage() == 1) {
                    list.clear();
                }
                adapter.loadMoreComplete();
                // With a page size of 11, a reply of 7 rows marks the end and stops further
                // load-more calls, while a reply of 11 leaves it open.
                if (data.size() < bean.getPageSize()) adapter.loadMoreEnd();
                list.addAll(data);
                // The empty view is set only when no rows remain after a page-1 reload that
                // returned nothing.
                if (list.size()==0){
                    adapter.setEmptyView(R.layout.v_order_list_empty,bind.rv);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(int code, String msg, List <Order> data) {
                ToastUtils.showShort(msg);
                // A failed page 3 sets the page back to 2, so the next load-more asks for page 3
                // again; a failed page 1 is not changed.
                if (bean.getPage() > 1) {// 加载更多失败，退回页码
                    bean.setPage(bean.getPage() - 1);
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onFinished() {
                // Runs after both success and failure, so the refresh spinner never stays on.
                if (bind.srl.isRefreshing()) {
                    bind.srl.setRefreshing(false);
                }
            }
        });
    }

}
