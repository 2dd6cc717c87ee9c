/*
 * Builds the home feed for one page. Network calls fetch banners, config (menu entries plus an
 * optional ad image), product categories, products, search tags and messages, and each reports
 * through a NetCallBack in the order onPre, then onSuccess or onFailed, then onFinished. Callers
 * store fetched results in the public list fields and set the four is…Loaded flags. addList then
 * flattens everything into MultiItem rows once all four flags are true, and addProducts appends
 * later product pages. The pageType, cateId and platformType given at construction decide which
 * product endpoint and parameters getProducts uses.
 */
package com.caldalix.hhfx.model;

import android.text.TextUtils;

import com.caldalix.hhfx.base.BaseModel;
import com.caldalix.hhfx.bean.MultiItem;
import com.caldalix.hhfx.common.RxSchedulers;
import com.caldalix.hhfx.common.net.RHelper;
import com.caldalix.hhfx.common.utils.InfoUtils;
import com.caldalix.hhfx.entity.Banner;
import com.caldalix.hhfx.entity.Base;
import com.caldalix.hhfx.entity.BaseList;
import com.caldalix.hhfx.entity.ConfigData;
import com.caldalix.hhfx.entity.HomeMenu;
import com.caldalix.hhfx.entity.HotSearch;
import com.caldalix.hhfx.entity.Msg;
import com.caldalix.hhfx.entity.Product;
import com.caldalix.hhfx.entity.Simple;
import com.caldalix.hhfx.ui.home.HomeDataFragment;
import com.caldalix.hhfx.ui.mainout.NetCallBack;

import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeDataModel extends BaseModel {
    /**
     * Category id sent as cate_id, but only for ordinary product-list pages; both search page
     * types ignore it.
     */
    private String cateId;
    /**
     * pageType picks the getProducts branch. platformType is sent as platform_type on search
     * pages, and on search-result pages it also picks the endpoint (1 or 2, 3, 4).
     */
    private int pageType, platformType;
    /**
     * Filled lazily by getTitles and reused after that.
     */
    private String[] searchTitles;
    /**
     * Set by getConfig only when the config carries a non-empty ad image, so a later empty ad
     * leaves any earlier value in place; addList emits it as a row whenever it is non-null.
     */
    private Simple homeAd;
    /**
     * None of these public lists is assigned in this class; callers store fetched results here
     * before calling addList or addProducts.
     */
    public List<Banner> listBanner;
    public List<HomeMenu> listHomeMenu;
    public List<Simple> listCates;
    public List<Product> listProduct;
    /**
     * addList does nothing until all four flags are true, so every fetch must set its flag for the
     * feed to be built.
     */
    public boolean isBannerLoaded, isHomeMenuLoaded, isCateLoaded, isProductLoaded;

    public HomeDataModel(int pageType, String cateId, int platformType) {
        super();
        this.platformType = platformType;
        this.pageType = pageType;
        this.cateId = cateId;
    }

    /**
     * Creates the four fixed search titles on the first call and returns that same array
     * afterwards, so edits a caller makes to it persist across calls.
     */
    public String[] getTitles() {
        if (searchTitles == null) {
            searchTitles = new String[]{"淘宝超级搜", "天猫超级搜", "拼多多超级搜", "9.9包邮"};
        }
        return searchTitles;
    }

    /**
     * Appends rows to the caller's list in a fixed order: one row holding the whole banner list,
     * one row per menu entry, one row holding all categories, the ad row, then one row per
     * product. Null or empty sources are skipped, so 3 banners, 5 menu entries, 8 categories, an
     * ad and 10 products give 1+5+1+1+10 = 18 rows. The first MultiItem argument differs per
     * section (0, 1, 4, 2, 3), and the second is 4 except on menu rows, which use 1.
     */
    public void addList(List<MultiItem> list, OnCallBackListener listener) {
        // If any flag is still false the call returns silently and the listener is never told, so
        // whichever fetch finishes last must call this again.
        if (isBannerLoaded && isHomeMenuLoaded && isCateLoaded && isProductLoaded) {
            // The rows are appended on an io thread, and the listener hears 0 on the main thread
            // only after every row has been added.
            listDisposable.add(
                    Single.just("")
                            .subscribeOn(Schedulers.io())
                            .map(new Function<String, Object>() {
                                @Override
                                public Object apply(String o) {
                                    if (listBanner != null && listBanner.size() > 0) {
                                        list.add(new MultiItem(0, 4, listBanner));
                                    }
                                    if (listHomeMenu != null && listHomeMenu.size() > 0) {
                                        for (HomeMenu v : listHomeMenu) {
                                            list.add(new MultiItem(1, 1, v));
                                        }
                                    }
                                    if (listCates != null && listCates.size() > 0) {
                                        list.add(new MultiItem(4, 4, listCates));
                                    }
                                    if (homeAd != null) {
                                        list.add(new MultiItem(2, 4, homeAd));
                                    }
                                    if (listProduct != null && listProduct.size() > 0) {
                                        for (Product v : listProduct) {
                                            list.add(new MultiItem(3, 4, v));
                                        }
                                    }
                                    // The returned value is a placeholder; only the side effect on
                                    // list matters.
                                    return "";
                                }
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Object>() {
                                @Override
                                public void accept(Object o) {
                                    if (listener != null) {
                                        listener.onCallBack(0);
                                    }
                                }
                            })
            );
        }
    }

    /**
     * Appends one row per product in listProduct, for later pages. With products, the rows are
     * added on an io thread and the listener later gets 0 on the main thread. With a null or empty
     * list nothing is added and the listener gets 1 at once on the calling thread.
     */
    public void addProducts(List<MultiItem> list, OnCallBackListener listener) {
        if (listProduct != null && listProduct.size() > 0) {
            listDisposable.add(
                    Single.just("")
                            .subscribeOn(Schedulers.io())
                            .map(new Function<String, Object>() {
                                @Override
                                public Object apply(String o) {
                                    for (Product v : listProduct) {
                                        list.add(new MultiItem(3, 4, v));
                                    }
                                    return "";
                                }
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Object>() {
                                @Override
                                public void accept(Object o) {
                                    if (listener != null) {
                                        listener.onCallBack(0);
                                    }
                                }
                            })
            );
        } else {
            if (listener != null) {
                listener.onCallBack(1);
            }
        }
    }

    /**
     * Fetches banners. Code 0 passes the inner list to onSuccess, other codes pass the code and
     * server message to onFailed, and a transport error reports -2 with a fixed network-error
     * message. onFinished follows in every case; onComplete adds nothing.
     */
    public void getBanner(final NetCallBack<List<Banner>> callBack) {
        RHelper.getApiService().banner()
                .compose(RxSchedulers.io_main())
                .subscribe(new Observer<Base<BaseList<Banner>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable is added before onPre runs, so the request sits in the
                        // inherited container from the start.
                        listDisposable.add(d);
                        callBack.onPre();
                    }

                    @Override
                    public void onNext(Base<BaseList<Banner>> t) {
                        int code = t.getCode();
                        if (code == 0) {
                            callBack.onSuccess(t.getData().getList());
                        } else {
                            callBack.onFailed(code, t.getMsg(), null);
                        }
                        callBack.onFinished();
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onFailed(-2, "网络错误", null);
                        callBack.onFinished();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches the app config. On code 0 it first saves the whole config through InfoUtils and
     * records the home ad image into homeAd, then passes only the home menu entries to the
     * callback.
     */
    public void getConfig(final NetCallBack<List<HomeMenu>> callBack) {
        RHelper.getApiService().getConfig()
                .compose(RxSchedulers.io_main())
                .subscribe(new Observer<Base<ConfigData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        listDisposable.add(d);
                        callBack.onPre();
                    }

                    @Override
                    public void onNext(Base<ConfigData> t) {
                        int code = t.getCode();
                        if (code == 0) {
                            ConfigData configData = t.getData();
                            InfoUtils.saveConfigData(configData);
                            List<HomeMenu> listHomeMenu = configData.getApp_home_menu();
                            String ad = configData.getApp_home_ad();
                            // An empty or null ad string leaves homeAd unchanged rather than
                            // clearing it.
                            if (!TextUtils.isEmpty(ad)) {
                                homeAd = new Simple();
                                homeAd.setImg(ad);
                            }
                            callBack.onSuccess(listHomeMenu);
                        } else {
                            callBack.onFailed(code, t.getMsg(), null);
                        }
                        callBack.onFinished();
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onFailed(-2, "网络错误", null);
                        callBack.onFinished();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requests product categories with the argument "1"; HomeModel makes the same call with "0".
     */
    public void getProductCate(final NetCallBack<List<Simple>> callBack) {
        RHelper.getApiService().productCate("1")
                .compose(RxSchedulers.io_main())
                .subscribe(new Observer<Base<BaseList<Simple>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        listDisposable.add(d);
                        callBack.onPre();
                    }

                    @Override
                    public void onNext(Base<BaseList<Simple>> t) {
                        int code = t.getCode();
                        if (code == 0) {
                            callBack.onSuccess(t.getData().getList());
                        } else {
                            callBack.onFailed(code, t.getMsg(), null);
                        }
                        callBack.onFinished();
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onFailed(-2, "网络错误", null);
                        callBack.onFinished();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The endpoint is built from three path parts (type, url, q) plus a query map. It starts as
     * wap-center/product with an empty q, and page and page_size are always set.
     */
    public void getProducts(int page, int pageSize, String cateIdOrKey, String sort, final NetCallBack<List<Product>> callBack) {
        String type = "wap-center";
        String url = "product";
        String q = "";
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("page_size", pageSize);
        // Search page: adds only platform_type and keeps the default endpoint.
        if (pageType == HomeDataFragment.PAGE_TYPE_SEARCH) {
            map.put("platform_type", platformType);
        } else if (pageType == HomeDataFragment.PAGE_TYPE_SEARCH_RESULT) {
            map.put("platform_type", platformType);//商品搜索
            map.put("title", cateIdOrKey);//商品搜索
            if (platformType == 1 || platformType == 2) {
                type = "public";
                url = "super-search-pro";
            } else if (platformType == 3) {
                type = "ping";
                url = "public";
                q = "search";
                map.put("scene", 1);
            } else if (platformType == 4) {
                type = "jd";
                url = "public";
                q = "super-search";
            }
        } else {
            map.put("cate_id", cateId);//商品列表
            if (!TextUtils.isEmpty(sort)) {
                map.put("sort", sort);
            }
        }
        // The stored login token goes with every product request, whichever branch built the
        // parameters.
        RHelper.getApiService().products(type, url, q, map, InfoUtils.getInfo().getLoginToken())
                .compose(RxSchedulers.io_main())
                .subscribe(new Observer<Base<BaseList<Product>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getDisposables().add(d);
                        callBack.onPre();
                    }

                    @Override
                    public void onNext(Base<BaseList<Product>> t) {
                        int code = t.getCode();
                        if (code == 0) {
                            callBack.onSuccess(t.getData().getList());
                        } else {
                            callBack.onFailed(code, t.getMsg(), null);
                        }
                        callBack.onFinished();
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onFailed(-2, "网络错误", null);
                        callBack.onFinished();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * type 0 loads hot-search terms and any other value loads the search log, both with the stored
     * login token.
     */
    public void getTag(int type, final NetCallBack<List<HotSearch>> callBack) {
        String url;
        if (type == 0) {
            url = "hot-search";
        } else {
            url = "get-search-log";
        }
        RHelper.getApiService().searchTag(url, InfoUtils.getInfo().getLoginToken())
                .compose(RxSchedulers.io_main())
                .subscribe(new Observer<Base<BaseList<HotSearch>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        listDisposable.add(d);
                        callBack.onPre();
                    }

                    @Override
                    public void onNext(Base<BaseList<HotSearch>> t) {
                        int code = t.getCode();
                        if (code == 0) {
                            callBack.onSuccess(t.getData().getList());
                        } else {
                            callBack.onFailed(code, t.getMsg(), null);
                        }
                        callBack.onFinished();
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onFailed(-2, "网络错误", null);
                        callBack.onFinished();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Deletes the search history using the stored token and the argument "1". On code 0 the whole
     * response object, not just its data, goes to onSuccess.
     */
    public void delHistoryTag(final NetCallBack<Base> callBack) {
        RHelper.getApiService().delSearchTag(InfoUtils.getInfo().getLoginToken(), "1")
                .compose(RxSchedulers.io_main())
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        listDisposable.add(d);
                        callBack.onPre();
                    }

                    @Override
                    public void onNext(Base t) {
                        int code = t.getCode();
                        if (code == 0) {
                            callBack.onSuccess(t);
                        } else {
                            callBack.onFailed(code, t.getMsg(), null);
                        }
                        callBack.onFinished();
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onFailed(-2, "网络错误", null);
                        callBack.onFinished();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 首页消息页面
     */
    public void getIndexMsg(final NetCallBack<List<Msg>> callBack) {
        // Always asks for the first page of 20 messages; the size key here is pagesize, whereas
        // getProducts uses page_size.
        Map<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("pagesize", 20);
        RHelper.getApiService().indexMsg(InfoUtils.getInfo().getLoginToken(), map)
                .compose(RxSchedulers.io_main())
                .subscribe(new Observer<Base<List<Msg>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        listDisposable.add(d);
                        callBack.onPre();
                    }

                    @Override
                    public void onNext(Base<List<Msg>> t) {
                        int code = t.getCode();
                        if (code == 0) {
                            // The response data is the message list itself, not wrapped in a
                            // BaseList, so no getList call is needed.
                            callBack.onSuccess(t.getData());
                        } else {
                            callBack.onFailed(code, t.getMsg(), null);
                        }
                        callBack.onFinished();
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onFailed(-2, "网络错误", null);
                        callBack.onFinished();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Codes passed to the listener: 0 once rows have been appended, and 1 from addProducts when
     * there was nothing to add.
     */
    public interface OnCallBackListener {
        void onCallBack(int type);
    }
}
