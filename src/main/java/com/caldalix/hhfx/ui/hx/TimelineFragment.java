/*
 * Shows a paged, pull-to-refresh list of timeline posts, where each post's text can be copied or
 * its images saved. One ComPageBean is shared with the model: refresh resets it to page 1,
 * load-more advances it, and a failed load-more rolls it back before each getList call. Results
 * accumulate in list, and onFinished pushes them to the adapter or shows an empty view. Saving
 * images asks for storage permission first, parking the pending image list until the result
 * arrives.
 */
package com.caldalix.hhfx.ui.hx;

import android.Manifest;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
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
import com.caldalix.hhfx.common.utils.ClipboardUtil;
import com.caldalix.hhfx.databinding.FragmentNewsListBinding;
import com.caldalix.hhfx.entity.Timeline;
import com.caldalix.hhfx.model.TimelineModel;
import com.caldalix.hhfx.ui.mainout.NetCallBack;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class TimelineFragment extends BaseFragment {

    private FragmentNewsListBinding bind;
    private ComPageBean bean;
    private TimelineAdapter adapter;
    private List<Timeline> list;
    private TimelineModel model;
    /**
     * Request code that onRequestPermissionsResult matches to pick out this fragment's storage
     * request.
     */
    private static final int REQ_STORAGE = 1;
    // 等待存储权限的图片
    private List<String> imgsToSave;

    public static TimelineFragment newInstance() {
        return new TimelineFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bean = new ComPageBean();
        bean.setPage(1);
        // Page size 11 is also the threshold for "no more pages" in onSuccess.
        bean.setPageSize(11);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_news_list, container, false);
        return bind.getRoot();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        init();
    }

    private void initToolbar() {
        ViewGroup.LayoutParams layoutParams = bind.toolbar.vStatusBar.getLayoutParams();
        layoutParams.height = BarUtils.getStatusBarHeight();
        bind.toolbar.vStatusBar.setLayoutParams(layoutParams);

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

        // Passes the same bean object that the refresh and load-more handlers change before each
        // request.
        model = new TimelineModel(bean);
        getLifecycle().addObserver(model);
        list = new ArrayList<>();
        adapter = new TimelineAdapter(R.layout.item_timeline, list);
        adapter.openLoadAnimation();
        adapter.setOnLoadMoreListener(loadMoreListener, bind.rv);
        bind.rv.setLayoutManager(new LinearLayoutManager(_mActivity));
        bind.rv.setHasFixedSize(true);
        bind.srl.setOnRefreshListener(refreshListener);
        // Posted so the first refresh runs after init returns and the view is attached, which lets
        // setRefreshing(true) show the spinner.
        bind.srl.post(new Runnable() {
            @Override
            public void run() {
                refreshListener.onRefresh();
            }
        });

        adapter.setOnItemChildClickListener(new TimelineAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View v, int position) {
                // Position comes from the adapter callback at click time.
                Timeline timeline = list.get(position);
                if (timeline != null) {
                    if (v.getId() == R.id.ll_copy_txt) {
                        ClipboardUtil.getInstance().copyText("文本", timeline.getContent());
                        ToastUtils.showShort("分享文本已复制到剪贴板。");
                    } else if (v.getId() == R.id.ll_copy_img) {
                        saveImgs(timeline.getImages_data());
                    }
                }
            }
        });

        bind.rv.setAdapter(adapter);
    }

    /**
     * With storage already granted, images are saved at once. Otherwise the list is kept in
     * imgsToSave and the save resumes in onRequestPermissionsResult.
     */
    private void saveImgs(final List<String> list) {
        if (list != null && list.size() > 0) {
            if (ContextCompat.checkSelfPermission(_mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                model.saveImgs(list, _mActivity);
            } else {
                imgsToSave = list;
                // Uses the fragment's own requestPermissions so the result is delivered to this
                // fragment's onRequestPermissionsResult.
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQ_STORAGE);
            }
        } else {
            ToastUtils.showShort("沒有可保存的图片");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != REQ_STORAGE) {
            return;
        }
        // Only one permission is requested, so only the first result is checked; an empty array,
        // as on a cancelled request, counts as denied.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            model.saveImgs(imgsToSave, _mActivity);
        } else {
            String permissionTip = _mActivity.getString(R.string.permission_tip);
            // The permission_tip string is formatted with the permission name.
            ToastUtils.showLong(String.format(permissionTip, "存储"));
        }
    }

    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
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
            // The 300ms delay, plus the isRefreshing check, keep a load-more from running while a
            // refresh holds page 1. Otherwise the page counter would advance during a refresh and
            // both requests would overlap.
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

    private void getList() {
        model.getList(new NetCallBack<List<Timeline>>() {
            @Override
            public void onSuccess(List<Timeline> data) {
                // A page-1 result replaces the list, both on first load and on pull-to-refresh.
                if (bean.getPage() == 1) {
                    list.clear();
                }
                adapter.loadMoreComplete();
                // A short page ends paging; for example, page 2 returning 7 items with size 11
                // calls loadMoreEnd. A full page of exactly 11 leaves load-more open, and an empty
                // next page then ends it.
                if (data == null || data.size() < bean.getPageSize()) {
                    adapter.loadMoreEnd();
                }
                if (data != null) {
                    list.addAll(data);
                }
            }

            @Override
            public void onFailed(int code, String msg, List<Timeline> data) {
                ToastUtils.showShort(msg);
                // If page 3 fails, the counter drops back to 2, so the next load-more asks for
                // page 3 again. A failed page-1 load leaves the counter unchanged.
                if (bean.getPage() > 1) {// 加载更多失败，退回页码
                    bean.setPage(bean.getPage() - 1);
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onFinished() {
                // Items added in onSuccess are pushed to the adapter here. An empty list shows the
                // empty view instead.
                if (list == null || list.size() == 0) {
                    adapter.setEmptyView(R.layout.v_list_empty, bind.rv);
                } else {
                    adapter.notifyDataSetChanged();
                }
                // Stops the spinner from either pull-to-refresh or the initial posted refresh.
                if (bind.srl.isRefreshing()) {
                    bind.srl.setRefreshing(false);
                }
            }
        });
    }
}
