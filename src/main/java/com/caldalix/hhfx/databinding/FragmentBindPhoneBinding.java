/*
 * Two-way binds a BindMobileBean to the phone-binding form: phone, password, confirm-password and
 * code inputs plus a message label. setBean observes the bean in field slot 0; bean property
 * changes arrive in onChangeBean, which sets one dirty bit per property, and executeBindings reads
 * only the properties whose bits are set and writes them into the views. In the other direction,
 * text watchers attached on a full invalidation call listeners that copy each view's text back
 * into the current bean. Dirty flags are read and written only while holding this binding's lock.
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
import com.caldalix.hhfx.bean.BindMobileBean;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class FragmentBindPhoneBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the views used as plain fields are listed, in slots 6 to 12; the bound text views
        // take slots 1 to 5 and the root slot 0, so 13 slots are mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.iv_phone_del, 7);
        sViewsWithIds.put(R.id.iv_password_del, 8);
        sViewsWithIds.put(R.id.iv_pwd_confirm_del, 9);
        sViewsWithIds.put(R.id.rbtn_get_code, 10);
        sViewsWithIds.put(R.id.iv_ts, 11);
        sViewsWithIds.put(R.id.rbtn_sign, 12);
    }

    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etPwdConfirm;
    @NonNull
    public final EditText etVerCode;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivPasswordDel;
    @NonNull
    public final ImageView ivPhoneDel;
    @NonNull
    public final ImageView ivPwdConfirmDel;
    @NonNull
    public final ImageView ivTs;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final QMUIRoundButton rbtnGetCode;
    @NonNull
    public final QMUIRoundButton rbtnSign;
    @NonNull
    public final TextView tvTs;
    /**
     * Bits: 0x1 bean set or changed as a whole, 0x2 mobile, 0x4 pwd, 0x8 pwdAgain, 0x10 captcha,
     * 0x20 errorMsg, 0x40 full invalidation. Starts with all bits set until the constructor
     * narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;
    /**
     * The bean read by executeBindings and written by the inverse listeners; null until setBean is
     * called.
     */
    @Nullable
    private BindMobileBean mBean;

    public FragmentBindPhoneBinding(
            DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.etPassword = (EditText) bindings[2];
        // Each bound view has its tag cleared once it has been found.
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
        // invalidate the whole tree to kick-off data binding
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 passes every mask in executeBindings, so all five values are read and written
            // and the text watchers are attached.
            mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.bean is accepted; its value is cast to BindMobileBean, so an object of another
        // type throws ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case BR.bean:
                setBean((BindMobileBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBean(@Nullable BindMobileBean Bean) {
        // Moves observation in slot 0 from the previous bean to this one, so later property
        // changes come only from the current bean.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            // Bit 0x1 is part of every read mask, so all five properties of the new bean are read
            // and written.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding itself hear that its bean variable changed.
        notifyPropertyChanged(BR.bean);
        // The rebind is only scheduled; views change when executeBindings runs.
        super.requestRebind();
    }

    @Nullable
    public BindMobileBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The cast relies on slot 0 holding only the bean registered by setBean.
                return onChangeBean((BindMobileBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBean(BindMobileBean Bean, int fieldId) {
        // Each property has its own bit so a change rewrites one view: BR.mobile sets 0x2, which
        // only the 0x43 mask passes, so only etPhone is updated.
        switch (fieldId) {
            case BR._all: { // whole bean
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.pwd: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.mobile: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.captcha: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.pwdAgain: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.errorMsg: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        // Changes to any other property of the bean do not lead to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanCaptcha = null;
        java.lang.String beanMobile = null;
        java.lang.String beanPwd = null;
        java.lang.String beanPwdAgain = null;
        java.lang.String beanErrorMsg = null;
        // The bean is read once into a local so the whole pass works on one bean; when it is null
        // every value below stays null and the views receive null text.
        com.caldalix.hhfx.bean.BindMobileBean bean = mBean;

        // 0x7f covers all seven bits; each inner mask joins 0x40, 0x1 and one property bit, for
        // example 0x51 = 0x40 | 0x10 | 0x1 for captcha.
        if ((dirtyFlags & 0x7fL) != 0) {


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
        if ((dirtyFlags & 0x45L) != 0) {

            TextViewBindingAdapter.setText(this.etPassword, beanPwd);
        }
        // Watchers are attached only on a full invalidation, which the constructor requests, not
        // on each property change.
        if ((dirtyFlags & 0x40L) != 0) {

            // Only the last argument, the inverse listener, is set; the three plain text callbacks
            // stay null.
            TextViewBindingAdapter.setTextWatcher(this.etPassword, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPwdConfirm, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etPwdConfirmandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etVerCode, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etVerCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvTs, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, tvTsandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            TextViewBindingAdapter.setText(this.etPhone, beanMobile);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.etPwdConfirm, beanPwdAgain);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.etVerCode, beanCaptcha);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The label takes errorMsg through the same path as the inputs.
            TextViewBindingAdapter.setText(this.tvTs, beanErrorMsg);
        }
    }

    @NonNull
    public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates fragment_bind_phone and creates the binding;
        // attachToRoot decides whether the view joins the parent.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_bind_phone, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked by bind.
        return bind(inflater.inflate(R.layout.fragment_bind_phone, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentBindPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBindPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's marker tag fails with a RuntimeException.
        if (!"layout/fragment_bind_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBindPhoneBinding(bindingComponent, view);
    }
    //region inverses for formatted values
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the password field's text changes: the current text is copied into the
            // bean's pwd, or dropped if no bean is set.
            String tmp = TextViewBindingAdapter.getTextString(etPassword);
            BindMobileBean bean = mBean;
            boolean beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {

                // If the bean then reports pwd as changed, onChangeBean sets 0x4 and the same text
                // is written back into etPassword on the next pass.
                bean.setPwd(((java.lang.String) (tmp)));
            }
        }
    };
    /**
     * Like all these listener fields it is initialized before the constructor body runs, so none
     * is null when executeBindings attaches it.
     */
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the phone field's text into mobile when a bean is set.
            String tmp = TextViewBindingAdapter.getTextString(etPhone);
            BindMobileBean bean = mBean;
            boolean beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {

                bean.setMobile(((java.lang.String) (tmp)));
            }
        }
    };
    private InverseBindingListener etPwdConfirmandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the confirmation field's text into pwdAgain.
            String tmp = TextViewBindingAdapter.getTextString(etPwdConfirm);
            BindMobileBean bean = mBean;
            boolean beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {

                bean.setPwdAgain(((java.lang.String) (tmp)));
            }
        }
    };
    private InverseBindingListener etVerCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the code field's text into captcha.
            String tmp = TextViewBindingAdapter.getTextString(etVerCode);
            BindMobileBean bean = mBean;
            boolean beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {

                bean.setCaptcha(((java.lang.String) (tmp)));
            }
        }
    };
    private InverseBindingListener tvTsandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The message label is read back into errorMsg like the input fields, so text set on
            // it flows into the bean too.
            String tmp = TextViewBindingAdapter.getTextString(tvTs);
            BindMobileBean bean = mBean;
            boolean beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {

                bean.setErrorMsg(((java.lang.String) (tmp)));
            }
        }
    };
    //endregion
}
