/*
 * Loads a list of items for the page type passed to newInstance and shows it in a RecyclerView;
 * tapping a row opens the page named by that item's evt through AppUtils. The type is stored in
 * the arguments bundle, read back in onCreate, and then used twice: for the toolbar title and as
 * the query passed to QuickPayModel.getList. The RecyclerView is built only after a successful
 * fetch, and it is built around the list the callback returns. A failed fetch shows a dialog whose
 * confirm button closes the fragment.
 */
package com.caldalix.hhfx.ui.my;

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
import com.caldalix.hhfx.common.utils.AppUtils;
import com.caldalix.hhfx.databinding.FragmentQuickPayBinding;
import com.caldalix.hhfx.entity.ItemData;
import com.caldalix.hhfx.model.QuickPayModel;
import com.caldalix.hhfx.ui.mainout.NetCallBack;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.List;

public class QuickPayFragment extends BaseFragment {
    private int type;   // 0 银联  1 智能还款
    private FragmentQuickPayBinding bind;
    private QuickPayModel model;
    /**
     * Stays null until the first successful fetch. The adapter and the item click handler both use
     * this same reference, so a click position indexes the rows as they are shown.
     */
    private List<ItemData> list;

    /**
     * The type goes into the arguments bundle rather than a field, because Android keeps a
     * fragment's arguments when it recreates the fragment.
     */
    public static QuickPayFragment newInstance(int type) {
        QuickPayFragment fragment = new QuickPayFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle ag = getArguments();
        // If the fragment was created without arguments, type keeps its default of 0.
        if (null != ag) {
            type = ag.getInt("type");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because onCreateView returns the root and the framework adds it to
        // the container.
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_quick_pay, container, false);
        // init must run after bind is assigned, because the toolbar setup and the fetch callbacks
        // both use it.
        init();
        return bind.getRoot();
    }

    private void initToolbar() {
        // Gives the spacer view the height of the status bar so the top bar sits below it.
        ViewGroup.LayoutParams vp = bind.toolbar.vStatusBar.getLayoutParams();
        vp.height = BarUtils.getStatusBarHeight();
        bind.toolbar.vStatusBar.setLayoutParams(vp);

        // Any type other than 0 or 1 leaves the title unset.
        if (type == 0) bind.toolbar.topbar.setTitle("银联快捷");
        else if (type == 1) bind.toolbar.topbar.setTitle("智能还款");
        bind.toolbar.topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quit();
            }
        });
    }

    private void init() {
        model = new QuickPayModel();
        // Registers the model as an observer so it receives this fragment's lifecycle events.
        getLifecycle().addObserver(model);
        initToolbar();
        // The model must exist before this call, so the order of steps in init matters.
        getList();
    }

    private void initRv() {
        // Runs after each successful fetch and installs a new adapter over the list just received.
        bind.rv.setLayoutManager(new LinearLayoutManager(_mActivity));
        QuickPayAdapter adapter = new QuickPayAdapter(R.layout.item_quick_pay, list);
        bind.rv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position comes from the adapter, which holds the same list object, so the two
                // stay in step.
                ItemData data = list.get(position);
                AppUtils.evtToPage(data.getEvt());
            }
        });
    }

    private void getList() {
        // onPre shows the loading tip and onFinished hides it; onSuccess and onFailed only handle
        // the result.
        model.getList(type, new NetCallBack<List<ItemData>>() {
            @Override
            public void onPre() {
                showTipLoading();
            }

            @Override
            public void onSuccess(List<ItemData> data) {
                list = data;
                initRv();
            }

            @Override
            public void onFailed(int code, String msg, List<ItemData> data) {
                // With no list to show, the error dialog is the only content, and confirming it
                // leaves the page.
                showTip(msg);
            }

            @Override
            public void onFinished() {
                dismissTipLoading();
            }
        });
    }

    private void showTip(String msg) {
        new QMUIDialog.MessageDialogBuilder(getActivity())
                .setTitle("提示")
                .setMessage(msg)
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // Quitting happens before the dialog is dismissed, so one tap both closes
                        // the dialog and leaves the page.
                        quit();
                        dialog.dismiss();
                    }
                })
                .create(R.style.QMUI_Dialog)
                .show();
    }
}
