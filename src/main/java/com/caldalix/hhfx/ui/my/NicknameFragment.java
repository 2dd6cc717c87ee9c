/*
 * Lets the user edit a nickname. newInstance stores the current name in the arguments, onCreate
 * copies it into nickname and oldName, and onCreateView inflates the layout and runs init, which
 * prefills the field. change validates the input and calls NicknameModel.editNickname; on success
 * it broadcasts changed_nickname with the new name and closes the screen.
 */
package com.caldalix.hhfx.ui.my;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caldalix.hhfx.R;
import com.caldalix.hhfx.base.BaseFragment;
import com.caldalix.hhfx.common.utils.AppUtils;
import com.caldalix.hhfx.databinding.FragmentNicknameBinding;
import com.caldalix.hhfx.entity.UserInfo;
import com.caldalix.hhfx.model.NicknameModel;
import com.caldalix.hhfx.ui.mainout.NetCallBack;

public class NicknameFragment extends BaseFragment {
    private FragmentNicknameBinding bind;
    private String nickname;
    private NicknameModel model;
    private String oldName;

    /**
     * The "nickname" key is read back in onCreate; when no arguments Bundle is present, both name
     * fields stay null.
     */
    public static NicknameFragment newInstance(String nickname) {
        NicknameFragment fragment = new NicknameFragment();
        Bundle bundle = new Bundle();
        bundle.putString("nickname", nickname);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            nickname = arguments.getString("nickname");
            oldName = nickname;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_nickname, container, false);
        // Runs inside onCreateView right after bind is assigned, since init uses it.
        init();
        return bind.getRoot();
    }

    private void initToolbar() {
        ViewGroup.LayoutParams layoutParams = bind.toolbar.vStatusBar.getLayoutParams();
        layoutParams.height = BarUtils.getStatusBarHeight();
        bind.toolbar.vStatusBar.setLayoutParams(layoutParams);
        bind.toolbar.topbar.setTitle("修改昵称");
        bind.toolbar.topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });
    }

    private void init() {
        initToolbar();
        model = new NicknameModel();
        getLifecycle().addObserver(model);
        bind.btnChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change();
            }
        });

        // Prefills the field with the passed-in name; a null nickname leaves the field empty.
        bind.etName.setText(nickname);
    }

    private void change() {
        Editable text = bind.etName.getText();
        // isEmpty covers only null and zero length, so a name made of spaces passes this check.
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showShort("请输入昵称");
        } else {
            // nickname is overwritten here, before the comparison, so the success callback sends
            // this new value.
            nickname = text.toString();
            // Exact, case-sensitive comparison with the name passed in; an unchanged name makes no
            // request.
            if (nickname.equals(oldName)) {
                ToastUtils.showShort("请输入要修改的昵称");
            } else {
                // Sends the new name with an empty string as the second argument.
                model.editNickname(nickname, "", new NetCallBack<UserInfo>() {
                    @Override
                    public void onPre() {
                        showTipLoading();
                    }

                    @Override
                    public void onSuccess(UserInfo data) {
                        ToastUtils.showShort("昵称修改成功！");
                        // MyFragment's listenEvent handles this message, updating its header and
                        // the stored user info.
                        AppUtils.sendEvent("changed_nickname", nickname);
                        quit();
                    }

                    @Override
                    public void onFailed(int code, String msg, UserInfo data) {
                        // Only a toast is shown; the screen stays open so the name can be edited
                        // and sent again.
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onFinished() {
                        dismissTipLoading();
                    }
                });
            }
        }
    }
}
