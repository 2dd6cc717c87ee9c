/*
 * Binds the password-reset form layout to a ForgetBean in both directions. setBean registers the
 * bean for change callbacks, and onChangeBean turns each reported property into a bit in
 * mDirtyFlags. executeBindings later takes those bits under the lock and copies only the affected
 * bean values into the phone, code, password and message views. In the other direction, four
 * InverseBindingListener fields push edited text back into the bean through its setters. The text
 * watchers that carry those listeners are installed only on a full rebind, which the constructor
 * starts through invalidateAll.
 */
package com.caldalix.hhfx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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
import com.caldalix.hhfx.bean.ForgetBean;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class FragmentForgetBinding extends ViewDataBinding {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: slots 5 to 10 are filled by id, while slots 0
     * to 4 hold the root and the four bound views found by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.iv_phone_del, 6);
        sViewsWithIds.put(R.id.rbtn_get_code, 7);
        sViewsWithIds.put(R.id.iv_password_del, 8);
        sViewsWithIds.put(R.id.iv_ts, 9);
        sViewsWithIds.put(R.id.rbtn_modify, 10);
    }

    public final EditText etPassword;
    public final EditText etPhone;
    public final EditText etVerCode;
    public final ImageView ivBack;
    public final ImageView ivPasswordDel;
    public final ImageView ivPhoneDel;
    public final ImageView ivTs;
    /**
     * Copies the password field's current text into the bean's pwd. When no bean is set, the edit
     * is dropped instead of throwing. The phone and code listeners below do the same for mobile
     * and captcha.
     */
    private android.databinding.InverseBindingListener etPasswordTextListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {

            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);

            ForgetBean bean = mBean;



            boolean beanJavaLangObjectNull = false;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setPwd(callbackArg_0);
            }
        }
    };
    private android.databinding.InverseBindingListener etPhoneTextListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {

            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);

            ForgetBean bean = mBean;



            boolean beanJavaLangObjectNull = false;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setMobile(callbackArg_0);
            }
        }
    };
    private android.databinding.InverseBindingListener etVerCodeTextListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {

            String callbackArg_0 = TextViewBindingAdapter.getTextString(etVerCode);

            ForgetBean bean = mBean;



            boolean beanJavaLangObjectNull = false;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setCaptcha(callbackArg_0);
            }
        }
    };
    /**
     * This listener watches a TextView, so it fires on any change to tvTs text, including when
     * executeBindings writes errorMsg into it, and it stores that text back into the bean's
     * errorMsg.
     */
    private android.databinding.InverseBindingListener tvTsTextListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {

            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvTs);

            ForgetBean bean = mBean;



            boolean beanJavaLangObjectNull = false;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setErrorMsg(callbackArg_0);
            }
        }
    };
    public final QMUIRoundButton rbtnGetCode;
    public final QMUIRoundButton rbtnModify;
    public final TextView tvTs;
    private final ConstraintLayout rootLayout;
    private ForgetBean mBean;
    /**
     * Bit layout: 0x1 is the bean being replaced or all its properties, 0x2 mobile, 0x4 captcha,
     * 0x8 pwd, 0x10 errorMsg and 0x20 a full rebind. Starting at -1 keeps everything pending until
     * the constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentForgetBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, which setBean uses as local field id 0.
        super(bindingComponent, root, 1);
        // Walks the view tree into an 11-slot array whose indices match the ids in sViewsWithIds
        // and the binding tags in the layout.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.etPassword = (EditText) bindings[3];
        // Each bound view's binding tag is cleared once the view has been captured.
        this.etPassword.setTag(null);
        this.etPhone = (EditText) bindings[1];
        this.etPhone.setTag(null);
        this.etVerCode = (EditText) bindings[2];
        this.etVerCode.setTag(null);
        this.ivBack = (ImageView) bindings[5];
        this.ivPasswordDel = (ImageView) bindings[8];
        this.ivPhoneDel = (ImageView) bindings[6];
        this.ivTs = (ImageView) bindings[9];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rbtnGetCode = (QMUIRoundButton) bindings[7];
        this.rbtnModify = (QMUIRoundButton) bindings[10];
        this.tvTs = (TextView) bindings[4];
        this.tvTs.setTag(null);
        setRootTag(root);
        // Schedules the first full rebind, which fills the views from any bean and attaches the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x20 alone is enough: every mask tested in
            // executeBindings includes it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including a bean or field change that has not yet
            // been executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any variable id other than bean, so the caller can tell the variable
        // was not accepted.
        boolean variableSet = true;
        switch (variableId) {
            case BR.bean:
                setBean((com.caldalix.hhfx.bean.ForgetBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBean(ForgetBean Bean) {
        // Moves the slot-0 property observer to the new bean, so its later field changes arrive in
        // onFieldChange. With a null bean, every value read in executeBindings stays null and the
        // views receive null text.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            // Bit 0x1 is part of every field mask, so a new bean refreshes all four bound views on
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    public ForgetBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, matching the single observable count passed to the constructor.
        switch (localFieldId) {
            case 0:
                return onChangeBean((ForgetBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBean(ForgetBean Bean, int fieldId) {
        // Returning true asks the base class for a rebind. An unrecognised property id returns
        // false and leaves the flags untouched.
        if (fieldId == BR._all) {
            // all properties
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.mobile) {
            // mobile
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.pwd) {
            // pwd
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.captcha) {
            // captcha
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.errorMsg) {
            // errorMsg
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a change that arrives while the
            // views are being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanGetPwd = null;
        java.lang.String beanGetMobile = null;
        java.lang.String beanGetCaptcha = null;
        com.caldalix.hhfx.bean.ForgetBean bean = mBean;
        java.lang.String beanGetErrorMsg = null;

        // Mask 0x3f covers every bit. Each inner mask is one field bit plus 0x1 and 0x20. For
        // example, a pwd change alone (0x8) matches 0x29 but not 0x25, 0x23 or 0x31, so only
        // getPwd is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            if (((dirtyFlags & 0x25L) != 0)) {

                    if (bean != null) {
                        // read bean.captcha
                        beanGetCaptcha = bean.getCaptcha();
                    }
            }
            if (((dirtyFlags & 0x23L) != 0)) {

                    if (bean != null) {
                        // read bean.mobile
                        beanGetMobile = bean.getMobile();
                    }
            }
            if (((dirtyFlags & 0x29L) != 0)) {

                    if (bean != null) {
                        // read bean.pwd
                        beanGetPwd = bean.getPwd();
                    }
            }
            if (((dirtyFlags & 0x31L) != 0)) {

                    if (bean != null) {
                        // read bean.errorMsg
                        beanGetErrorMsg = bean.getErrorMsg();
                    }
            }
        }
        // Each write uses the same mask as its read, so a view is written only in a pass that also
        // read its value. With no bean, that value stays null.
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.etPassword, beanGetPwd);
        }
        // Only a full rebind attaches the watchers, so they are installed after construction or
        // invalidateAll, not on each field change.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etPasswordTextListener);
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etPhoneTextListener);
            TextViewBindingAdapter.setTextWatcher(this.etVerCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etVerCodeTextListener);
            TextViewBindingAdapter.setTextWatcher(this.tvTs, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, tvTsTextListener);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            TextViewBindingAdapter.setText(this.etPhone, beanGetMobile);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.etVerCode, beanGetCaptcha);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.tvTs, beanGetErrorMsg);
        }
    }

    public static FragmentForgetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentForgetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentForgetBinding>inflate(inflater, R.layout.fragment_forget, root, attachToRoot, bindingComponent);
    }

    public static FragmentForgetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentForgetBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_forget, null, false), bindingComponent);
    }

    public static FragmentForgetBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentForgetBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_forget_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentForgetBinding(bindingComponent, view);
    }
}
