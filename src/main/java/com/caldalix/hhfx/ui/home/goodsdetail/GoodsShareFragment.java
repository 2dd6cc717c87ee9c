/*
 * Shows the share screen for one product and offers three actions on it. The DetailExt from the
 * arguments, or an empty one, feeds both GoodsShareModel and the header binding. init sets up the
 * toolbar and a list used only for header views. The model's image list becomes a horizontal
 * thumbnail header, and the share-info response adds the ad text as another header; whichever
 * callback runs first adds its header first. The copy, image and WeChat-style button pairs use
 * adText, a cached share-image URL and shareInfo, each of which stays empty until its request
 * succeeds.
 */
package com.caldalix.hhfx.ui.home.goodsdetail;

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

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caldalix.hhfx.R;
import com.caldalix.hhfx.base.BaseFragment;
import com.caldalix.hhfx.common.ImageLoader;
import com.caldalix.hhfx.common.utils.AppUtils;
import com.caldalix.hhfx.common.utils.ClipboardUtil;
import com.caldalix.hhfx.databinding.FragmentGoodsShareBinding;
import com.caldalix.hhfx.databinding.HeaderGoodsShareBinding;
import com.caldalix.hhfx.databinding.ItemShareTextBinding;
import com.caldalix.hhfx.entity.BaseShare;
import com.caldalix.hhfx.entity.DetailExt;
import com.caldalix.hhfx.entity.ShareInfo;
import com.caldalix.hhfx.entity.Simple;
import com.caldalix.hhfx.entity.SimpleList;
import com.caldalix.hhfx.interfac.StringListListener;
import com.caldalix.hhfx.model.GoodsShareModel;
import com.caldalix.hhfx.ui.home.SingleImgAdapter;
import com.caldalix.hhfx.ui.mainout.NetCallBack;
import com.caldalix.hhfx.widget.ShareBottomSheetDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class GoodsShareFragment extends BaseFragment implements View.OnClickListener {
    private FragmentGoodsShareBinding bind;
    private SingleImgAdapter adapter;
    private GoodsShareModel model;
    private DetailExt ext;
    /**
     * Null until getShareInfo succeeds, so the share-sheet buttons do nothing before then.
     */
    private ShareInfo shareInfo;
    /**
     * Created on first use and reused, so later image requests show the same popup instance.
     */
    private ShareImgPop imgPop;
    /**
     * Caches the generated share-image URL; while it is empty, a tap on the image button requests
     * a new one.
     */
    private String imgUrl;
    private String adText;

    public static GoodsShareFragment newInstance(DetailExt ext) {
        GoodsShareFragment fragment = new GoodsShareFragment();
        Bundle args = new Bundle();
        args.putSerializable("ext", ext);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            ext = (DetailExt) arguments.getSerializable("ext");
        } else {
            ext = new DetailExt();
        }
        model = new GoodsShareModel(ext);
        getLifecycle().addObserver(model);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_goods_share, container, false);
        init();
        return bind.getRoot();
    }

    private void init() {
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

        bind.rv.setLayoutManager(new LinearLayoutManager(_mActivity));
        // The outer adapter carries no items of its own; everything it shows is added as header
        // views.
        adapter = new SingleImgAdapter(0, null);
        adapter.openLoadAnimation();
        bind.rv.setAdapter(adapter);

        model.jsonStrToObj(new StringListListener() {
            @Override
            public void getStringList(List<String> list) {
                initHeader(list);
            }
        });

        bind.ivCopy.setOnClickListener(this);
        bind.tvCopy.setOnClickListener(this);
        bind.ivImg.setOnClickListener(this);
        bind.tvImg.setOnClickListener(this);
        bind.ivWx.setOnClickListener(this);
        bind.tvWx.setOnClickListener(this);
        getShareInfo();
    }

    private void initHeader(final List<String> list) {
        // Inflated without a parent because it becomes a header of the outer adapter. The local
        // adapter shadows the field, hence this.adapter at the end.
        HeaderGoodsShareBinding headBind = DataBindingUtil.inflate(getLayoutInflater(), R.layout.header_goods_share, null, false);
        headBind.tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        headBind.setBean(ext);
        headBind.rv.setLayoutManager(new LinearLayoutManager(_mActivity.getBaseContext(), LinearLayoutManager.HORIZONTAL, false));
        SingleImgAdapter adapter = new SingleImgAdapter(R.layout.item_simgle_square_img_small, list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Sends the tapped index together with the whole list; for example, tapping the
                // third thumbnail sends position 2.
                AppUtils.sendEvent("start_pic_browse_fragment", new SimpleList(position, list));
            }
        });
        headBind.rv.setAdapter(adapter);
        this.adapter.addHeaderView(headBind.getRoot());
    }

    private void initShare(String str) {
        ItemShareTextBinding shareBind = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_share_text, bind.rv, false);
        shareBind.tv.setText(str);

        adapter.addHeaderView(shareBind.getRoot());
    }

    /**
     * This request runs without a loading tip, and a null payload adds no header.
     */
    private void getShareInfo() {
        model.getShareInfo(new NetCallBack<BaseShare>() {

            @Override
            public void onSuccess(BaseShare data) {
                if (data != null) {
                    shareInfo = data.getInfo();
                    adText = data.getAd_text();
                    initShare(adText);
                }
            }

            @Override
            public void onFailed(int code, String msg, BaseShare data) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * The loading tip opened in onPre is closed by the load listener in showImgPop after the image
     * loads or fails, or in onFailed here. The URL is cached before the popup opens, so later taps
     * skip this request.
     */
    private void getPic() {
        model.getPic(new NetCallBack<Simple>() {

            @Override
            public void onPre() {
                showTipLoading();
            }

            @Override
            public void onSuccess(Simple data) {
                String url = data.getImg();
                imgUrl = url;
                showImgPop(url);
            }

            @Override
            public void onFailed(int code, String msg, Simple data) {
                ToastUtils.showShort(msg);
                dismissTipLoading();
            }
        });
    }

    private void showImgPop(final String url) {
        if (imgPop == null) {
            imgPop = new ShareImgPop(_mActivity);
            imgPop.setPopupGravity(Gravity.CENTER);
        }

        // The save listener is set again on every call, so it always saves the URL currently
        // shown, whether it is cached or new.
        imgPop.bind.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                model.saveImage(_mActivity, url, new ImageLoader.SaveListener() {
                    @Override
                    public void onResult(int resultCode, String path) {
                        // A successful save closes the popup; a failed save leaves it open so the
                        // user can retry.
                        if (ImageLoader.RESULT_OK == resultCode) {
                            ToastUtils.showShort("图片已经保存到 " + path);
                            imgPop.dismiss();
                        } else {
                            ToastUtils.showShort("图片保存失败");
                        }
                    }
                });
            }
        });
        imgPop.show(url, new ImageLoader.LoadListener() {
            @Override
            public void load(int status) {
                dismissTipLoading();
                if (status == ImageLoader.RESULT_FAIL) {
                    ToastUtils.showShort("获取分享图片失败");
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_copy:
            case R.id.tv_copy:
                // isEmpty covers both null, before share info arrives, and an empty ad text.
                if (!TextUtils.isEmpty(adText)) {
                    ClipboardUtil.getInstance().copyText("文本", adText);
                    ToastUtils.showShort("分享文本已复制到剪贴板。");
                } else {
                    ToastUtils.showShort("没有分享文本。");
                }
                break;
            case R.id.iv_img:
            case R.id.tv_img:
                // An empty cache triggers the request; otherwise the cached URL is shown again
                // without contacting the model.
                if(TextUtils.isEmpty(imgUrl)){
                    getPic();
                }else{
                    showImgPop(imgUrl);
                }
                break;
            case R.id.iv_wx:
            case R.id.tv_wx:
                if (shareInfo != null) {
                    new ShareBottomSheetDialog(_mActivity, shareInfo).show();
                }
                break;
        }
    }
}
