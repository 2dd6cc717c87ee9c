/*
 * Shows a feedback form, built as a RecyclerView header once the list of feedback tags has loaded.
 * Tag chips are made one per tag and act as a single-choice group that writes the chosen id into a
 * FeedbackBean. An optional image is picked and uploaded first, and the server path replaces the
 * local one on the bean. Submitting validates tag and content, then sends tag, content, contact
 * and image path through FeedbackModel and leaves the screen on success.
 */
package com.caldalix.hhfx.ui.my;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caldalix.hhfx.R;
import com.caldalix.hhfx.base.BaseFragment;
import com.caldalix.hhfx.bean.FeedbackBean;
import com.caldalix.hhfx.common.ImageLoader;
import com.caldalix.hhfx.common.utils.GetPicture;
import com.caldalix.hhfx.databinding.FragmentFeedbackBinding;
import com.caldalix.hhfx.databinding.HeaderFeedbackBinding;
import com.caldalix.hhfx.entity.Base;
import com.caldalix.hhfx.entity.Simple;
import com.caldalix.hhfx.entity.UploadImage;
import com.caldalix.hhfx.model.FeedbackModel;
import com.caldalix.hhfx.ui.home.SingleImgAdapter;
import com.caldalix.hhfx.ui.mainout.NetCallBack;
import com.caldalix.hhfx.widget.PickImageBottomDialog;

import java.util.List;

public class FeedbackFragment extends BaseFragment {

    private FragmentFeedbackBinding bind;
    private HeaderFeedbackBinding headerBind;
    private FeedbackModel model;
    private SingleImgAdapter adapter;
    /**
     * Holds the form state read by the header binding, the tag chips, the upload callback and the
     * submit call.
     */
    private FeedbackBean bean;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_feedback, container, false);
        init();

        return bind.getRoot();
    }

    public static FeedbackFragment newInstance() {

        return new FeedbackFragment();
    }

    private void initToolbar(){
        ViewGroup.LayoutParams layoutParams = bind.toolbar.vStatusBar.getLayoutParams();
        layoutParams.height = BarUtils.getStatusBarHeight();
        bind.toolbar.vStatusBar.setLayoutParams(layoutParams);
        bind.toolbar.topbar.setTitle("意见反馈");
        bind.toolbar.topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });
    }

    private void init() {

        initToolbar();

        model = new FeedbackModel();
        // The model receives this fragment's lifecycle events as an observer.
        getLifecycle().addObserver(model);

        bean = new FeedbackBean();

        bind.rv.setLayoutManager(new LinearLayoutManager(_mActivity));
        adapter = new SingleImgAdapter(0, null);
        adapter.openLoadAnimation();
        bind.rv.setAdapter(adapter);

        // The form header is built only from this fetch's callback, so nothing of the form appears
        // until the tag list arrives.
        getList();
    }

    private void getList() {
        model.getList(new NetCallBack<List<Simple>>() {
            @Override
            public void onPre() {
                showTipLoading();
            }

            @Override
            public void onSuccess(List<Simple> data) {
                // A failed fetch or a null list leaves the page without a header and without a
                // submit button.
                if (data != null) {
                    addHeader(data);
                }
            }

            @Override
            public void onFailed(int code, String msg, List<Simple> data) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onFinished() {
                dismissTipLoading();
            }
        });
    }

    private void addSuggest() {
        // Tag is checked before content, so with both missing only the tag message is shown;
        // contact and image are not required.
        if (TextUtils.isEmpty(bean.getTagId())) {
            ToastUtils.showShort("请选择意见分类标签");
        } else if (TextUtils.isEmpty(bean.getContent())) {
            ToastUtils.showShort("请输意见内容");
        } else {
            // The file path sent is the server path after a successful upload, null after a failed
            // one, or whatever the bean last held otherwise.
            model.addSuggest(bean.getTagId(), bean.getContent(),
                    bean.getContact(), bean.getFilePath(), new NetCallBack<Base>() {
                @Override
                public void onPre() {
                    showTipLoading();
                }

                @Override
                public void onSuccess(Base data) {
                    ToastUtils.showShort(data.getMsg());
                    // Leaves the screen only on success; on failure the form stays filled so the
                    // user can resend.
                    quit();
                }

                @Override
                public void onFailed(int code, String msg, Base data) {
                    ToastUtils.showLong("感谢反馈，" + msg);
                }

                @Override
                public void onFinished() {
                    dismissTipLoading();
                }
            });
        }
    }

    private void addHeader(List<Simple> data) {
        headerBind = DataBindingUtil.inflate(getLayoutInflater(), R.layout.header_feedback, bind.rv, false);
        // One chip per tag, added in list order.
        for (int i = 0; i < data.size(); i++) {
            headerBind.qfl.addView(makeView(data.get(i)));
        }
        headerBind.vImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSheet();
            }
        });
        headerBind.setBean(bean);
        headerBind.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addSuggest();
            }
        });
        adapter.addHeaderView(headerBind.getRoot());
    }

    /**
     * The chip selected last, reset to the unselected style when another chip is tapped.
     */
    private TextView preTv;

    private TextView makeView(Simple simple) {
        TextView tv = new TextView(_mActivity);
        tv.setText(simple.getName());
        tv.setTextColor(ContextCompat.getColor(_mActivity, R.color.colorPrimary));
        tv.setBackgroundResource(R.drawable.bg_tran_line_primary_corner_4dp);
        tv.setClickable(true);
        tv.setFocusable(true);
        // Padding is converted from dp so chips keep the same size on any screen density: 2dp
        // vertical, 6dp horizontal.
        int v = ConvertUtils.dp2px(2);
        int h = ConvertUtils.dp2px(6);
        tv.setPadding(h, v, h, v);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped chip is filled first and then the previous chip is reset, so only one
                // chip looks selected and bean holds that chip's tag id.
                v.setBackgroundResource(R.drawable.bg_primary_corner_4dp);
                ((TextView) v).setTextColor(ContextCompat.getColor(_mActivity, R.color.white));
                if (preTv != null) {
                    preTv.setBackgroundResource(R.drawable.bg_tran_line_primary_corner_4dp);
                    preTv.setTextColor(ContextCompat.getColor(_mActivity, R.color.colorPrimary));
                }
                bean.setTagId(simple.getId());
                preTv = (TextView) v;
            }
        });
        return tv;
    }

    private void showSheet() {
        new PickImageBottomDialog(_mActivity, new GetPicture.GetPictureCallback() {
            @Override
            public void callBack(int type, int result, String filePath) {
                // The local path is stored first because uploadFile reads it from the bean.
                if (result == GetPicture.OK) {
                    bean.setFilePath(filePath);
                    uploadFile();
                } else if (result == GetPicture.DENIED) {
                    String permissionTip = getString(R.string.permission_tip);
                    if (type == GetPicture.TYPE_ALBUM) {
                        ToastUtils.showLong(String.format(permissionTip, "存储"));
                    } else {
                        ToastUtils.showLong(String.format(permissionTip, "相机"));
                    }
                } else {
                    ToastUtils.showShort("获取资源失败");
                }
            }
        }).show();
    }

    private void uploadFile() {
        if (TextUtils.isEmpty(bean.getFilePath())) {
            ToastUtils.showShort("请先选择图片");
        } else {
            model.uploadImg(bean.getFilePath(), new NetCallBack<UploadImage>() {
                @Override
                public void onSuccess(UploadImage data) {
                    // Padding is removed so the uploaded image fills the view.
                    headerBind.iv.setPadding(0,0,0,0);
                    ImageLoader.loadImageByUrl(headerBind.iv, data.getAssets_domain() + data.getPath());
                    // Replaces the local path with the server path, which is what addSuggest
                    // sends.
                    bean.setFilePath(data.getPath());
                }

                @Override
                public void onFailed(int code, String msg, UploadImage data) {
                    // Clearing the path means a submit after a failed upload carries no image.
                    bean.setFilePath(null);
                    ToastUtils.showShort(msg);
                }

            });
        }
    }
}
