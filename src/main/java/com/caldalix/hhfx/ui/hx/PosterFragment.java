/*
 * Shows a horizontal strip of promotional posters and a large preview of the selected one, with a
 * share button. Loading starts from onLazyInitView: init builds the toolbar, creates the model,
 * wires the adapter, then getList fills the list and selects item 0. The shared fields poster
 * (current selection) and preView (shadow view of the last tapped item) tie item taps to the
 * preview and the share button. Sharing is gated on the selected poster's special flag and the
 * user's group id.
 */
package com.caldalix.hhfx.ui.hx;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caldalix.hhfx.R;
import com.caldalix.hhfx.base.BaseFragment;
import com.caldalix.hhfx.common.ImageLoader;
import com.caldalix.hhfx.common.utils.AppUtils;
import com.caldalix.hhfx.common.utils.InfoUtils;
import com.caldalix.hhfx.databinding.FragmentPosterBinding;
import com.caldalix.hhfx.entity.Poster;
import com.caldalix.hhfx.model.PosterModel;
import com.caldalix.hhfx.ui.mainout.NetCallBack;
import com.caldalix.hhfx.widget.HHFXDialog;
import com.caldalix.hhfx.widget.ShareBottomSheetDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 海报
 */
public class PosterFragment extends BaseFragment {

    /**
     * Bound layout; it is only valid after onCreateView, which runs before onLazyInitView uses it.
     */
    private FragmentPosterBinding bind;
    private List<Poster> list;
    private PosterAdapter mAdapter;
    private PosterModel model;
    /**
     * Currently selected poster; it stays null until a load returns data or an item is tapped, and
     * the share button checks for that.
     */
    private Poster poster;
    /**
     * Shadow view of the previously selected item, kept so it can be hidden when another item is
     * tapped.
     */
    private View preView;

    public static PosterFragment newInstance() {
        return new PosterFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_poster, container, false);
        return bind.getRoot();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        init();
    }

    /**
     * Sets the status-bar spacer to the real status bar height so the toolbar sits below it.
     */
    private void initToolbar() {
        ViewGroup.LayoutParams layoutParams = bind.toolbar.vStatusBar.getLayoutParams();
        layoutParams.height = BarUtils.getStatusBarHeight();
        bind.toolbar.vStatusBar.setLayoutParams(layoutParams);

        bind.toolbar.topbar.setTitle("推广海报");
        bind.toolbar.topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quit();
            }
        });
    }

    private void init() {
        initToolbar();

        // The model observes this fragment's lifecycle and is registered before getList issues the
        // first request.
        model = new PosterModel();
        getLifecycle().addObserver(model);
        list = new ArrayList<>();
        bind.rv.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new PosterAdapter(R.layout.item_poster, list);
        mAdapter.openLoadAnimation();
        bind.rv.setHasFixedSize(true);
        bind.rv.setAdapter(mAdapter);

        // Runs after the adapter is attached, so onSuccess can add to list and notify the adapter
        // directly.
        getList();

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                poster = list.get(position);
                mAdapter.selected = position;

                loadImage(poster.getImg_path());

                // The tapped item's shadow overlay marks it as selected.
                View v = view.findViewById(R.id.iv_shadow);
                v.setVisibility(View.VISIBLE);
                // On the first tap, preView is still null although item 0 was selected by the
                // initial load. Tapping item 2 first fetches item 0's shadow so it gets hidden.
                // Tapping item 0 first leaves preView null and hides nothing.
                if (preView == null && position != 0) {
                    preView = mAdapter.getViewByPosition(bind.rv, 0, R.id.iv_shadow);
                }
                // Tapping the already selected item gives preView == v, so its shadow is not
                // hidden again.
                if (preView != null && preView != v) {
                    preView.setVisibility(View.GONE);
                }
                preView = v;
            }
        });

        bind.llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Covers both no data loaded yet and a poster with no share payload.
                if (poster == null || poster.getShare_data() == null) {
                    ToastUtils.showShort("请选择要分享的海报");
                } else {
                    String groupId = InfoUtils.getInfo().getGroup_id();
                    String special = poster.getSpecial();
                    // For example, special "1" with group "2" shows the member tip. Special "1"
                    // with group "3" or "4" goes straight to sharing, as does any special value
                    // other than "1".
                    if ("1".equals(special) && !"3".equals(groupId) && !"4".equals(groupId)) {
                        showTipDialog();
                    } else {
                        new ShareBottomSheetDialog(_mActivity, poster.getShare_data()).show();
                    }
                }
            }
        });
    }

    /**
     * Explains that the feature is for members only. The upgrade button posts the
     * start_member_buy_fragment event instead of navigating directly, and the left button only
     * closes the dialog.
     */
    private void showTipDialog() {
        new HHFXDialog(_mActivity).setTitle("提示")
                .setContent("该功能为会员功能")
                .setLeftBtnClick("取消", null)
                .setRightBtnClick("立即升级会员", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppUtils.sendEvent("start_member_buy_fragment");
                    }
                }).showPopupWindow();
    }

    /**
     * Picks a random corner background, shown while the image loads. The index (int)(Math.random()
     * * length) always falls in 0..length-1; with 5 colours and a random value of 0.93 it is 4.
     * The image is then drawn with 8dp rounded corners.
     */
    private void loadImage(String url) {
        bind.iv.setBackgroundResource(
                AppUtils.BG_CORNER_COLORS[((int) (Math.random() * AppUtils.BG_CORNER_COLORS.length))]);
        ImageLoader.loadCornerImage(bind.iv, url, ConvertUtils.dp2px(8));
    }

    private void getList() {
        model.getPosters(new NetCallBack<List<Poster>>() {
            @Override
            public void onPre() {
                showTipLoading();
            }

            @Override
            public void onSuccess(List<Poster> data) {
                // An empty or null result leaves the list empty and poster null, so tapping share
                // shows the "please select" toast.
                if (data != null && data.size() > 0) {
                    list.addAll(data);
                    mAdapter.notifyDataSetChanged();
                    // Selects item 0 by default so the preview is filled without a tap; this is
                    // why the tap handler treats item 0's shadow as the prior selection.
                    poster = list.get(0);
                    loadImage(poster.getImg_path());
                }
            }

            @Override
            public void onFailed(int code, String msg, List<Poster> data) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onFinished() {
                // Hides the spinner opened in onPre, whether the request succeeded or failed.
                dismissTipLoading();
            }
        });
    }
}
