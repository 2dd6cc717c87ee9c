/*
 * Shows the outcome of a purchase, with the message passed in through the fragment arguments
 * choosing the screen: an empty message gives a failure image and text, and any other message
 * gives a success image with the message in the text. newInstance stores the message in a Bundle,
 * and onCreate reads it back into msg. onCreateView inflates the layout and runs init, which picks
 * the branch. The toolbar back button and the return button both call quitTo with
 * MainFragment.class.
 */
package com.caldalix.hhfx.ui.home.member;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.BarUtils;
import com.caldalix.hhfx.R;
import com.caldalix.hhfx.base.BaseFragment;
import com.caldalix.hhfx.databinding.FragmentResultBinding;
import com.caldalix.hhfx.ui.MainFragment;

public class PayResultFragment extends BaseFragment {
    /**
     * Bundle key written by newInstance and read by onCreate; both must use the same key, or msg
     * stays null and the failure screen is shown.
     */
    private static final String TAG_MSG = "msg";
    private FragmentResultBinding bind;

    // 为空表示购买失败，否则为成功后展示的内容
    private String msg;


    /**
     * Passing null or "" here leads to the failure screen, because init tests msg with
     * TextUtils.isEmpty.
     */
    public static PayResultFragment newInstance(String msg_) {
        PayResultFragment fragment = new PayResultFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TAG_MSG, msg_);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, for example when the fragment is not created through newInstance, msg
        // stays null and init takes the failure branch.
        Bundle arguments = getArguments();
        if (arguments != null) {
            msg = arguments.getString(TAG_MSG);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // bind must be assigned before init runs, because every step in init reads its views from
        // it.
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_result, container, false);
        init();
        return bind.getRoot();
    }

    private void initToolbar() {
        // Sets the spacer view to the real status bar height so the toolbar content sits below the
        // status bar.
        ViewGroup.LayoutParams params = bind.toolbar.vStatusBar.getLayoutParams();
        params.height = BarUtils.getStatusBarHeight();
        bind.toolbar.vStatusBar.setLayoutParams(params);

        bind.toolbar.topbar.setTitle("购买结果");
        bind.toolbar.topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quitTo(MainFragment.class, false);
            }
        });
    }

    private void init() {
        initToolbar();



        // isEmpty treats null and "" alike, so both select the failure image and text.
        if (TextUtils.isEmpty(msg)) {
            bind.iv.setImageResource(R.mipmap.shibai);
            bind.tvContent.setText("抱歉，您本次没有成功续费，点击返回首页");
        } else {
            bind.iv.setImageResource(R.mipmap.chenggong);
            // The message follows a line break and a fixed prefix; for example, msg "X" shows the
            // greeting on the first line and "您的X" on the second.
            bind.tvContent.setText("尊敬的嗨嗨会员\n您的" + msg);
        }


        bind.btnReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quitTo(MainFragment.class, false);
            }
        });

    }
}
