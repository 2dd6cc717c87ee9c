// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served for the support library): a support
// RecyclerView.Adapter over a caller-owned list, with header/footer/empty views, item and child
// clicks, grid span sizes and load-more (requested when the last item is bound).
package com.chad.library.adapter.base;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public static final int HEADER_VIEW = 0x00000111;
    public static final int FOOTER_VIEW = 0x00000333;
    public static final int EMPTY_VIEW = 0x00000555;

    // 加载更多状态
    private static final int LOAD_IDLE = 0;
    private static final int LOAD_LOADING = 1;
    private static final int LOAD_END = 2;
    private static final int LOAD_FAIL = 3;

    final List<T> data;
    private final int layoutResId;
    private LinearLayout headerLayout;
    private LinearLayout footerLayout;
    private FrameLayout emptyLayout;
    private OnItemClickListener onItemClickListener;
    OnItemChildClickListener onItemChildClickListener;
    private SpanSizeLookup spanSizeLookup;
    private RequestLoadMoreListener loadMoreListener;
    private RecyclerView loadMoreRecyclerView;
    private int loadState = LOAD_IDLE;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    /**
     * 列表动画：此替身不做动画
     */
    public void openLoadAnimation() {
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    public void setSpanSizeLookup(SpanSizeLookup lookup) {
        spanSizeLookup = lookup;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        loadMoreListener = listener;
        loadMoreRecyclerView = recyclerView;
        loadState = LOAD_IDLE;
    }

    public void loadMoreComplete() {
        loadState = LOAD_IDLE;
    }

    /**
     * In the library this also shows a no-more-data footer. Here it only stops further load-more
     * requests.
     */
    public void loadMoreEnd() {
        loadState = LOAD_END;
    }

    /**
     * 加载失败：不再自动加载，下拉刷新后恢复（此替身没有点击重试的底部视图）
     */
    public void loadMoreFail() {
        loadState = LOAD_FAIL;
    }

    public int addHeaderView(View header) {
        if (headerLayout == null) headerLayout = newFixedLayout(header);
        headerLayout.addView(header);
        notifyDataSetChanged();
        return headerLayout.indexOfChild(header);
    }

    public int addFooterView(View footer) {
        if (footerLayout == null) footerLayout = newFixedLayout(footer);
        footerLayout.addView(footer);
        notifyDataSetChanged();
        return footerLayout.indexOfChild(footer);
    }

    /**
     * 数据为空时只显示空布局
     */
    public void setEmptyView(int layoutResId, ViewGroup parent) {
        View empty = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        if (emptyLayout == null) {
            // 只在首次创建时设置，已作为条目挂上后再设会丢掉 ViewHolder
            emptyLayout = new FrameLayout(parent.getContext());
            ViewGroup.LayoutParams lp = empty.getLayoutParams();
            emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    lp == null ? ViewGroup.LayoutParams.MATCH_PARENT : lp.width,
                    lp == null ? ViewGroup.LayoutParams.MATCH_PARENT : lp.height));
        }
        emptyLayout.removeAllViews();
        emptyLayout.addView(empty);
        notifyDataSetChanged();
    }

    public int getHeaderLayoutCount() {
        return headerLayout == null || headerLayout.getChildCount() == 0 ? 0 : 1;
    }

    private int getFooterLayoutCount() {
        return footerLayout == null || footerLayout.getChildCount() == 0 ? 0 : 1;
    }

    private boolean showEmpty() {
        return emptyLayout != null && data.isEmpty();
    }

    /**
     * position 为布局位置（含 header）
     */
    public View getViewByPosition(RecyclerView recyclerView, int position, int viewId) {
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(position);
        return holder instanceof BaseViewHolder ? ((BaseViewHolder) holder).getView(viewId) : null;
    }

    @Override
    public int getItemCount() {
        if (showEmpty()) return 1;
        return getHeaderLayoutCount() + data.size() + getFooterLayoutCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (showEmpty()) return EMPTY_VIEW;
        int index = position - getHeaderLayoutCount();
        if (index < 0) return HEADER_VIEW;
        if (index < data.size()) return itemTypeAt(index);
        return FOOTER_VIEW;
    }

    int itemTypeAt(int index) {
        return 0;
    }

    int layoutFor(int viewType) {
        return layoutResId;
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case HEADER_VIEW:
                return (K) new BaseViewHolder(headerLayout);
            case FOOTER_VIEW:
                return (K) new BaseViewHolder(footerLayout);
            case EMPTY_VIEW:
                return (K) new BaseViewHolder(emptyLayout);
            default:
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutFor(viewType), parent, false);
        final K holder = (K) new BaseViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(BaseQuickAdapter.this, v,
                            holder.getLayoutPosition() - getHeaderLayoutCount());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == HEADER_VIEW || viewType == FOOTER_VIEW || viewType == EMPTY_VIEW) return;
        int index = position - getHeaderLayoutCount();
        holder.adapter = this;
        convert(holder, data.get(index));
        // The library adds a load-more view as the last item, which shows the loading, end and
        // failed states, and requests more when that view is bound. This stub adds no such item,
        // so getItemCount counts only header, data and footer. The request fires when the last
        // data item is bound, and waits until loadMoreComplete resets the state.
        if (index == data.size() - 1 && loadMoreListener != null && loadState == LOAD_IDLE) {
            loadState = LOAD_LOADING;
            loadMoreRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    loadMoreListener.onLoadMoreRequested();
                }
            });
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    if (type == HEADER_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW) {
                        return grid.getSpanCount();
                    }
                    return spanSizeLookup == null ? 1
                            : spanSizeLookup.getSpanSize(grid, position - getHeaderLayoutCount());
                }
            });
        }
    }

    private static LinearLayout newFixedLayout(View child) {
        LinearLayout layout = new LinearLayout(child.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public interface SpanSizeLookup {
        int getSpanSize(GridLayoutManager gridLayoutManager, int position);
    }
}
