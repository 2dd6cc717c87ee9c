/*
 * Shows a product's detail screen and routes the user on to sharing it or opening it on its
 * platform. onCreate copies the arguments into a GoodsDetailBean and hands that bean to a
 * GoodsDetailModel that observes the fragment lifecycle. onCreateView builds the toolbar and image
 * list, requests the detail and then subscribes to model events. A successful response is stored
 * in goodsDetail and drives the list headers plus a description chosen by platform type: fetched
 * HTML in a WebView footer for types 1 and 2, gallery images for type 3, inline HTML for type 4.
 * The earn, member-return and coupon taps all go through jump, which checks login and may show a
 * tip popup first; the model's "back_*_return" events later resume the same share or open action.
 */
package com.caldalix.hhfx.ui.home.goodsdetail;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caldalix.hhfx.R;
import com.caldalix.hhfx.base.BaseFragment;
import com.caldalix.hhfx.base.BaseModel;
import com.caldalix.hhfx.bean.GoodsDetailBean;
import com.caldalix.hhfx.common.utils.AppUtils;
import com.caldalix.hhfx.common.utils.BaiChuanUtil;
import com.caldalix.hhfx.common.utils.InfoUtils;
import com.caldalix.hhfx.common.utils.SchemeUtils;
import com.caldalix.hhfx.databinding.FragmentGoodsDetailBinding;
import com.caldalix.hhfx.databinding.HeaderGoodsDesBinding;
import com.caldalix.hhfx.databinding.HeaderGoodsDesWebBinding;
import com.caldalix.hhfx.databinding.HeaderGoodsDetailBinding;
import com.caldalix.hhfx.entity.DetailExt;
import com.caldalix.hhfx.entity.GoodsDetail;
import com.caldalix.hhfx.entity.PingLink;
import com.caldalix.hhfx.entity.TaoBaoDesc;
import com.caldalix.hhfx.interfac.StringListListener;
import com.caldalix.hhfx.model.GoodsDetailModel;
import com.caldalix.hhfx.ui.home.SingleImgAdapter;
import com.caldalix.hhfx.ui.mainout.NetCallBack;
import com.caldalix.hhfx.ui.mainout.OutActivity;
import com.caldalix.hhfx.widget.HHFXDialog;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

/**
 * Two platform-type sources coexist: bean's value comes from the arguments and drives jump and the
 * bottom-bar visibility, while goodsDetail's value comes from the response and drives dispatchDesc
 * and the shared DetailExt.
 */
public class GoodsDetailFragment extends BaseFragment {
    private GoodsDetailModel model;
    private FragmentGoodsDetailBinding bind;
    private SingleImgAdapter adapter;
    /**
     * The same list instance is handed to the adapter in init, so addAll followed by
     * notifyDataSetChanged in initPDDDetail updates the list without replacing the adapter's data.
     */
    private List<String> pddContents;
    /**
     * Filled from the arguments in onCreate and later given the button texts from the response;
     * the model receives this same object.
     */
    private GoodsDetailBean bean;
    /**
     * Null until getDetail succeeds; toShare checks for null and does nothing before then.
     */
    private GoodsDetail goodsDetail;

    /**
     * The keys written here must match those read in onCreate, e.g. "platform_type" as an int and
     * not a String.
     */
    public static GoodsDetailFragment newInstance(String pid, String sku_id, String type, int platformType) {
        GoodsDetailFragment fragment = new GoodsDetailFragment();
        Bundle args = new Bundle();
        args.putString("pid", pid);
        args.putString("type", type);
        args.putString("sku_id", sku_id);
        args.putInt("platform_type", platformType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bean must exist before the model, which takes it in its constructor. Without
        // arguments its fields keep their defaults, and platform type 0 matches no case in the
        // platform switches.
        bean = new GoodsDetailBean();
        Bundle arguments = getArguments();
        if (arguments != null) {
            bean.setPid(arguments.getString("pid"));
            bean.setType(arguments.getString("type"));
            bean.setSkuId(arguments.getString("sku_id"));
            bean.setPlatformType(arguments.getInt("platform_type"));
        }
        model = new GoodsDetailModel(bean);
        getLifecycle().addObserver(model);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_goods_detail, container, false);
        // init must run before getDetail, because the success callback adds headers to the adapter
        // that init creates.
        init();
        getDetail();
        registerEvent();
        return bind.getRoot();
    }

    private void initToolbar() {
        // Sizes the spacer view to the status bar height so the top bar sits below it.
        ViewGroup.LayoutParams lp = bind.vStatusBar.getLayoutParams();
        lp.height = BarUtils.getStatusBarHeight();
        bind.vStatusBar.setLayoutParams(lp);

        bind.topbar.setTitle("商品详情");
        bind.topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop();
            }
        });
    }

    private void init() {
        initToolbar();
        // The list must be created before the adapter, which holds onto it.
        pddContents = new ArrayList<>();
        bind.rv.setLayoutManager(new LinearLayoutManager(_mActivity));
        adapter = new SingleImgAdapter(R.layout.item_simgle_square_img, pddContents);
        adapter.openLoadAnimation();
        bind.rv.setAdapter(adapter);
        bind.tvEarn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jump("is_show_share_pop");
            }
        });
        bind.tvMemberReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jump("is_show_member_pop");
            }
        });
    }

    /**
     * A missing or empty login token shows a dialog whose right button opens OutActivity.
     * Otherwise the type string is also the MMKV key, and decodeBool defaults to true, so the
     * popup shows until false is stored. For example, "is_show_share_pop" with nothing stored
     * calls showPop(1); once the flag is false it calls toShare directly. Any other type string
     * does nothing.
     */
    private void jump(String type){
        if (TextUtils.isEmpty(InfoUtils.getInfo().getLoginToken())) {
            new HHFXDialog(_mActivity)
                    .setTitle("提示")
                    .setContent("您还未登录，是否立即登录？")
                    .setLeftBtnClick("取消", null)
                    .setRightBtnClick("立即登录", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActivityUtils.startActivity(OutActivity.class);
                        }
                    }).showPopupWindow();

        } else {
            if ("is_show_share_pop".equals(type)) {
                if (MMKV.defaultMMKV().decodeBool(type, true)) {
                    showPop(1);
                } else {
                    toShare();
                }
            } else if ("is_show_member_pop".equals(type)) {
                if (MMKV.defaultMMKV().decodeBool(type, true)) {
                    showPop(0);
                } else {
                    toThirdParty(bean.getPlatformType());
                }
            }
        }
    }

    private void showPop(int type) {
        // The type is passed to GoodsTipPop unchanged: 1 on the share path and 0 on the member
        // path.
        GoodsTipPop pop = new GoodsTipPop(_mActivity, type);
        pop.setPopupGravity(Gravity.CENTER);
        pop.showPopupWindow();

    }

    /**
     * Fills the response's ext, or a new DetailExt if the response has none, with the display
     * fields and posts it as "to_goods_share_fragment". The SKU id comes from the arguments, since
     * the response does not supply it here.
     */
    private void toShare() {
        if (goodsDetail != null) {
            DetailExt detailExt = goodsDetail.getExt();
            if (detailExt == null) {
                detailExt = new DetailExt();
            }
            detailExt.setSku_id(bean.getSkuId());
            detailExt.setPic(goodsDetail.getPic());
            detailExt.setPid(goodsDetail.getPro_id());
            detailExt.setTitle(goodsDetail.getTitle());
            detailExt.setPrice(goodsDetail.getPrice());
            detailExt.setAfter_price(goodsDetail.getAfter_price());
            detailExt.setCoupon_price(goodsDetail.getCoupon_price());
            detailExt.setPlatformType(goodsDetail.getPlatform_type());
            AppUtils.sendEvent("to_goods_share_fragment", detailExt);
        }
    }

    /**
     * Types 1 and 2 open with the coupon click URL and the model's pid, type 3 first fetches a
     * link, and type 4 opens by product id. Any other value does nothing.
     */
    private void toThirdParty(int platformType) {
        switch (platformType) {
            case 1:
            case 2:
                if (platformType == 1) {
                    BaiChuanUtil.showTaobaoDetail(_mActivity, goodsDetail.getCoupon_click_url(), model.getTaoBaoPid());
                } else {
                    BaiChuanUtil.showTmallDetail(_mActivity, goodsDetail.getCoupon_click_url(), model.getTaoBaoPid());
                }
                break;
            case 3:
                getPingLink();
                break;
            case 4:
                SchemeUtils.toJDDetail(_mActivity, goodsDetail.getPro_id());
                break;
        }
    }

    /**
     * Headers appear in the order they are added, so this price block sits above the description
     * and the gap. The strike-through marks tvPrice as the price before the coupon.
     */
    private void initHeader() {
        HeaderGoodsDetailBinding headBind = DataBindingUtil.inflate(getLayoutInflater(), R.layout.header_goods_detail, bind.rv, false);
        headBind.tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        AppUtils.setImgSource(headBind.ivIcon, bean.getPlatformType());
        headBind.setBean(goodsDetail);
        // The coupon tap takes the same path as the member-return button, popup check included.
        headBind.tvCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jump("is_show_member_pop");
            }
        });
        adapter.addHeaderView(headBind.getRoot());
    }

    /**
     * The header is added only for a non-null description. An empty string still adds an empty
     * header.
     */
    private void initGoodsDes() {
        String goodsDesc = goodsDetail.getGoods_desc();
        if (goodsDesc != null) {
            HeaderGoodsDesBinding des = DataBindingUtil.inflate(getLayoutInflater(), R.layout.header_goods_des, bind.rv, false);
            des.tv.setText(goodsDesc);
            adapter.addHeaderView(des.getRoot());
        }
    }

    private void initPDDDetail() {
        // The model turns the gallery string into a list and returns it through the callback. The
        // images are appended as list items below all headers.
        model.jsonStrToObj(goodsDetail.getGoods_gallery_urls(), new StringListListener() {
            @Override
            public void getStringList(List<String> list) {
                pddContents.addAll(list);
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void initDetailGap() {
        View head = getLayoutInflater().inflate(R.layout.header_head_goods_detail, bind.rv, false);
        adapter.addHeaderView(head);
    }


    /**
     * The WebView goes in as a footer, so it stays below the headers and any image items. A null
     * base URL means the content is loaded as standalone HTML with nothing to resolve relative
     * links against.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initDesc(String content) {
        HeaderGoodsDesWebBinding wbind = DataBindingUtil.inflate(getLayoutInflater(), R.layout.header_goods_des_web, bind.rv, false);
        wbind.wv.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        wbind.wv.setVerticalScrollBarEnabled(false);   // 取消纵向滚动条
        wbind.wv.setVerticalScrollbarOverlay(false);
        wbind.wv.setHorizontalScrollBarEnabled(false); // 取消横向滚动条
        wbind.wv.setHorizontalScrollbarOverlay(false);

        wbind.wv.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        adapter.addFooterView(wbind.getRoot());
    }

    /**
     * Works in two asynchronous steps: fetch the description, then let model.doContentStr process
     * its pcDescContent and return a String that initDesc renders. A failure only shows the
     * message.
     */
    private void getTaoBaoDesc() {
        model.getTaoBaoDesc(new NetCallBack<TaoBaoDesc>() {
            @Override
            public void onSuccess(TaoBaoDesc data) {
                model.doContentStr(data.getData().getPcDescContent(), new BaseModel.EventListener() {
                    @Override
                    public void onEventCome(Object o) {
                        String content = (String) o;

                        initDesc(content);
                    }
                });
            }

            @Override
            public void onFailed(int code, String msg, TaoBaoDesc data) {
                ToastUtils.showShort(msg);
            }
        });
    }


    /**
     * Switches on the response's platform type rather than the argument's. Values outside 1–4 add
     * no description.
     */
    private void dispatchDesc() {
        int platformType = goodsDetail.getPlatform_type();
        switch (platformType) {
            case 1:
            case 2:
                getTaoBaoDesc();
                break;
            case 3:
                initPDDDetail();
                break;
            case 4:
                initDesc(goodsDetail.getContent());
                break;
        }
    }

    /**
     * The loading tip opens in onPre and closes in onFinished. clShare is made visible only here,
     * so a failure or a null payload never shows it through this path.
     */
    private void getDetail() {
        model.getDetails(new NetCallBack<GoodsDetail>() {

            @Override
            public void onPre() {
                showTipLoading();
            }

            @Override
            public void onSuccess(GoodsDetail data) {
                if (data != null) {
                    bind.clShare.setVisibility(View.VISIBLE);
                    bean.setBuyButtonText(data.getBuy_button_text());
                    bean.setShareButtonText(data.getShare_button_text());
                    // The button texts are set on the bean before binding so the layout reads the
                    // response values.
                    bind.setBean(bean);
                    goodsDetail = data;
                    // For types 1 and 2 the earn button and its gap are hidden, so only the
                    // member-return path is reachable from the bottom bar.
                    if (bean.getPlatformType() == 1 || bean.getPlatformType() == 2) {
                        bind.vGap.setVisibility(View.GONE);
                        bind.tvEarn.setVisibility(View.GONE);
                    }
                    // This order fixes the header order: price block, description, gap, then the
                    // platform content from dispatchDesc.
                    initHeader();
                    initGoodsDes();
                    initDetailGap();
                    dispatchDesc();
                }
            }

            @Override
            public void onFailed(int code, String msg, GoodsDetail data) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onFinished() {
                dismissTipLoading();
            }
        });

    }

    private void getPingLink() {
        // The "3" matches platform type 3, the only case that calls this method. On success the
        // returned app query opens the target, and a null payload does nothing.
        model.getPingLink(goodsDetail.getPro_id(), "3", new NetCallBack<PingLink>() {
            @Override
            public void onPre() {
                showTipLoading();
            }

            @Override
            public void onSuccess(PingLink data) {
                if (data != null) {
                    SchemeUtils.toPDDDitail(_mActivity, data.getApp_query());
                }
            }

            @Override
            public void onFailed(int code, String msg, PingLink data) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onFinished() {
                dismissTipLoading();
            }
        });
    }

    private void registerEvent() {
        // Only String events are handled: "back_member_return" resumes the platform open,
        // "back_share_return" resumes sharing, and anything else is ignored.
        model.setEventListener(new BaseModel.EventListener() {
            @Override
            public void onEventCome(Object o) {
                if (o instanceof String) {
                    String msg = (String) o;
                    if ("back_member_return".equals(msg)) {
                        toThirdParty(bean.getPlatformType());
                    } else if ("back_share_return".equals(msg)) {
                        toShare();
                    }
                }
            }
        });
    }
}
