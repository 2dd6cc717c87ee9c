/*
 * Shows a pull-to-refresh list of Hx entries from HxModel, and tapping an entry opens the page its
 * event names. The view is inflated in onCreateView, while init runs from onLazyInitView and
 * builds the adapter over the list field. It then posts a call to the refresh listener so that the
 * first load also shows the spinner. Each refresh calls getList. On success the list contents are
 * replaced, and onFinished stops the spinner.
 */
package com.caldalix.hhfx.ui.hx;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caldalix.hhfx.R;
import com.caldalix.hhfx.base.BaseFragment;
import com.caldalix.hhfx.common.utils.AppUtils;
import com.caldalix.hhfx.databinding.FragmentHxBinding;
import com.caldalix.hhfx.entity.Hx;
import com.caldalix.hhfx.model.HxModel;
import com.caldalix.hhfx.ui.mainout.NetCallBack;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class HxFragment extends BaseFragment {
    private FragmentHxBinding bind;
    private HxModel model;
    private HxAdapter adapter;
    /**
     * The same object backs the adapter and the click handler, so it is changed in place with
     * clear and addAll. Assigning a new list would leave the adapter showing the old one.
     */
    private List<Hx> list;
    /**
     * Used both for user swipes and for the first load posted in init. A direct call to onRefresh
     * does not show the spinner by itself, so setRefreshing(true) is needed first.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            bind.srl.setRefreshing(true);
            getList();
        }
    };

    public HxFragment() {
    }

    public static HxFragment newInstance() {
        return new HxFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_hx, container, false);
        return bind.getRoot();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        init();
    }

    private void initToolbar() {
        ViewGroup.LayoutParams params = bind.toolbar.vStatusBar.getLayoutParams();
        params.height = BarUtils.getStatusBarHeight();
        bind.toolbar.vStatusBar.setLayoutParams(params);

        bind.toolbar.topbar.setTitle("嗨嗨分享");
    }

    private void init() {
        initToolbar();
        model = new HxModel();
        getLifecycle().addObserver(model);
        bind.rv.setLayoutManager(new LinearLayoutManager(_mActivity));
        list = new ArrayList<>();
        adapter = new HxAdapter(R.layout.item_hx, list);
        adapter.openLoadAnimation();
        bind.rv.setAdapter(adapter);
        bind.srl.setOnRefreshListener(refreshListener);
        // Set once here, so the empty layout is shown whenever the list has no entries, including
        // before the first response.
        adapter.setEmptyView(R.layout.v_list_empty, bind.rv);


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Hx hx = list.get(position);
                AppUtils.evtToPage(hx.getEvt());
            }
        });

        // Posting delays the first load until the SwipeRefreshLayout has been laid out, so the
        // spinner started by setRefreshing(true) can appear.
        bind.srl.post(new Runnable() {
            @Override
            public void run() {
                refreshListener.onRefresh();
            }
        });

    }

    private void getList() {
        model.getIndex(new NetCallBack<List<Hx>>() {
            @Override
            public void onSuccess(List<Hx> data) {
                // A null response keeps the current entries, while an empty list clears them.
                if (data != null) {
                    list.clear();
                    list.addAll(data);

                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailed(int code, String errMsg, List<Hx> data) {
                // On failure the current entries stay and only the error message is shown.
                ToastUtils.showShort(errMsg);
            }

            @Override
            public void onFinished() {
                // Stops the spinner that refreshListener started.
                bind.srl.setRefreshing(false);
            }
        });
    }
}
