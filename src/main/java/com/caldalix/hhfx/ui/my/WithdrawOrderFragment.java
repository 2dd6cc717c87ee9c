/*
 * Shows paged withdrawal records with a start/end date filter, using pull-to-refresh and
 * load-more. One WithdrawOrderBean holds the page, the page size and the dates; the model is built
 * over that same bean, and getList passes it no other parameters. A refresh resets the page to 1
 * and load-more increments it; the shared callback then replaces or appends rows, detects the last
 * page, and rolls the page back when a load-more fails. The date pickers only write into the bean,
 * and the search icon triggers a refresh with them.
 */
package com.caldalix.hhfx.ui.my;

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
import com.caldalix.hhfx.bean.WithdrawOrderBean;
import com.caldalix.hhfx.databinding.FragmentWithdrawOrderBinding;
import com.caldalix.hhfx.entity.WithdrawItem;
import com.caldalix.hhfx.model.WithdrawOrderModel;
import com.caldalix.hhfx.ui.mainout.NetCallBack;
import com.caldalix.hhfx.widget.SublimePickerFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WithdrawOrderFragment extends BaseFragment implements View.OnClickListener {
    private FragmentWithdrawOrderBinding bind;
    private WithdrawOrderBean bean;
    private WithdrawOrderModel model;
    /**
     * Created once and then changed only by clear and addAll, never reassigned, because the
     * adapter was given this instance.
     */
    private List<WithdrawItem> list;
    private WithdrawOrderAdapter adapter;

    public static WithdrawOrderFragment newInstance() {
        return new WithdrawOrderFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_withdraw_order, container, false);
        init();
        return bind.getRoot();
    }

    private void initToolbar() {
        ViewGroup.LayoutParams vp = bind.toolbar.vStatusBar.getLayoutParams();
        vp.height = BarUtils.getStatusBarHeight();
        bind.toolbar.vStatusBar.setLayoutParams(vp);

        bind.toolbar.topbar.setTitle("分润提现记录");
        bind.toolbar.topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quit();
            }
        });
    }


    private void init() {
        initToolbar();
        bean = new WithdrawOrderBean();
        bean.setPage(1);
        // onSuccess compares each page's size with this value to find the last page.
        bean.setPageSize(11);
        bind.setBean(bean);
        model = new WithdrawOrderModel(bean);
        getLifecycle().addObserver(model);

        bind.rv.setLayoutManager(new LinearLayoutManager(_mActivity));
        list = new ArrayList<>();
        adapter = new WithdrawOrderAdapter(R.layout.item_withdraw_order, list);
        adapter.openLoadAnimation();
        bind.rv.setAdapter(adapter);
        bind.rv.setHasFixedSize(true);

        bind.srl.setOnRefreshListener(rl);
        adapter.setOnLoadMoreListener(loadMoreListener, bind.rv);
        // Posting the first refresh lets the views finish setting up before the spinner is shown
        // and the first page is requested.
        bind.srl.post(new Runnable() {
            @Override
            public void run() {
                rl.onRefresh();
            }
        });

        bind.ivSearch.setOnClickListener(this);
        bind.tvEndTime.setOnClickListener(this);
        bind.tvStartTime.setOnClickListener(this);
    }

    /**
     * The pull gesture, the initial load and the search icon all share this listener. Resetting
     * the page to 1 is what makes onSuccess clear the old rows.
     */
    private SwipeRefreshLayout.OnRefreshListener rl = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            bean.setPage(1);
            bind.srl.setRefreshing(true);
            getList();
        }
    };

    private BaseQuickAdapter.RequestLoadMoreListener loadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            bind.rv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Skips paging while a refresh is in flight, so the page does not move past 1
                    // during a reload.
                    if (!bind.srl.isRefreshing()) {
                        // The page is incremented before the request; onFailed undoes the
                        // increment if the request fails.
                        bean.setPage(bean.getPage() + 1);
                        getList();
                    }
                }
            }, 300);
        }
    };

    private void getList() {
        model.getList(new NetCallBack<List<WithdrawItem>>() {

            @Override
            public void onSuccess(List<WithdrawItem> data) {
                if (bean.getPage() == 1) list.clear();
                adapter.loadMoreComplete();
                // With a page size of 11, a page of 7 items ends load-more at once. A full page of
                // 11 allows one more request, which ends load-more if it returns fewer.
                if (data.size() < bean.getPageSize()) adapter.loadMoreEnd();

                list.addAll(data);
                // The empty view appears only when no rows remain after the append, not merely
                // because this page was empty.
                if (list.size() == 0)
                    adapter.setEmptyView(R.layout.v_list_empty, bind.rv);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(int code, String msg, List<WithdrawItem> data) {
                // Code 0 is handled as having no more data. Other failures after page 1 step the
                // page back so that a retry asks for the same page.
                if (code == 0) adapter.loadMoreEnd();
                else if (bean.getPage() > 1) {// 加载更多失败，退回页码
                    bean.setPage(bean.getPage() - 1);
                    adapter.loadMoreFail();
                }
                // Every failure, including code 0, shows its message.
                ToastUtils.showShort(msg);
            }

            @Override
            public void onFinished() {
                if (bind.srl.isRefreshing()) bind.srl.setRefreshing(false);
            }
        });
    }

    /**
     * selType 0 sets the start date and 1 sets the end date; any other value does nothing.
     */
    private void showTime(final int selType) {
        SublimePickerFragment pickerFragment = SublimePickerFragment.newInstance(SublimePickerFragment.PickerType.DATE);
        pickerFragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        pickerFragment.setCallback(new SublimePickerFragment.Callback() {
            @Override
            public void onDateTimeRecurrenceSet(SelectedDate selectedDate, int hourOfDay, int minute) {
                Date dt = selectedDate.getStartDate().getTime();
                // Locale.US keeps the digits in yyyy-MM-dd in ASCII whatever the device locale is.
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd",
                        Locale.US);
                String dateStr = df.format(dt);
                if (selType == 0) {
                    // Choosing a date only updates the bean; the list reloads when the search icon
                    // is tapped.
                    bean.setStartTime(dateStr);
                } else if (1 == selType) {
                    bean.setEndTime(dateStr);
                }
            }
        });
        // The child fragment manager ties the picker to this fragment rather than to the activity.
        pickerFragment.show(getChildFragmentManager(), "SUBLIME_PICKER");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_start_time:
                showTime(0);
                break;
            case R.id.tv_end_time:
                showTime(1);
                break;
            case R.id.iv_search:
                // Search reuses the refresh path, so it starts again from page 1 with whatever
                // dates are currently set.
                rl.onRefresh();
                break;
            default:
                break;
        }
    }
}
