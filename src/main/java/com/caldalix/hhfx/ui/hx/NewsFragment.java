/*
 * Shows a paged news list with pull-to-refresh and load-more. NewsModel is built with the
 * ComPageBean this fragment changes, so the page set here drives each request. A refresh resets
 * the page to 1, and a load-more raises it after a short delay; both then call getList. On
 * success, page 1 replaces the list, later pages are appended, and a page shorter than pageSize
 * ends load-more. On failure, a load-more moves the page back. Tapping an item opens the page its
 * event describes.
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
import com.caldalix.hhfx.bean.ComPageBean;
import com.caldalix.hhfx.common.utils.AppUtils;
import com.caldalix.hhfx.databinding.FragmentNewsListBinding;
import com.caldalix.hhfx.entity.News;
import com.caldalix.hhfx.model.NewsModel;
import com.caldalix.hhfx.ui.mainout.NetCallBack;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class NewsFragment extends BaseFragment {
    private FragmentNewsListBinding bind;
    private NewsModel model;
    private NewsAdapter adapter;
    private List<News> list;
    /**
     * Holds page and pageSize. It is created in onCreate, before init hands it to NewsModel, and
     * both listeners read and change it.
     */
    private ComPageBean bean;
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Resetting to 1 makes onSuccess clear the old items; for example, after scrolling to
            // page 3, a refresh asks for page 1 again.
            bean.setPage(1);
            bind.srl.setRefreshing(true);
            getList();
        }
    };
    private BaseQuickAdapter.RequestLoadMoreListener loadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            // The 300 ms delay and the isRefreshing check keep the page from being raised while a
            // refresh back to page 1 is in progress.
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

    public static NewsFragment newInstance() {
        return new NewsFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bean = new ComPageBean();
        bean.setPage(1);
        // Also the end-of-data threshold in onSuccess: a response with fewer than 11 items stops
        // further load-more requests.
        bean.setPageSize(11);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_news_list, container, false);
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

        bind.toolbar.topbar.setTitle("资讯天地");

        bind.toolbar.topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quit();
            }
        });
    }

    private void init() {
        initToolbar();
        // The model gets the same bean that the listeners change, so it must exist first, and it
        // does because onCreate runs before onLazyInitView.
        model = new NewsModel(bean);
        getLifecycle().addObserver(model);
        list = new ArrayList<>();

        adapter = new NewsAdapter(R.layout.item_news, list);
        adapter.openLoadAnimation();
        // Ties load-more to bind.rv, so the adapter calls loadMoreListener when the list is
        // scrolled to its end.
        adapter.setOnLoadMoreListener(loadMoreListener, bind.rv);

        bind.rv.setLayoutManager(new LinearLayoutManager(_mActivity));
        bind.rv.setAdapter(adapter);
        // Tells the RecyclerView that changes to the adapter's contents do not change its own
        // size.
        bind.rv.setHasFixedSize(true);

        bind.srl.setOnRefreshListener(refreshListener);

        bind.srl.post(new Runnable() {
            @Override
            public void run() {
                refreshListener.onRefresh();
            }
        });


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                News news = list.get(position);

                AppUtils.evtToPage(news.getEvt());

            }
        });
    }

    private void getList() {
        model.getList(new NetCallBack<List<News>>() {
            @Override
            public void onSuccess(List<News> data) {
                // Page 1 means this is a refresh result, so the old items are dropped before the
                // new ones are added.
                if (bean.getPage() == 1) {
                    list.clear();
                }
                // Clears the loading state of the last load-more before deciding whether more
                // pages exist.
                adapter.loadMoreComplete();

                // With pageSize 11, a response of 11 items keeps load-more enabled. A response of
                // 7 items, or null, calls loadMoreEnd, so no further pages are requested.
                if (data == null || data.size() < bean.getPageSize()) {
                    adapter.loadMoreEnd();
                }

                if (data != null) {
                    list.addAll(data);
                }

                // Checked after merging, so the empty view is set only when the whole list is
                // empty, not when a later page comes back empty.
                if (list.size() == 0){
                    adapter.setEmptyView(R.layout.v_list_empty,bind.rv);
                }

                adapter.notifyDataSetChanged();


            }

            @Override
            public void onFailed(int code, String errMsg, List<News> data) {
                ToastUtils.showShort(errMsg);
                if (bean.getPage() > 1) {// 加载更多失败，退回页码
                    // For example, failing on page 3 sets the page back to 2, so the next
                    // load-more asks for page 3 again. A failed refresh at page 1 keeps the list
                    // and only shows the toast.
                    bean.setPage(bean.getPage() - 1);
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onFinished() {
                // Only the refresh path turns the spinner on, so this check leaves it alone after
                // a load-more.
                if (bind.srl.isRefreshing()) {
                    bind.srl.setRefreshing(false);
                }
            }
        });
    }


}
