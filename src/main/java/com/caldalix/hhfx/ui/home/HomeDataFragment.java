/*
 * Shows a paged grid of mixed list items in a swipe-to-refresh list for one of five page types,
 * chosen through the fragment arguments. onCreate builds a HomeDataBean that holds the paging,
 * sort and search state, and a HomeDataModel that makes the requests and fills the list. A refresh
 * resets to page 1. The home page starts several requests at once; each one's onFinished raises a
 * loaded flag on the model and calls onLoadFinished, which rebuilds the list while the spinner
 * shows and appends products otherwise. The model's event listener feeds sort changes and the
 * clipboard search prompt back into the fragment. The super search page also gets a header with
 * hot and history search tags.
 */
package com.caldalix.hhfx.ui.home;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caldalix.hhfx.R;
import com.caldalix.hhfx.base.BaseFragment;
import com.caldalix.hhfx.base.BaseModel;
import com.caldalix.hhfx.bean.HomeDataBean;
import com.caldalix.hhfx.bean.MultiItem;
import com.caldalix.hhfx.bean.Passenger;
import com.caldalix.hhfx.bean.SearchKeyBean;
import com.caldalix.hhfx.common.utils.AppUtils;
import com.caldalix.hhfx.common.utils.ClipboardUtil;
import com.caldalix.hhfx.common.utils.ViewUtils;
import com.caldalix.hhfx.databinding.FragmentHomeDataBinding;
import com.caldalix.hhfx.databinding.HeaderSuperSearchBinding;
import com.caldalix.hhfx.entity.Banner;
import com.caldalix.hhfx.entity.Base;
import com.caldalix.hhfx.entity.HomeMenu;
import com.caldalix.hhfx.entity.HotSearch;
import com.caldalix.hhfx.entity.Msg;
import com.caldalix.hhfx.entity.Product;
import com.caldalix.hhfx.entity.Simple;
import com.caldalix.hhfx.model.HomeDataModel;
import com.caldalix.hhfx.ui.mainout.NetCallBack;
import com.caldalix.hhfx.widget.HHFXDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

/**
 * Most views and the adapter exist only after onCreateView and init, so the listeners and
 * callbacks below assume those steps have already run.
 */
public class HomeDataFragment extends BaseFragment {

    /**
     * The page type is stored in the bean and checked throughout to decide which requests, header
     * and events apply.
     */
    public static final int PAGE_TYPE_HOME = 0;// 首页
    public static final int PAGE_TYPE_CATE = 1;// 分类
    public static final int PAGE_TYPE_SORT = 2;// 排序
    public static final int PAGE_TYPE_SEARCH = 3;// 超级搜索
    public static final int PAGE_TYPE_SEARCH_RESULT = 4;// 搜索结果

    /**
     * Set in onCreateView; stays null before that.
     */
    private FragmentHomeDataBinding bind;
    private HeaderSuperSearchBinding headerBind;
    private HomeDataModel homeDataModel;

    /**
     * adapter and layoutManager are created only in init, so topViewIsShow and onLoadFinished rely
     * on init having run first.
     */
    private MultiItemAdapter adapter;
    private GridLayoutManager layoutManager;
    /**
     * Kept so onSupportVisible can tell whether the flipper has message views to restart.
     */
    private List<Msg> listMsg;

    /**
     * This list object is shared with the adapter and spanSizeLookup, and the model fills it in
     * place, so it must be cleared or appended to, never replaced.
     */
    private List<MultiItem> list;
    /**
     * Holds the current page, page size, sort, search key, platform type and the last clipboard
     * text that was handled.
     */
    private HomeDataBean bean;

    /**
     * Created lazily on first use and then reused for later prompts.
     */
    private HHFXDialog clipboardDialog;

    // 公开一个静态函数一个参数,方便实例对象时传入参数
    public static HomeDataFragment newInstance(int pageType, String cateId, String searchKey, int platformType) {
        // 实例fragment对象
        HomeDataFragment fragment = new HomeDataFragment();
        // 绑定参数,注意再onCreateView之前,否则是数据是无效的
        Bundle args = new Bundle();
        // These keys must match the ones read back in onCreate.
        args.putInt("page_type", pageType);
        args.putString("cate_id", cateId);
        args.putString("search_key", searchKey);
        args.putInt("platform_type", platformType);
        fragment.setArguments(args);
        // 返回fragment对象
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paging starts at page 1 with 11 items per page; load-more increments the page and
        // refresh resets it.
        bean = new HomeDataBean();
        bean.setPage(1);
        bean.setPage_size(11);
        // 获取传入参数,类型由putXXX()方法确定
        Bundle args = getArguments();
        // Without arguments the bean keeps whatever its getters return for unset fields, and the
        // model is built from those values.
        if (args != null) {
            bean.setCateId(args.getString("cate_id"));
            bean.setPageType(args.getInt("page_type"));
            bean.setSearchKey(args.getString("search_key"));
            bean.setPlatformType(args.getInt("platform_type"));
        }
        // Registered as a lifecycle observer so the model receives this fragment's lifecycle
        // events.
        homeDataModel = new HomeDataModel(bean.getPageType(), bean.getCateId(), bean.getPlatformType());
        getLifecycle().addObserver(homeDataModel);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The event listener is set before init, so it is already in place when the first refresh
        // is posted.
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_home_data, container, false);
        listeningEvent();
        // Category pages skip init here and defer it to onLazyInitView, so their list and first
        // request wait until lazy init runs.
        if (bean.getPageType() != PAGE_TYPE_CATE) {
            init();
        }
        return bind.getRoot();
    }

    /**
     * 懒加载
     *
     * @param savedInstanceState SavedInstanceState
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        // Only category pages run init at this point; the other page types already ran it in
        // onCreateView.
        super.onLazyInitView(savedInstanceState);
        if (bean.getPageType() == PAGE_TYPE_CATE) {
            init();
        }
    }

    private void init() {
        list = new ArrayList<>();
        // Four spans; each item's span size says how many of the four columns it fills, e.g. 4 for
        // a full-width row or 2 for two items per row.
        layoutManager = new GridLayoutManager(_mActivity, 4);
        bind.rv.setHasFixedSize(true);
        bind.rv.setLayoutManager(layoutManager);
        bind.rv.addOnScrollListener(onScrollListener);
        bind.srl.setOnRefreshListener(refreshListener);
        adapter = new MultiItemAdapter(list);
        bind.rv.setAdapter(adapter);
        adapter.openLoadAnimation();
        adapter.setSpanSizeLookup(spanSizeLookup);
        adapter.setOnLoadMoreListener(loadMoreListener, bind.rv);
        adapter.setEmptyView(R.layout.v_list_empty, bind.rv);

        // Only the super search page gets the header with the search box and tags.
        if (bean.getPageType() == PAGE_TYPE_SEARCH) {
            adapter.addHeaderView(initSearchHeaderView());
        }
        // Posting delays the first refresh until the view is attached, so setRefreshing(true)
        // inside the listener can show the spinner.
        bind.srl.post(new Runnable() {
            @Override
            public void run() {
                refreshListener.onRefresh();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // View types handled here: 1 is a home menu entry, 3 or the header type is a
                // product, 2 opens the member purchase page.
                int type = adapter.getItemViewType(position);
                if (type == 1) {
                    HomeMenu homeMenu = (HomeMenu) list.get(position).getData();
                    // The menu entry titled "9.9包邮" opens a sort page with a Simple built from its
                    // title and cate_id; every other entry opens the super search page.
                    if (!"9.9包邮".equals(homeMenu.getTitle())) {
                        AppUtils.sendEvent("start_home_data_fragment_super_search", homeMenu);
                    } else {
                        Simple simple = new Simple();
                        simple.setTitle(homeMenu.getTitle());
                        simple.setId(homeMenu.getCate_id());
                        AppUtils.sendEvent("start_sort_data_fragment", simple);
                    }
                } else if (type == 3 || type == BaseQuickAdapter.HEADER_VIEW) {
                    Product product = (Product) list.get(position).getData();
                    // A product opened from search results is sent with type "1"; products from
                    // every other page type get "0".
                    if (bean.getPageType() == PAGE_TYPE_SEARCH_RESULT) {
                        product.setType("1");
                    } else {
                        product.setType("0");
                    }
                    AppUtils.sendEvent("start_goods_detail_fragment", product);
                } else if (type == 2) {
                    AppUtils.sendEvent("start_member_buy_fragment");
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int type = adapter.getItemViewType(position);
                // A type 4 item holds a list of Simple, matched in order to up to six child image
                // ids. For example, with 4 entries only the first four ids are checked, and a tap
                // on iv_b_left (index 3) opens listSort.get(3).
                if (type == 4) {
                    List<Simple> listSort = (List<Simple>) list.get(position).getData();
                    int[] ids = new int[]{R.id.iv_left, R.id.iv_middle, R.id.iv_right, R.id.iv_b_left,
                            R.id.iv_b_middle, R.id.iv_b_right};
                    int id = view.getId();
                    int length = listSort.size();
                    for (int i = 0; i < (ids.length >= length ? length : ids.length); i++) {
                        if (id == ids[i]) {
                            Simple simple = listSort.get(i);
                            AppUtils.sendEvent("start_sort_data_fragment", simple);
                        }
                    }
                }
            }
        });
        bind.llToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With more than 10 items the list first jumps to position 10, so the smooth
                // scroll animates over at most 10 rows instead of the whole list.
                int itemCount = adapter.getItemCount();
                if (itemCount > 10) {
                    bind.rv.scrollToPosition(10);
                }
                bind.rv.smoothScrollToPosition(0);
            }
        });
    }

    /**
     * Runs on every scroll step to show or hide the back-to-top button.
     */
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            topViewIsShow();
        }
    };

    private BaseQuickAdapter.SpanSizeLookup spanSizeLookup = new BaseQuickAdapter.SpanSizeLookup() {
        @Override
        public int getSpanSize(GridLayoutManager layoutManager, int position) {
            // Uses the fragment's own list by adapter position to get each item's column span.
            return list.get(position).getSpanSize();
        }
    };

    private BaseQuickAdapter.RequestLoadMoreListener loadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            // The 300 ms delay runs the load-more only if no refresh is in progress, so a
            // load-more never mixes with a full reload. The page is incremented before the
            // request, and getProducts rolls it back if the request fails.
            bind.rv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!bind.srl.isRefreshing()) {
                        bean.setPage(bean.getPage() + 1);
                        getProducts();
                    }
                }
            }, 300);
        }
    };

    /**
     * Rebuilds the flipper with one styled TextView per message and starts flipping. A failed or
     * null result leaves the flipper as it was.
     */
    private void initMsg() {
        homeDataModel.getIndexMsg(new NetCallBack<List<Msg>>() {
            @Override
            public void onSuccess(List<Msg> data) {
                if (data != null) {
                    listMsg = data;
                    // Old views are removed first so that repeated refreshes do not stack
                    // duplicate messages.
                    bind.vf.removeAllViews();
                    for (int i = 0; i < listMsg.size(); i++) {
                        Msg m = listMsg.get(i);
                        TextView tv = new TextView(_mActivity);
                        tv.setText(m.getTitle());
                        tv.setTextSize(14);
                        tv.setTextColor(ContextCompat.getColor(_mActivity, R.color.white));
                        tv.setPadding(ConvertUtils.dp2px(10), ConvertUtils.dp2px(4),
                                ConvertUtils.dp2px(10), ConvertUtils.dp2px(4));
                        tv.setBackgroundResource(R.drawable.bg_tran_black_corner_rtb);
                        bind.vf.addView(tv);
                    }
                    bind.vf.startFlipping();
                }
            }

            @Override
            public void onFailed(int code, String msg, List<Msg> data) {

            }
        });
    }

    @Override
    public void onSupportVisible() {
        // The super search page sends a status bar event on becoming visible and the opposite one
        // on hiding. The flipper restarts only if messages were loaded.
        super.onSupportVisible();
        if (bean.getPageType() == PAGE_TYPE_SEARCH) {
            AppUtils.sendEvent("status_bar_light_false");
        }

        if (listMsg != null && listMsg.size() > 0) {
            bind.vf.startFlipping();
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        if (bean.getPageType() == PAGE_TYPE_SEARCH) {
            AppUtils.sendEvent("status_bar_light_true");
        }

        // Flipping stops while the page is hidden and resumes in onSupportVisible.
        if (bind.vf.isFlipping()) {
            bind.vf.stopFlipping();
        }
    }

    /**
     * Shows the back-to-top button once the last visible position is past 10 and hides it at 10 or
     * below. A view that is INVISIBLE is left unchanged by both branches.
     */
    private void topViewIsShow() {
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        int viewStatus = bind.llToTop.getVisibility();
        if (lastVisibleItemPosition > 10) {
            if (viewStatus == View.GONE) {
                bind.llToTop.setVisibility(View.VISIBLE);
            }
        } else {
            if (viewStatus == View.VISIBLE) {
                bind.llToTop.setVisibility(View.GONE);
            }
        }
    }

    /**
     * setRefreshing(true) must come before the requests, because onLoadFinished reads isRefreshing
     * to choose between rebuilding and appending.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            bean.setPage(1);
            bind.srl.setRefreshing(true);
            initData();
        }
    };

    private void initData() {
        // Pages other than home request only products. The menu, banner and category flags are set
        // true because those requests are never made on these pages.
        if (bean.getPageType() != PAGE_TYPE_HOME) {
            homeDataModel.isHomeMenuLoaded = true;
            homeDataModel.isBannerLoaded = true;
            homeDataModel.isCateLoaded = true;
            getProducts();
        } else {
            AppUtils.sendEvent("open_clipboard_dialog");
            // The home page clears all four flags and starts the four flagged requests, each of
            // which calls onLoadFinished when it finishes. initMsg runs separately and sets no
            // flag.
            homeDataModel.isBannerLoaded = homeDataModel.isHomeMenuLoaded = homeDataModel.isCateLoaded = homeDataModel.isProductLoaded = false;
            getProductCates();
            getProducts();
            getHomeMenu();
            getBanner();
            initMsg();
        }
    }

    private View initSearchHeaderView() {
        // A null parent with false inflates the header detached, ready for addHeaderView.
        headerBind = DataBindingUtil.inflate(getLayoutInflater(), R.layout.header_super_search, null, false);

        // 动态创建
        SearchKeyBean searchKeyBean = new SearchKeyBean();
        // The SearchKeyBean is set as the layout's bean and carries the platform type; the search
        // button reads its key.
        headerBind.setBean(searchKeyBean);
        int jumpType = bean.getPlatformType();
        searchKeyBean.setPlatformType(jumpType);

        // Platform types 1, 2, 3 and 9 choose the header colours, icon and title index 0 to 3. Any
        // other value keeps the layout's default look and title.
        switch (jumpType) {
            case 1:// 淘宝
                headerBind.getRoot().setBackgroundResource(R.drawable.bg_gradient_tb);
                headerBind.btnSearch.setBackgroundResource(R.drawable.bg_gradient_corner_rtb_tb);
                headerBind.ivIcon.setImageResource(R.mipmap.logo_taobao_2);
                headerBind.tvTitle.setText(homeDataModel.getTitles()[0]);
                break;
            case 2:// 天猫
                headerBind.getRoot().setBackgroundResource(R.drawable.bg_gradient_tm);
                headerBind.btnSearch.setBackgroundResource(R.drawable.bg_gradient_corner_rtb_tm);
                headerBind.ivIcon.setImageResource(R.mipmap.logo_tmall_2);
                headerBind.tvTitle.setText(homeDataModel.getTitles()[1]);
                break;
            case 3:// 拼多多
                headerBind.getRoot().setBackgroundResource(R.drawable.bg_gradient_pdd);
                headerBind.btnSearch.setBackgroundResource(R.drawable.bg_gradient_corner_rtb_pdd);
                headerBind.ivIcon.setImageResource(R.mipmap.logo_pinduoduo_2);
                headerBind.tvTitle.setText(homeDataModel.getTitles()[2]);
                break;
            case 9:// 京东
                headerBind.getRoot().setBackgroundResource(R.drawable.bg_gradient_jd);
                headerBind.btnSearch.setBackgroundResource(R.drawable.bg_gradient_corner_rtb_jd);
                headerBind.ivIcon.setImageResource(R.mipmap.home_icon_99);
                headerBind.tvTitle.setText(homeDataModel.getTitles()[3]);
                break;
        }

        // 沉浸式状态栏适配
        ViewUtils.addViewHeightEqualStatusBar(headerBind.vStatusBar);
        headerBind.ivDelHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delTag();
            }
        });
        headerBind.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quit();
            }
        });
        headerBind.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty key only shows a toast; otherwise the bean is sent to open the results
                // page.
                if (TextUtils.isEmpty(searchKeyBean.getSearchKey())) {
                    ToastUtils.showShort("请输入要搜索的关键字");
                } else {
                    AppUtils.sendEvent("start_to_search_result", searchKeyBean);
                }
            }
        });
        // Type 0 loads the hot tags and type 1 the history tags, each filling its own flow layout.
        getTag(0);
        getTag(1);
        return headerBind.getRoot();
    }

    /**
     * Shows a loading tip while deleting the history. On success only the history tags (type 1)
     * are requested again; the hot tags are left alone.
     */
    private void delTag() {
        homeDataModel.delHistoryTag(new NetCallBack<Base>() {
            @Override
            public void onPre() {
                showTipLoading();
            }

            @Override
            public void onSuccess(Base data) {
                getTag(1);
            }

            @Override
            public void onFailed(int code, String msg, Base data) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onFinished() {
                dismissTipLoading();
            }
        });
    }

    /**
     * tagType 0 gives a hot tag with a transparent bordered background and white text. tagType 1
     * gives a history tag with a white background and text in the platform's colour. Clicking
     * either searches its title on this page's platform.
     */
    private TextView makeView(HotSearch hotSearch, int tagType, int jumpType) {
        String title = hotSearch.getTitle();

        TextView tv = new TextView(_mActivity);
        tv.setText(title);
        tv.setTextColor(Color.WHITE);
        tv.setClickable(true);
        tv.setFocusable(true);
        int paddingTB = ConvertUtils.dp2px(2);
        int paddingLR = ConvertUtils.dp2px(6);
        tv.setPadding(paddingLR, paddingTB, paddingLR, paddingTB);

        // For tagType 1 a platform other than 1, 2, 3 or 9 keeps the white text set above, on the
        // white background.
        if (tagType == 0) {
            tv.setBackgroundResource(R.drawable.bg_tran_border_1dp_corner_4dp);
            tv.setTextColor(Color.WHITE);
        } else if (tagType == 1) {
            tv.setBackgroundResource(R.drawable.bg_white_corner_4dp);
            switch (jumpType) {
                case 1:// 淘宝
                    tv.setTextColor(ContextCompat.getColor(_mActivity, R.color.colorTBEnd));
                    break;
                case 9:// 京东
                    tv.setTextColor(ContextCompat.getColor(_mActivity, R.color.colorJDEnd));
                    break;
                case 2:// 天猫
                    tv.setTextColor(ContextCompat.getColor(_mActivity, R.color.colorTMEnd));
                    break;
                case 3:// 拼多多
                    tv.setTextColor(ContextCompat.getColor(_mActivity, R.color.colorPDDEnd));
                    break;
            }
        }

        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchKeyBean searchKeyBean = new SearchKeyBean();
                searchKeyBean.setPlatformType(bean.getPlatformType());
                searchKeyBean.setSearchKey(hotSearch.getTitle());
                AppUtils.sendEvent("start_to_search_result", searchKeyBean);
            }
        });
        return tv;
    }

    /**
     * Toggles the hot section title and its flow layout together.
     */
    private void setHotVisibility(int visibility) {
        headerBind.tvHot.setVisibility(visibility);
        headerBind.qflHot.setVisibility(visibility);
    }

    /**
     * The history section also toggles its delete icon, so the icon is hidden whenever there is no
     * history.
     */
    private void setHistoryVisibility(int visibility) {
        headerBind.tvHistory.setVisibility(visibility);
        headerBind.qflHistory.setVisibility(visibility);
        headerBind.ivDelHistory.setVisibility(visibility);
    }

    /**
     * A non-empty list shows the section and adds one tag view per item; null or empty data hides
     * the whole section.
     */
    private void addTag2View(List<HotSearch> data, int type) {
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                HotSearch aData = data.get(i);
                if (type == 0) {// 热门搜索
                    setHotVisibility(View.VISIBLE);
                    headerBind.qflHot.addView(makeView(aData, 0, bean.getPlatformType()));
                } else {
                    setHistoryVisibility(View.VISIBLE);
                    headerBind.qflHistory.addView(makeView(aData, 1, bean.getPlatformType()));
                }
            }
        } else {
            if (type == 0) {
                // 热门搜索
                setHotVisibility(View.GONE);
            } else {
                setHistoryVisibility(View.GONE);
            }
        }
    }

    /**
     * type is final so the callback can pass it on to addTag2View.
     */
    private void getTag(final int type) {
        homeDataModel.getTag(type, new NetCallBack<List<HotSearch>>() {
            @Override
            public void onSuccess(List<HotSearch> data) {
                addTag2View(data, type);
            }

            @Override
            public void onFailed(int code, String msg, List<HotSearch> data) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * The loaded flag is raised in onFinished instead of onSuccess, keeping it independent of
     * whether onSuccess or onFailed ran. getHomeMenu and getProductCates follow the same pattern.
     */
    private void getBanner() {
        homeDataModel.getBanner(new NetCallBack<List<Banner>>() {
            @Override
            public void onSuccess(List<Banner> data) {
                // Stored on the model for addList to put into the list.
                homeDataModel.listBanner = data;
            }

            @Override
            public void onFailed(int code, String msg, List<Banner> data) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onFinished() {
                homeDataModel.isBannerLoaded = true;
                onLoadFinished();
            }
        });
    }

    private void getHomeMenu() {
        homeDataModel.getConfig(new NetCallBack<List<HomeMenu>>() {
            @Override
            public void onSuccess(List<HomeMenu> data) {
                // The menu entries stored here are what the type 1 click handler later reads back.
                homeDataModel.listHomeMenu = data;
            }

            @Override
            public void onFailed(int code, String msg, List<HomeMenu> data) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onFinished() {
                homeDataModel.isHomeMenuLoaded = true;
                onLoadFinished();
            }
        });
    }

    private void getProductCates() {
        homeDataModel.getProductCate(new NetCallBack<List<Simple>>() {
            @Override
            public void onSuccess(List<Simple> data) {
                // Category data is kept on the model until onLoadFinished asks it to build the
                // list.
                homeDataModel.listCates = data;
            }

            @Override
            public void onFailed(int code, String msg, List<Simple> data) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onFinished() {
                homeDataModel.isCateLoaded = true;
                onLoadFinished();
            }
        });
    }

    private void getProducts() {
        // Sends the current page, page size, search key and sort; the sort is set only by the sort
        // event in listeningEvent.
        homeDataModel.getProducts(bean.getPage(), bean.getPage_size(), bean.getSearchKey(), bean.getSort(),
                new NetCallBack<List<Product>>() {
                    @Override
                    public void onSuccess(List<Product> data) {
                        homeDataModel.listProduct = data;
                    }

                    @Override
                    public void onFailed(int code, String msg, List<Product> data) {
                        ToastUtils.showShort(msg);
                        // The page is rolled back on failure so the next load-more asks for the
                        // same page again. For example, if page 3 fails the page returns to 2, and
                        // the next load-more requests 3. Page 1 is never lowered.
                        homeDataModel.listProduct = null;// 不再重复加入上一页
                        if (bean.getPage() > 1) {
                            bean.setPage(bean.getPage() - 1);
                        }
                    }

                    @Override
                    public void onFinished() {
                        // Products are requested on every page type, so this flag and call also
                        // run when the load-more path is used.
                        homeDataModel.isProductLoaded = true;
                        onLoadFinished();
                    }
                });
    }

    /**
     * Called after each request finishes. While refreshing it clears the list, lets the model
     * rebuild it in full, then stops the spinner. Otherwise the model appends products, and status
     * 0 keeps load-more open while any other status marks the end.
     */
    private void onLoadFinished() {
        if (bind.srl.isRefreshing()) {
            list.clear();
            homeDataModel.addList(list, new HomeDataModel.OnCallBackListener() {
                @Override
                public void onCallBack(int status) {
                    bind.srl.setRefreshing(false);
                    adapter.loadMoreComplete();
                    adapter.notifyDataSetChanged();
                }
            });
        } else {
            homeDataModel.addProducts(list, new HomeDataModel.OnCallBackListener() {
                @Override
                public void onCallBack(int status) {
                    if (status == 0) {
                        adapter.loadMoreComplete();
                    } else {
                        adapter.loadMoreEnd();
                    }
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    private void showSearchDialog() {
        if (bean.getPageType() == PAGE_TYPE_HOME) {
            // The last handled clipboard text is read from MMKV, with "" as the default.
            bean.setClipboardText(MMKV.defaultMMKV().decodeString("clipboard_text", ""));
            String clipboardContent = ClipboardUtil.getInstance().getClipText();
            // The prompt appears only for non-empty clipboard text of at most 60 characters that
            // differs from the stored text. The text is saved at once, so the same text does not
            // prompt again, even after the app restarts.
            if (!TextUtils.isEmpty(clipboardContent)
                    && clipboardContent.length() <= 60 && !clipboardContent.equals(bean.getClipboardText())) {
                bean.setClipboardText(clipboardContent);
                MMKV.defaultMMKV().encode("clipboard_text", clipboardContent);
                // Shown after 500 ms. The dialog is built once and reused, only its content is
                // updated, and it is not shown again while it is already open.
                bind.getRoot().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (clipboardDialog == null) {
                            clipboardDialog = new HHFXDialog(_mActivity)
                                    .setTitle("是否搜索以下商品")
                                    .setLeftBtnClick("取消", null)
                                    .setRightBtnClick("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Confirming searches the clipboard text with platform
                                            // type 1.
                                            AppUtils.sendEvent("start_to_search_result",
                                                    new SearchKeyBean(bean.getClipboardText(), 1));
                                        }
                                    });
                        }
                        if (!clipboardDialog.isShowing()) {
                            clipboardDialog.setContent(bean.getClipboardText());
                            clipboardDialog.showPopupWindow();
                        }
                    }
                }, 500);
            }
        }
    }

    private void listeningEvent() {
        // A Passenger "to_home_data_sort" event acts only on sort pages: it stores the new sort
        // and refreshes from page 1. The "open_clipboard_dialog" string calls showSearchDialog,
        // which itself checks for the home page.
        homeDataModel.setEventListener(new BaseModel.EventListener() {
            @Override
            public void onEventCome(Object eventCome) {
                if (eventCome instanceof Passenger) {
                    Passenger passenger = (Passenger) eventCome;
                    String msg = passenger.getMsg();
                    if ("to_home_data_sort".equals(msg) && bean.getPageType() == PAGE_TYPE_SORT) {
                        bean.setSort((String) passenger.getData());
                        refreshListener.onRefresh();
                    }
                } else if (eventCome instanceof String) {
                    String msg = (String) eventCome;
                    if ("open_clipboard_dialog".equals(msg)) {
                        showSearchDialog();
                    }
                }
            }
        });
    }
}
