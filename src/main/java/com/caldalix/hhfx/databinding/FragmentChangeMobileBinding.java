/*
 * Binds the change-mobile fragment layout to a ForgetBean, keeping four EditText fields and the
 * bean's captcha, mobile, newMobile and pwd values in step in both directions. The constructor
 * maps the inflated views, attaches per-field inverse listeners and schedules a full refresh.
 * setBean or observable property changes set bits in mDirtyFlags and request a rebind, and
 * executeBindings then snapshots and clears those bits and pushes only the affected values into
 * the views. Text typed by the user flows back through the inverse listeners into the bean's
 * setters. The static inflate and bind helpers create instances, and bind accepts only a root view
 * tagged for this layout.
 */
package com.caldalix.hhfx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.caldalix.hhfx.BR;
import com.caldalix.hhfx.R;
import com.caldalix.hhfx.bean.ForgetBean;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class FragmentChangeMobileBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final QMUIRoundButton btnOk;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etNewMobile;
    @NonNull
    public final EditText etOriginalPwd;
    @NonNull
    public final EditText etPwd;
    @NonNull
    public final QMUIRoundButton rbtnGetCode;
    @NonNull
    public final VToolbarBinding toolbar;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvNewMobile;
    @NonNull
    public final TextView tvOriginalPwd;
    @NonNull
    public final TextView tvPwd;
    @NonNull
    public final View vCode;
    @NonNull
    public final View vNewMobile;
    @NonNull
    public final View vOriginalMobile;
    @NonNull
    public final View vPwd;
    @Nullable
    private ForgetBean mBean;
    /**
     * Pending-work bits, guarded by synchronized(this): 1 toolbar changed, 2 bean replaced or
     * wholly changed, 4 mobile, 8 pwd, 16 newMobile, 32 captcha, 64 full refresh including
     * text-watcher setup.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Built once in the constructor and attached to their EditTexts only during a full refresh
     * (bit 64).
     */
    private InverseBindingListener etCodeandroidTextAttrChanged;
    private InverseBindingListener etNewMobileandroidTextAttrChanged;
    private InverseBindingListener etOriginalPwdandroidTextAttrChanged;
    private InverseBindingListener etPwdandroidTextAttrChanged;

    static {
        // 17 is the total number of binding slots, counting the root and the included toolbar.
        sIncludes = new IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"v_toolbar"}, new int[]{5}, new int[]{R.layout.v_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 6);
        sViewsWithIds.put(R.id.v_original_mobile, 7);
        sViewsWithIds.put(R.id.tv_original_pwd, 8);
        sViewsWithIds.put(R.id.v_pwd, 9);
        sViewsWithIds.put(R.id.tv_pwd, 10);
        sViewsWithIds.put(R.id.v_new_mobile, 11);
        sViewsWithIds.put(R.id.tv_new_mobile, 12);
        sViewsWithIds.put(R.id.rbtn_get_code, 13);
        sViewsWithIds.put(R.id.v_code, 14);
        sViewsWithIds.put(R.id.tv_code, 15);
        sViewsWithIds.put(R.id.btn_ok, 16);
    }

    public FragmentChangeMobileBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observed local fields: 0 is the toolbar binding and 1 the bean,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Two-way binding: copy edited text back into the bean
        this.etCodeandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                // Reads the field's current text as a String; if no bean is set, the value is
                // dropped rather than stored.
                String callbackArg_0 = TextViewBindingAdapter.getTextString(FragmentChangeMobileBinding.this.etCode);
                ForgetBean bean = FragmentChangeMobileBinding.this.mBean;
                if (bean != null) {
                    bean.setCaptcha(callbackArg_0);
                }
            }
        };
        this.etNewMobileandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(FragmentChangeMobileBinding.this.etNewMobile);
                ForgetBean bean = FragmentChangeMobileBinding.this.mBean;
                if (bean != null) {
                    bean.setNewMobile(callbackArg_0);
                }
            }
        };
        this.etOriginalPwdandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                // This field writes into the bean's mobile property, and executeBindings fills it
                // from getMobile, so both directions use mobile.
                String callbackArg_0 = TextViewBindingAdapter.getTextString(FragmentChangeMobileBinding.this.etOriginalPwd);
                ForgetBean bean = FragmentChangeMobileBinding.this.mBean;
                if (bean != null) {
                    bean.setMobile(callbackArg_0);
                }
            }
        };
        this.etPwdandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(FragmentChangeMobileBinding.this.etPwd);
                ForgetBean bean = FragmentChangeMobileBinding.this.mBean;
                if (bean != null) {
                    bean.setPwd(callbackArg_0);
                }
            }
        };
        // All bits set at first; invalidateAll at the end of the constructor replaces this with
        // bit 64.
        this.mDirtyFlags = -1;
        // Slots 0 to 4 are the root and the four EditTexts, found by their binding tags; slot 5 is
        // the toolbar include; 6 to 16 are found by id through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.barrier = (Barrier) bindings[6];
        this.btnOk = (QMUIRoundButton) bindings[16];
        this.etCode = (EditText) bindings[4];
        // Clears the binding tag once the view has been located, so the tag no longer occupies the
        // view.
        this.etCode.setTag(null);
        this.etNewMobile = (EditText) bindings[3];
        this.etNewMobile.setTag(null);
        this.etOriginalPwd = (EditText) bindings[1];
        this.etOriginalPwd.setTag(null);
        this.etPwd = (EditText) bindings[2];
        this.etPwd.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbtnGetCode = (QMUIRoundButton) bindings[13];
        this.toolbar = (VToolbarBinding) bindings[5];
        // Registers the toolbar binding as a child, so changes it reports arrive through
        // onFieldChange as local field 0.
        setContainedBinding(this.toolbar);
        this.tvCode = (TextView) bindings[15];
        this.tvNewMobile = (TextView) bindings[12];
        this.tvOriginalPwd = (TextView) bindings[8];
        this.tvPwd = (TextView) bindings[10];
        this.vCode = (View) bindings[14];
        this.vNewMobile = (View) bindings[11];
        this.vOriginalMobile = (View) bindings[7];
        this.vPwd = (View) bindings[9];
        // Tags the root so this binding instance can be looked up from the view later.
        setRootTag(root);
        // Schedules the first binding pass, which is also the pass that attaches the text
        // watchers.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 64 alone matches every value mask and the watcher setup
            // in executeBindings.
            this.mDirtyFlags = 64;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included toolbar also counts as pending for this binding.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids yield false, so a caller can tell the variable did not belong to this
        // layout.
        boolean variableSet = true;
        switch (variableId) {
            case BR.bean:
                setBean((ForgetBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBean(@Nullable ForgetBean Bean) {
        // Moves the property observer from any previous bean to this one under local field id 1; a
        // null bean only removes the old registration.
        updateRegistration(1, Bean);
        this.mBean = Bean;
        synchronized (this) {
            // Bit 2 is part of all four value masks, so every field is reloaded from the new bean.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Nullable
    public ForgetBean getBean() {
        return this.mBean;
    }

    /**
     * Routes change reports by local field id; returning true marks the binding dirty and leads to
     * a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((VToolbarBinding) object, fieldId);
            case 1:
                return onChangeBean((ForgetBean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only a whole-object change of the toolbar sets bit 1; any other field id is ignored.
     */
    private boolean onChangeToolbar(VToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Each property has its own bit, so a pwd change sets only 8 and only etPwd is refreshed; _all
     * sets 2, which reloads all four fields.
     */
    private boolean onChangeBean(ForgetBean Bean, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case BR.captcha:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            case BR.mobile:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case BR.newMobile:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case BR.pwd:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears under the lock, so changes arriving during this pass mark a new
            // round instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String beanCaptcha = null;
        String beanMobile = null;
        String beanPwd = null;
        String beanNewMobile = null;
        ForgetBean Bean = this.mBean;
        // 126 is 2|4|8|16|32|64, meaning some bean value must be read. Each inner mask is 64|2
        // plus one property bit: 98 captcha, 70 mobile, 74 pwd, 82 newMobile. Example: a captcha
        // change leaves flags at 32; 32&98 is nonzero and 32&70 is zero, so only getCaptcha runs.
        if ((126 & dirtyFlags) != 0) {
            if ((98 & dirtyFlags) != 0) {
                if (Bean != null) {
                    beanCaptcha = Bean.getCaptcha();
                }
            }
            if ((70 & dirtyFlags) != 0) {
                if (Bean != null) {
                    beanMobile = Bean.getMobile();
                }
            }
            if ((74 & dirtyFlags) != 0) {
                if (Bean != null) {
                    beanPwd = Bean.getPwd();
                }
            }
            if ((82 & dirtyFlags) != 0) {
                if (Bean != null) {
                    beanNewMobile = Bean.getNewMobile();
                }
            }
        }
        if ((98 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.etCode, beanCaptcha);
        }
        // Runs only on a full refresh; a bean swap (bit 2) leaves the watchers already in place
        // and does not reattach them.
        if ((64 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etCode, null, null, null, this.etCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etNewMobile, null, null, null, this.etNewMobileandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etOriginalPwd, null, null, null, this.etOriginalPwdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPwd, null, null, null, this.etPwdandroidTextAttrChanged);
        }
        if ((82 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.etNewMobile, beanNewMobile);
        }
        if ((70 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.etOriginalPwd, beanMobile);
        }
        if ((74 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.etPwd, beanPwd);
        }
        // Gives the toolbar a chance to run its own pending bindings on every pass, whatever this
        // binding's flags were.
        executeBindingsOn(this.toolbar);
    }

    @NonNull
    public static FragmentChangeMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChangeMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaches it to root, and returns the
        // binding class registered for it.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_change_mobile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentChangeMobileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChangeMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates and wraps the root through bind.
        return bind(inflater.inflate(R.layout.fragment_change_mobile, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentChangeMobileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChangeMobileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, including null, reaches
        // the exception below.
        if ("layout/fragment_change_mobile_0".equals(view.getTag())) {
            return new FragmentChangeMobileBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
