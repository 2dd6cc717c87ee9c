/*
 * Loads a paged list of messages of one type into a 4-column grid with pull-to-refresh and
 * load-more. The type comes from the fragment arguments into a MsgBean, which also holds the page
 * and page size and is passed to the MsgModel. A refresh resets to page 1, and a load-more bumps
 * the page; both then call getList. A failure stores null and steps the page back. When the
 * request finishes, onLoadFinished clears the rows if a refresh was running, then asks the model
 * to add rows and set the load-more state.
 */
package com.caldalix.hhfx.ui.msg;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.caldalix.hhfx.R;
import com.caldalix.hhfx.base.BaseFragment;
import com.caldalix.hhfx.bean.MsgBean;
import com.caldalix.hhfx.bean.MultiItem;
import com.caldalix.hhfx.common.utils.AppUtils;
import com.caldalix.hhfx.databinding.FragmentMsgListBinding;
import com.caldalix.hhfx.entity.Msg;
import com.caldalix.hhfx.model.HomeDataModel;
import com.caldalix.hhfx.model.MsgModel;
import com.caldalix.hhfx.ui.mainout.NetCallBack;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class MsgListFragment extends BaseFragment {

    private List<MultiItem> list;
    private MsgBean bean;
    private FragmentMsgListBinding bind;
    private MsgAdapter adapter;
    private MsgModel model;
    /**
     * The refreshing flag set here is what later tells onLoadFinished to drop the old rows.
     */
    private SwipeRefreshLayout.OnRefreshListener rl = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            bean.setPage(1);
            bind.srl.setRefreshing(true);
            getList();
        }
    };

    private BaseQuickAdapter.SpanSizeLookup spanSizeLookup = new BaseQuickAdapter.SpanSizeLookup() {
        @Override
        public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
            // The span is taken out of 4 grid columns; for example, a span of 4 makes that item
            // fill a whole row.
            return list.get(position).getSpanSize();
        }
    };

    private BaseQuickAdapter.RequestLoadMoreListener loadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            // After a 300 ms delay, the load-more is skipped while a refresh is running, so the
            // page number is not bumped while page 1 reloads.
            bind.rv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!bind.srl.isRefreshing()) {
                        bean.setPage(bean.getPage() + 1);
                        getList();
                    }
                }
            }, 300L);
        }
    };

    /*msgType: 2 变账提醒  3 系统消息*/
    public static MsgListFragment newInstance(int msgType) {
        MsgListFragment fragment = new MsgListFragment();
        Bundle bundle = new Bundle();
        // This key is read back in onCreate to set the bean's type.
        bundle.putInt("msg_type", msgType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bean = new MsgBean();
        bean.setPage(1);
        // Each request asks for 11 rows.
        bean.setPageSize(11);
        Bundle arguments = getArguments();
        // Without arguments, the type stays at the MsgBean default.
        if (arguments != null) {
            bean.setType(arguments.getInt("msg_type"));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_msg_list, container, false);
        // init runs each time the view is created, building a new model, list and adapter and
        // starting a fresh refresh.
        init();
        return bind.getRoot();
    }

    private void init() {
        model = new MsgModel(bean);
        // The model is added as an observer of this fragment's lifecycle.
        getLifecycle().addObserver(model);
        list = new ArrayList<>();
        bind.rv.setLayoutManager(new GridLayoutManager(_mActivity, 4));
        adapter = new MsgAdapter(list);
        bind.rv.setAdapter(adapter);
        bind.rv.setHasFixedSize(true);
        adapter.openLoadAnimation();
        adapter.setSpanSizeLookup(spanSizeLookup);
        adapter.setOnLoadMoreListener(loadMoreListener, bind.rv);
        adapter.setEmptyView(R.layout.v_list_empty, bind.rv);
        bind.srl.setOnRefreshListener(rl);
        // Posting delays the first refresh until after onCreateView has returned the view.
        bind.srl.post(new Runnable() {
            @Override
            public void run() {
                rl.onRefresh();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes list directly, because the adapter was built on this same
                // list.
                MultiItem multiItem = list.get(position);
                Msg msg = (Msg) multiItem.getData();
                // Where the tap leads is decided by AppUtils from the message's evt value.
                AppUtils.evtToPage(msg.getEvt());
            }
        });
    }

    private void onLoadFinished() {
        // Rows are cleared only on refresh, and only after the response, so old rows stay visible
        // during the request; a load-more keeps them and adds to them.
        if (bind.srl.isRefreshing()) {
            bind.srl.setRefreshing(false);
            list.clear();
        }
        model.addList(list, new HomeDataModel.OnCallBackListener() {
            @Override
            public void onCallBack(int loadMoreStatus) {
                // A status of 0 leaves load-more open, and any other value marks the end of the
                // data.
                if (loadMoreStatus == 0) {
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreEnd();
                }
                // When no rows remain, the empty layout is set again on the list.
                if (list.size() == 0) {
                    adapter.setEmptyView(R.layout.v_list_empty, bind.rv);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void getList() {
        model.getList(new NetCallBack<List<Msg>>() {
            @Override
            public void onSuccess(List<Msg> data) {
                // The result is parked on the model; list itself is only changed in
                // onLoadFinished.
                model.listMsg = data;
            }

            @Override
            public void onFailed(int code, String msg, List<Msg> data) {
                ToastUtils.showShort(msg);
                model.listMsg = null;// 不再重复加入上一页
                // The page is rolled back so the next load-more retries it; for example, a failed
                // page 3 sets the page back to 2, and the next attempt asks for 3 again. Page 1 is
                // never lowered.
                if (bean.getPage() > 1) {
                    bean.setPage(bean.getPage() - 1);
                }
            }

            @Override
            public void onFinished() {
                // Clearing and adding rows happens here, once the request has ended, not in
                // onSuccess or onFailed.
                onLoadFinished();
            }
        });
    }
}
