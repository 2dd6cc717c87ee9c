/*
 * Shows one of three commission record lists, selected by the type argument, with pull-to-refresh,
 * paged loading and a date range filter. A single ProfitBean holds the type, page, page size and
 * dates. It is bound to the layout and passed to ProfitModel, and the listeners change it before
 * each getList call. A refresh resets to page 1, a load-more advances the page, and the callback
 * either replaces or appends the results, rolling the page back when a later page fails. The
 * search button only triggers a refresh, which applies the chosen dates.
 */
package com.caldalix.hhfx.ui.my.team;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caldalix.hhfx.R;
import com.caldalix.hhfx.base.BaseFragment;
import com.caldalix.hhfx.bean.ProfitBean;
import com.caldalix.hhfx.databinding.FragmentProfitBinding;
import com.caldalix.hhfx.entity.Profit;
import com.caldalix.hhfx.model.ProfitModel;
import com.caldalix.hhfx.ui.mainout.NetCallBack;
import com.caldalix.hhfx.widget.SublimePickerFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 功能：返佣记录
 */
public class ProfitFragment extends BaseFragment implements View.OnClickListener {

    private FragmentProfitBinding bind;
    private ProfitBean bean;
    private ProfitAdapter adapter;
    private List<Profit> list;
    private ProfitModel model;


    /**
     * The type goes into the arguments so that onCreate can read it back, including after the
     * fragment is recreated.
     */
    public static ProfitFragment newInstance(int type) {
        ProfitFragment fragment = new ProfitFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bean is created in onCreate, before onCreateView calls init, so initToolbar can
        // already read the type.
        bean = new ProfitBean();
        Bundle bundle = getArguments();
        if (null != bundle) {
            bean.setType(bundle.getInt("type"));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_profit, container, false);
        init();
        return bind.getRoot();
    }

    private void initToolbar() {
        ViewGroup.LayoutParams layoutParams = bind.toolbar.vStatusBar.getLayoutParams();
        layoutParams.height = BarUtils.getStatusBarHeight();
        bind.toolbar.vStatusBar.setLayoutParams(layoutParams);
        // 设置标题
        if (bean.getType() == 0) {
            bind.toolbar.topbar.setTitle("会员返佣");
        } else if (1 == bean.getType()) {
            bind.toolbar.topbar.setTitle("购物返佣");
        } else if (2 == bean.getType()) {
            bind.toolbar.topbar.setTitle("支付返佣");
        }
        bind.toolbar.topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quit();
            }
        });
    }

    private void init() {
        initToolbar();
        // 初始化Bean数据
        bean.setPage(1);
        // The page size is also the end-of-data threshold: a page shorter than 11 items stops
        // further load-more.
        bean.setPageSize(11);
        bind.setBean(bean);
        // 初始化Model
        model = new ProfitModel(bean);
        getLifecycle().addObserver(model);
        // 初始化列表
        bind.rv.setLayoutManager(new LinearLayoutManager(_mActivity));
        list = new ArrayList<>();
        adapter = new ProfitAdapter(R.layout.item_profit, list);
        adapter.openLoadAnimation();
        bind.rv.setAdapter(adapter);
        bind.rv.setHasFixedSize(true);
        bind.srl.setOnRefreshListener(rl);
        adapter.setOnLoadMoreListener(loadMoreListener, bind.rv);
        // The first refresh is posted so it runs after the refresh layout is laid out, which lets
        // the spinner show. It goes through rl, so the page resets exactly as for a user pull.
        bind.srl.post(new Runnable() {
            @Override
            public void run() {
                rl.onRefresh();
            }
        });
        // 设置搜索监听
        bind.ivSearch.setOnClickListener(this);
        bind.tvEndTime.setOnClickListener(this);
        bind.tvStartTime.setOnClickListener(this);
    }

    /**
     * 列表刷新监听
     */
    private SwipeRefreshLayout.OnRefreshListener rl = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Page 1 makes onSuccess clear the old rows instead of appending.
            bean.setPage(1);
            bind.srl.setRefreshing(true);
            getList();
        }
    };

    /**
     * 列表加载监听
     */
    private BaseQuickAdapter.RequestLoadMoreListener loadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            // The request waits 300 ms and is dropped if a refresh is running, so the two never
            // move the page at once. For example, during a refresh the page stays at 1 and the
            // load-more does nothing.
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
     * 获取列表
     */
    private void getList() {
        model.getList(new NetCallBack<List<Profit>>() {
            @Override
            public void onSuccess(List<Profit> data) {
                // Page 1 means a refresh or search, so the old rows are discarded; later pages
                // append.
                if (bean.getPage() == 1) {
                    list.clear();
                }
                adapter.loadMoreComplete();
                // A short page ends paging. With page size 11, a page 3 response of 4 items shows
                // the load-more end state, and an empty first page lands here too.
                if (data.size() < bean.getPageSize()) {
                    adapter.loadMoreEnd();
                }
                list.addAll(data);
                // The empty view is set only once the merged list has no rows, such as a date
                // range that matches nothing.
                if (list.size() == 0) {
                    adapter.setEmptyView(R.layout.v_list_empty, bind.rv);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(int code, String msg, List<Profit> data) {
                ToastUtils.showShort(msg);
                // Only load-more failures roll back. If page 3 fails, the bean returns to page 2,
                // so the next load-more asks for page 3 again. A failed refresh keeps page 1 and
                // the old rows.
                if (bean.getPage() > 1) {// 加载更多失败，退回页码
                    bean.setPage(bean.getPage() - 1);
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onFinished() {
                // Stops the spinner started by rl; after a load-more it is not showing, so nothing
                // changes.
                if (bind.srl.isRefreshing()) {
                    bind.srl.setRefreshing(false);
                }
            }
        });
    }

    /**
     * 显示时间选择器
     * @param selType 开始或结束时间，0代表开始
     */
    private void showTime(final int selType) {
        // Opens a date-only picker as a child dialog. The chosen day is stored in the bean, and no
        // request is made until search is pressed.
        SublimePickerFragment pickerFragment = SublimePickerFragment.newInstance(SublimePickerFragment.PickerType.DATE);
        pickerFragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        pickerFragment.setCallback(new SublimePickerFragment.Callback() {
            @Override
            public void onDateTimeRecurrenceSet(SelectedDate selectedDate, int hourOfDay, int minute) {
                Date date = selectedDate.getStartDate().getTime();
                // Locale.US keeps the yyyy-MM-dd digits ASCII whatever the device locale is.
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                String time = df.format(date);
                // selType 0 sets the start date and 1 the end date; other values are ignored, and
                // the hour and minute are unused.
                if (selType == 0) {
                    bean.setStartTime(time);
                } else if (1 == selType) {
                    bean.setEndTime(time);
                }
            }
        });
        pickerFragment.show(getChildFragmentManager(), "SUBLIME_PICKER");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_start_time: // 选择开始时间
                showTime(0);
                break;
            case R.id.tv_end_time: // 选择结束时间
                showTime(1);
                break;
            case R.id.iv_search: // 搜索按钮
                // Search reuses the refresh path, so the list restarts at page 1 with the dates
                // already held in the bean.
                rl.onRefresh();
                break;
        }
    }
}
