/*
 * Shows a tutorial page whose banner image and grouped tutorial list both come from one
 * TutorialModel request. init sets up the toolbar, creates the model, registers it as an observer
 * of this fragment's lifecycle and requests the data at once. On success, the banner icon is
 * loaded into the top image and initRv builds the list with HxTutorialAdapter. The loading tip
 * shown in onPre is dismissed in onFinished. The RecyclerView gets no adapter until a successful
 * response arrives.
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
import com.caldalix.hhfx.R;
import com.caldalix.hhfx.base.BaseFragment;
import com.caldalix.hhfx.common.ImageLoader;
import com.caldalix.hhfx.databinding.FragmentHxTutorialBinding;
import com.caldalix.hhfx.entity.HXTutorial;
import com.caldalix.hhfx.entity.Simple;
import com.caldalix.hhfx.entity.Tutorial;
import com.caldalix.hhfx.model.TutorialModel;
import com.caldalix.hhfx.ui.mainout.NetCallBack;

import java.util.List;

public class HXTutorialFragment extends BaseFragment {
    private FragmentHxTutorialBinding bind;
    /**
     * Created in init and added as a lifecycle observer, so it receives this fragment's lifecycle
     * events.
     */
    private TutorialModel model;

    public static HXTutorialFragment newInstance() {
        return new HXTutorialFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_hx_tutorial, container, false);
        init();
        return bind.getRoot();
    }

    private void initToolbar() {
        ViewGroup.LayoutParams params = bind.toolbar.vStatusBar.getLayoutParams();
        params.height = BarUtils.getStatusBarHeight();
        bind.toolbar.vStatusBar.setLayoutParams(params);

        bind.toolbar.topbar.setTitle("教程中心");
        bind.toolbar.topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });
    }

    private void init() {
        initToolbar();
        model = new TutorialModel();
        getLifecycle().addObserver(model);
        addContent();
    }

    /**
     * Runs once for each successful response, and each call installs a new layout manager and
     * adapter in place of the previous ones.
     */
    private void initRv(List<Tutorial> data) {
        bind.rv.setLayoutManager(new LinearLayoutManager(_mActivity));
        HxTutorialAdapter adapter = new HxTutorialAdapter(R.layout.item_hx_tutorial, data);
        // Adds BaseQuickAdapter's entry animation to rows as they appear.
        adapter.openLoadAnimation();
        bind.rv.setAdapter(adapter);

        // 列表顶部留出与顶部背景图等高的空白
        bind.rv.post(new Runnable() {
            @Override
            public void run() {
                // Runs from the posted Runnable after layout, so getHeight returns the measured
                // banner height instead of 0. The other three paddings keep their current values.
                bind.rv.setPadding(bind.rv.getPaddingLeft(), bind.ivTopBg.getHeight(),
                        bind.rv.getPaddingRight(), bind.rv.getPaddingBottom());
            }
        });
    }

    private void addContent() {
        // The callback drives the UI in order: onPre shows loading, then onSuccess or onFailed,
        // and onFinished hides loading.
        model.getTutorial(new NetCallBack<HXTutorial>() {

            @Override
            public void onPre() {
                showTipLoading();
            }

            @Override
            public void onSuccess(HXTutorial data) {
                // A null response leaves the page as it is. A null banner skips only the image,
                // and the list is still built.
                if (data != null) {
                    Simple banner = data.getBanner();
                    if (banner != null) {
                        ImageLoader.loadImageByUrl(bind.ivTopBg, banner.getIcon());
                    }
                    List<Tutorial> list = data.getList();
                    initRv(list);
                }
            }

            @Override
            public void onFailed(int code, String errMsg, HXTutorial data) {

            }

            @Override
            public void onFinished() {
                // Pairs with showTipLoading in onPre.
                dismissTipLoading();
            }
        });
    }

}
