/*
 * Binds the fragment_login layout to typed view fields and to a LoginBean, keeping the username
 * and password EditTexts two-way bound to the bean. setBean replaces the bean, and onFieldChange
 * receives its property changes; both only set dirty bits and request a rebind. executeBindings
 * then uses those bits to decide which bean values to copy into the EditTexts. In the other
 * direction, text watchers installed on a full invalidation push edited text back into the bean
 * through the two inverse listeners.
 */
package com.caldalix.hhfx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldalix.hhfx.BR;
import com.caldalix.hhfx.R;
import com.caldalix.hhfx.bean.LoginBean;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class FragmentLoginBinding extends ViewDataBinding {
    /**
     * This layout includes no other layouts.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private LoginBean mBean;
    /**
     * Runs when the password text changes and writes it back only if a bean is set, so edits made
     * while mBean is null are not stored. etPassword is assigned in the constructor, after this
     * initializer, but the listener is only attached in executeBindings, when the field is already
     * set.
     */
    private InverseBindingListener etPasswordTextListener = new InverseBindingListener() {
        public void onChange() {
            String etPasswordText = TextViewBindingAdapter.getTextString(etPassword);
            LoginBean bean = mBean;
            boolean beanJavaLangObjectNull = bean != null;
            if (beanJavaLangObjectNull) {
                bean.setPassword(etPasswordText);
            }
        }
    };
    /**
     * Mirrors the password listener for the username field, calling setUsername.
     */
    private InverseBindingListener etUsernameTextListener = new InverseBindingListener() {
        public void onChange() {
            String etUsernameText = TextViewBindingAdapter.getTextString(etUsername);
            LoginBean bean = mBean;
            boolean beanJavaLangObjectNull = bean != null;
            if (beanJavaLangObjectNull) {
                bean.setUsername(etUsernameText);
            }
        }
    };
    /**
     * Bit 1 means the bean was replaced or wholly changed, 2 username changed, 4 password changed
     * and 8 full invalidation; -1 sets all of them for the first pass.
     */
    private long mDirtyFlags = -1L;
    public final EditText etPassword;
    public final EditText etUsername;
    public final ImageView ivBack;
    public final ImageView ivLogo;
    public final ImageView ivPwdVisible;
    public final ImageView ivUsernameDel;
    public final ImageView ivWechat;
    private final ConstraintLayout boundView0;
    public final QMUIRoundButton rbtnLogin;
    public final TextView tvForget;
    public final TextView tvGap;
    public final TextView tvOtherLogin;
    public final TextView tvRegister;

    public FragmentLoginBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        Object[] bindings =
                mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        etPassword = (EditText) bindings[2];
        // The EditTexts have no id entry and are found by their binding tags, which are cleared
        // here once resolved.
        etPassword.setTag(null);
        etUsername = (EditText) bindings[1];
        etUsername.setTag(null);
        ivBack = (ImageView) bindings[3];
        ivLogo = (ImageView) bindings[4];
        ivPwdVisible = (ImageView) bindings[6];
        ivUsernameDel = (ImageView) bindings[5];
        ivWechat = (ImageView) bindings[12];
        boundView0 = (ConstraintLayout) bindings[0];
        boundView0.setTag(null);
        rbtnLogin = (QMUIRoundButton) bindings[7];
        tvForget = (TextView) bindings[10];
        tvGap = (TextView) bindings[9];
        tvOtherLogin = (TextView) bindings[11];
        tvRegister = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only bit 8 is set, which makes the next pass read both bean values and reinstall the
            // text watchers.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the bean variable is accepted; any other id returns false.
        if (BR.bean == variableId) {
            setBean((LoginBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(LoginBean Bean) {
        // Observes the new bean as local field 0, replacing any earlier registration at that
        // index, so its property changes reach onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            // Bit 1 makes the next pass re-read both username and password.
            mDirtyFlags |= 1;
        }
        // Tells observers of this binding that its bean variable changed.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    public LoginBean getBean() {
        return this.mBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBean((LoginBean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeBean(LoginBean Bean, int fieldId) {
        // Each property maps to its own bit, so a single change rebinds only its own EditText;
        // unknown ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        if (fieldId == BR.password) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        if (fieldId == BR.username) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and cleared under the lock, so changes arriving during the pass set new bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String beanPassword = null;
        String beanUsername = null;
        com.caldalix.hhfx.bean.LoginBean bean = mBean;

        // 0xf is the union of all four bits.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb is bits 8, 2 and 1, the cases where the username may differ. A password change
            // sets only 4, and 4 & 0xb is 0, so the username is left alone.
            if (((dirtyFlags & 0xbL) != 0)) {
                    if (bean != null) {
                        // read bean.username
                        beanUsername = bean.getUsername();
                    }
            }
            // 0xd is bits 8, 4 and 1. For a password change 4 & 0xd is 4, so the password is read
            // and pushed to its EditText.
            if (((dirtyFlags & 0xdL) != 0)) {
                    if (bean != null) {
                        // read bean.password
                        beanPassword = bean.getPassword();
                    }
            }
        }
        // With no bean, beanPassword stays null and null is passed to the EditText.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.etPassword, beanPassword);
        }
        // Watchers are attached only on a full invalidation, including the constructor's first
        // pass, not on each data change.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPasswordTextListener);
            TextViewBindingAdapter.setTextWatcher(this.etUsername, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etUsernameTextListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.etUsername, beanUsername);
        }
    }

    public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                               DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_login, root, attachToRoot, bindingComponent);
    }

    public static FragmentLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLoginBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_login, null, false), bindingComponent);
    }

    public static FragmentLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of the compiled layout carries this tag; any other view fails with an exception
        // naming the tag found.
        if (!"layout/fragment_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLoginBinding(bindingComponent, view);
    }

    static {
        // Maps the ids of views that have no data bindings to slots 3 through 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.iv_logo, 4);
        sViewsWithIds.put(R.id.iv_username_del, 5);
        sViewsWithIds.put(R.id.iv_pwd_visible, 6);
        sViewsWithIds.put(R.id.rbtn_login, 7);
        sViewsWithIds.put(R.id.tv_register, 8);
        sViewsWithIds.put(R.id.tv_gap, 9);
        sViewsWithIds.put(R.id.tv_forget, 10);
        sViewsWithIds.put(R.id.tv_other_login, 11);
        sViewsWithIds.put(R.id.iv_wechat, 12);
    }
}
