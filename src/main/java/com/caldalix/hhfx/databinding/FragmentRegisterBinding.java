/*
 * Binds the fragment_register views to a RegisterBean in both directions. executeBindings copies
 * the bean's mobile, pwd, pwdAgain, captcha and errorMsg into etPhone, etPassword, etPwdConfirm,
 * etVerCode and tvTs. Five InverseBindingListeners write edited text back through the matching
 * setters. setBean and the bean's property notifications set bits in mDirtyFlags under the
 * object's lock. executeBindings takes and clears those bits, then updates only the views whose
 * bits are set. The text watchers are attached only on a full invalidation, which the constructor
 * triggers through invalidateAll.
 */
package com.caldalix.hhfx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.caldalix.hhfx.bean.RegisterBean;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class FragmentRegisterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives bindings-array slots 6 to 12 to views found by id alone. Slots 0 to 5 hold the tagged
     * root and the five text views, 13 slots in total.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.iv_phone_del, 7);
        sViewsWithIds.put(R.id.iv_password_del, 8);
        sViewsWithIds.put(R.id.iv_pwd_confirm_del, 9);
        sViewsWithIds.put(R.id.rbtn_get_code, 10);
        sViewsWithIds.put(R.id.iv_ts, 11);
        sViewsWithIds.put(R.id.rbtn_sign, 12);
    }

    /**
     * Field order differs from slot order: etPhone is slot 1 and etPassword is slot 2, and the
     * constructor matches them by slot.
     */
    public final EditText etPassword;
    public final EditText etPhone;
    public final EditText etPwdConfirm;
    public final EditText etVerCode;
    /**
     * These image views and buttons are located by id but never read or written by
     * executeBindings.
     */
    public final ImageView ivBack;
    public final ImageView ivPasswordDel;
    public final ImageView ivPhoneDel;
    public final ImageView ivPwdConfirmDel;
    public final ImageView ivTs;
    public final QMUIRoundButton rbtnGetCode;
    public final QMUIRoundButton rbtnSign;
    public final TextView tvTs;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * May be null. Every listener and executeBindings check it before use.
     */
    private RegisterBean mBean;
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pulls the current text of etPassword and stores it with setPwd. When no bean is set,
            // the edit is dropped.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
            RegisterBean bean = mBean;
            // Despite its name, this flag becomes true only when bean is non-null, so the setter
            // is skipped for a null bean.
            boolean beanJavaLangObjectNull = false;
            if (bean != null) {
                beanJavaLangObjectNull = true;
            }
            if (beanJavaLangObjectNull) {
                bean.setPwd(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern as the password listener, writing etPhone text into setMobile.
     */
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            RegisterBean bean = mBean;
            boolean beanJavaLangObjectNull = false;
            if (bean != null) {
                beanJavaLangObjectNull = true;
            }
            if (beanJavaLangObjectNull) {
                bean.setMobile(callbackArg_0);
            }
        }
    };
    /**
     * Writes etPwdConfirm text into setPwdAgain, skipping a null bean.
     */
    private InverseBindingListener etPwdConfirmandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPwdConfirm);
            RegisterBean bean = mBean;
            boolean beanJavaLangObjectNull = false;
            if (bean != null) {
                beanJavaLangObjectNull = true;
            }
            if (beanJavaLangObjectNull) {
                bean.setPwdAgain(callbackArg_0);
            }
        }
    };
    /**
     * Writes etVerCode text into setCaptcha, skipping a null bean.
     */
    private InverseBindingListener etVerCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etVerCode);
            RegisterBean bean = mBean;
            boolean beanJavaLangObjectNull = false;
            if (bean != null) {
                beanJavaLangObjectNull = true;
            }
            if (beanJavaLangObjectNull) {
                bean.setCaptcha(callbackArg_0);
            }
        }
    };
    /**
     * tvTs is a plain TextView, yet its text still flows back into the bean through setErrorMsg.
     */
    private InverseBindingListener tvTsandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvTs);
            RegisterBean bean = mBean;
            boolean beanJavaLangObjectNull = false;
            if (bean != null) {
                beanJavaLangObjectNull = true;
            }
            if (beanJavaLangObjectNull) {
                bean.setErrorMsg(callbackArg_0);
            }
        }
    };
    /**
     * Bit map: 0x1 bean replaced or all its fields changed, 0x2 mobile, 0x4 pwd, 0x8 pwdAgain,
     * 0x10 captcha, 0x20 errorMsg, 0x40 full invalidation. The value -1 is replaced by 0x40 when
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public FragmentRegisterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 reserves one observed field, slot 0, which setBean registers the bean into.
        super(bindingComponent, root, 1);
        // 13 is the number of slots, numbered 0 to 12, matching the highest id slot in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.etPassword = (EditText) bindings[2];
        // Clears the tag that marked this view as bound, once mapBindings has located it. The same
        // applies to the other tagged views below.
        this.etPassword.setTag(null);
        this.etPhone = (EditText) bindings[1];
        this.etPhone.setTag(null);
        this.etPwdConfirm = (EditText) bindings[3];
        this.etPwdConfirm.setTag(null);
        this.etVerCode = (EditText) bindings[4];
        this.etVerCode.setTag(null);
        this.ivBack = (ImageView) bindings[6];
        this.ivPasswordDel = (ImageView) bindings[8];
        this.ivPhoneDel = (ImageView) bindings[7];
        this.ivPwdConfirmDel = (ImageView) bindings[9];
        this.ivTs = (ImageView) bindings[11];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbtnGetCode = (QMUIRoundButton) bindings[10];
        this.rbtnSign = (QMUIRoundButton) bindings[12];
        this.tvTs = (TextView) bindings[5];
        this.tvTs.setTag(null);
        setRootTag(root);
        // Sets the 0x40 bit and schedules the first pass, so every view and watcher is set up
        // before any bean arrives.
        invalidateAll();
    }

    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentRegisterBinding>inflate(inflater, com.caldalix.hhfx.R.layout.fragment_register, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, and then goes through bind, so the root tag check
        // still applies.
        return bind(inflater.inflate(com.caldalix.hhfx.R.layout.fragment_register, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not the one this layout's root carries; the exception
        // message includes the tag actually found.
        if (!"layout/fragment_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRegisterBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 instead of OR-ing is harmless: every mask executeBindings tests
                // (0x7f, 0x45, 0x43, 0x49, 0x51, 0x61, 0x40) includes 0x40, so every view is
                // refreshed anyway.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.bean is accepted. Any other id returns false and leaves the binding unchanged. A
        // value of another type fails the cast with ClassCastException.
        switch (variableId) {
            case BR.bean :
                setBean((com.caldalix.hhfx.bean.RegisterBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.caldalix.hhfx.bean.RegisterBean Bean) {
        // Moves observed field 0 to the new bean, so its property notifications arrive at
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // 0x1 is part of every per-view mask, so a new bean refreshes all five texts. It is
            // not in the 0x40 test, so watchers are not re-attached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        // Schedules executeBindings rather than running it now, so several setter calls can share
        // one pass.
        super.requestRebind();
    }
    @Nullable
    public com.caldalix.hhfx.bean.RegisterBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.caldalix.hhfx.bean.RegisterBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.caldalix.hhfx.bean.RegisterBean Bean, int fieldId) {
        // Returning true asks for a rebind. For example, BR.pwd sets 0x4, which only the 0x45 mask
        // matches, so only etPassword is refreshed. Unknown field ids return false and set
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.mobile) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.pwd) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.pwdAgain) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.captcha) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.errorMsg) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a change arriving during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These stay null when bean is null or their bit is clear; a null value is then passed to
        // setText only when its mask matched.
        java.lang.String beanCaptcha = null;
        java.lang.String beanMobile = null;
        java.lang.String beanPwd = null;
        java.lang.String beanPwdAgain = null;
        java.lang.String beanErrorMsg = null;
        com.caldalix.hhfx.bean.RegisterBean bean = mBean;

        // 0x7f is the union of all seven bits; with nothing dirty, no getter runs.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x51 is 0x40 | 0x10 | 0x1: captcha is read on full invalidation, on a captcha
            // change, or when the bean is replaced.
            if ((dirtyFlags & 0x51L) != 0) {
                    if (bean != null) {
                        // read bean.captcha
                        beanCaptcha = bean.getCaptcha();
                    }
            }
            if ((dirtyFlags & 0x43L) != 0) {
                    if (bean != null) {
                        // read bean.mobile
                        beanMobile = bean.getMobile();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                    if (bean != null) {
                        // read bean.pwd
                        beanPwd = bean.getPwd();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                    if (bean != null) {
                        // read bean.pwdAgain
                        beanPwdAgain = bean.getPwdAgain();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                    if (bean != null) {
                        // read bean.errorMsg
                        beanErrorMsg = bean.getErrorMsg();
                    }
            }
        }
        // 0x45 combines full invalidation, the pwd change and bean replacement; the same value
        // gates the read above.
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.etPassword, beanPwd);
        }
        // Watchers are attached only on a full invalidation. After that, typing in these views
        // calls the InverseBindingListeners, which push the text into mBean.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPwdConfirm, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPwdConfirmandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etVerCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etVerCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvTs, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvTsandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            TextViewBindingAdapter.setText(this.etPhone, beanMobile);
        }
        // 0x49 covers the pwdAgain bit plus the bean and full-invalidation bits.
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.etPwdConfirm, beanPwdAgain);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.etVerCode, beanCaptcha);
        }
        // 0x61 is 0x40 | 0x20 | 0x1, matching the errorMsg read above.
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.tvTs, beanErrorMsg);
        }
    }
}
