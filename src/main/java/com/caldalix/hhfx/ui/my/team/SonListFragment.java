/*
 * Shows one page of team members filtered by the type argument, with pull-to-refresh, paged
 * loading and a name and phone search. A SonBean carries the type, page, page size and search
 * fields and is passed to SonModel. The model's event listener delivers searches sent by
 * SonFragment. Setup waits for onLazyInitView, so the model and the first request are created only
 * when that hook fires, not when the view is inflated. Refresh resets to page 1, load-more
 * advances, and a failed later page rolls back.
 */
package com.caldalix.hhfx.ui.my.team;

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
import com.caldalix.hhfx.base.BaseModel;
import com.caldalix.hhfx.bean.Passenger;
import com.caldalix.hhfx.bean.SonBean;
import com.caldalix.hhfx.databinding.FragmentSonListBinding;
import com.caldalix.hhfx.entity.MySun;
import com.caldalix.hhfx.model.SonModel;
import com.caldalix.hhfx.ui.mainout.NetCallBack;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：下级列表
 */
public class SonListFragment extends BaseFragment {

    private FragmentSonListBinding bind;
    private SonBean bean;
    private SonAdapter adapter;
    private List<MySun> list;
    private SonModel model;

    public static SonListFragment newInstance(int type) {
        SonListFragment fragment = new SonListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bean is built once per fragment instance, before any view, with page 1 and page size
        // 11; the type comes from the newInstance arguments.
        bean = new SonBean();
        bean.setPage(1);
        bean.setPageSize(11);
        Bundle bundle = getArguments();
        if (null != bundle) {
            bean.setType(bundle.getInt("type"));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only inflates; all wiring waits for onLazyInitView, by which time bind is already set.
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_son_list, container, false);
        return bind.getRoot();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        init();
    }

    private void init() {
        // 初始化Model
        model = new SonModel(bean);
        getLifecycle().addObserver(model);
        // 初始化列表
        bind.rv.setLayoutManager(new LinearLayoutManager(_mActivity));
        list = new ArrayList<>();
        adapter = new SonAdapter(R.layout.item_son, list);
        adapter.openLoadAnimation();
        bind.rv.setAdapter(adapter);
        bind.rv.setHasFixedSize(true);
        bind.srl.setOnRefreshListener(rl);
        // The empty view is set up front, so it shows whenever the list has no rows, including
        // after a search that finds nothing.
        adapter.setEmptyView(R.layout.v_list_empty, bind.rv);
        adapter.setOnLoadMoreListener(loadMoreListener, bind.rv);
        bind.srl.post(new Runnable() {
            @Override
            public void run() {
                rl.onRefresh();
            }
        });
        // 设置列表搜索监听
        setEventListener();
    }

    /**
     * 列表刷新监听
     */
    private SwipeRefreshLayout.OnRefreshListener rl = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Page 1 makes onSuccess clear the previous rows, so a search never appends to old
            // results.
            bean.setPage(1);
            bind.srl.setRefreshing(true);
            getSonList();
        }
    };

    /**
     * 列表加载监听
     */
    private BaseQuickAdapter.RequestLoadMoreListener loadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            // The 300 ms delay and the isRefreshing check keep load-more from changing the page
            // while a refresh or search request is running.
            bind.rv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!bind.srl.isRefreshing()) {
                        bean.setPage(bean.getPage() + 1);
                        getSonList();
                    }
                }
            }, 300);
        }
    };

    /**
     * 获取下级列表
     */
    private void getSonList() {
        model.getList(new NetCallBack<List<MySun>>() {
            @Override
            public void onSuccess(List<MySun> data) {
                if (bean.getPage() == 1) {
                    list.clear();
                }
                adapter.loadMoreComplete();
                // With page size 11, a 10-item page ends load-more; a full 11-item page keeps it
                // open, and the next scroll asks for page + 1.
                if (data.size() < bean.getPageSize()) {
                    adapter.loadMoreEnd();
                }
                list.addAll(data);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(int code, String msg, List<MySun> data) {
                ToastUtils.showShort(msg);
                // For example, if page 4 fails the bean returns to page 3, so a retry asks for
                // page 4 again; a failed refresh keeps page 1.
                if (bean.getPage() > 1) {// 加载更多失败，退回页码
                    bean.setPage(bean.getPage() - 1);
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onFinished() {
                if (bind.srl.isRefreshing()) {
                    bind.srl.setRefreshing(false);
                }
            }
        });
    }

    /**
     * 设置事件监听
     */
    private void setEventListener() {
        model.setEventListener(new BaseModel.EventListener() {
            @Override
            public void onEventCome(Object o) {
                // Only Passenger events carrying the search key are handled, and only by the
                // visible page, so a hidden tab keeps its old filters.
                if (o instanceof Passenger) {
                    Passenger psg = (Passenger) o;
                    String msg = psg.getMsg();
                    if ("send_to_son_list_fragment".equals(msg) && isSupportVisible()) {
                        // Only the name and phone are copied into this page's own bean, which
                        // keeps its type and page size, and the refresh restarts at page 1.
                        SonBean sonBean = (SonBean) psg.getData();
                        bean.setName(sonBean.getName());
                        bean.setPhone(sonBean.getPhone());
                        rl.onRefresh();
                    }
                }
            }
        });
    }
}
