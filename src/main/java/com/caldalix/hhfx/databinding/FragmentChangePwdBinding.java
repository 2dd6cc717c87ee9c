/*
 * Binds the fragment_change_pwd layout and keeps three EditTexts in two-way sync with the pwd,
 * newPwd and newRepeatPwd properties of a ChangePwdBean. It also includes a toolbar layout and
 * exposes an OK button. Two fields are observed: the bean at id 0 and the included toolbar at id
 * 1. Each has its own dirty bits, so a change to one property refreshes only its field.
 * executeBindings pushes bean values into the fields, installs three text watchers on a full
 * invalidation, and ends by running the toolbar's bindings.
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

import com.caldalix.hhfx.BR;
import com.caldalix.hhfx.R;
import com.caldalix.hhfx.bean.ChangePwdBean;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class FragmentChangePwdBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 includes v_toolbar at binding index 4. The size 6 matches the slots mapBindings
        // fills: root 0, fields 1 to 3, toolbar 4 and button 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"v_toolbar"}, new int[]{4}, new int[]{R.layout.v_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_ok, 5);
    }

    public final QMUIRoundButton btnOk;
    private final ConstraintLayout mboundView0;
    private final EditText mboundView1;
    private final EditText mboundView2;
    private final EditText mboundView3;
    public final VToolbarBinding toolbar;
    private ChangePwdBean mBean;
    /**
     * Writes the first field's text into the current bean's pwd; with no bean set, the edit stays
     * only in the view.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(mboundView1);
            ChangePwdBean bean = mBean;
            if (bean != null) {
                bean.setPwd(text);
            }
        }
    };
    /**
     * Same write-back for the second field into newPwd.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(mboundView2);
            ChangePwdBean bean = mBean;
            if (bean != null) {
                bean.setNewPwd(text);
            }
        }
    };
    /**
     * Same write-back for the third field into newRepeatPwd.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(mboundView3);
            ChangePwdBean bean = mBean;
            if (bean != null) {
                bean.setNewRepeatPwd(text);
            }
        }
    };
    /**
     * Bits: 0x1 means the bean was replaced or changed as a whole, 0x2 means the toolbar changed
     * as a whole, 0x4 pwd, 0x8 newPwd, 0x10 newRepeatPwd, and 0x20 a full invalidation. The
     * constructor turns the initial all-ones into 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentChangePwdBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed local fields: 0 for the bean and 1 for the toolbar, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.btnOk = (QMUIRoundButton) bindings[5];
        this.toolbar = (VToolbarBinding) bindings[4];
        // Marks the toolbar as contained in this binding, so the two bind together.
        this.setContainedBinding(this.toolbar);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x20L;
        }
        // Resets the toolbar too, so one full refresh covers the included layout.
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work may remain in the toolbar even when this binding's own flags are clear.
        return this.toolbar.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        if (BR.bean == variableId) {
            // The cast throws ClassCastException for a value that is not a ChangePwdBean.
            setBean((ChangePwdBean) variable);
            return true;
        }
        return false;
    }

    public void setBean(ChangePwdBean Bean) {
        // Moves the property listener to the new bean before storing it, so later property events
        // come from this bean.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            // Replacing the bean sets 0x1, which every text mask includes, so all three fields
            // refresh on the next pass.
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    public ChangePwdBean getBean() {
        return this.mBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBean((ChangePwdBean) object, fieldId);
            case 1:
                return onChangeToolbar((VToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeBean(ChangePwdBean Bean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Each property id sets only its own bit, so an edit echoed back from one field does not
        // rewrite the other two; unknown ids return false.
        if (fieldId == BR.pwd) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == BR.newPwd) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == BR.newRepeatPwd) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(VToolbarBinding Toolbar, int fieldId) {
        // Only a whole-object toolbar change is recorded; it sets 0x2, which the three text masks
        // below do not test.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ChangePwdBean bean = this.mBean;
        // 0x25 is 0x20 | 0x4 | 0x1: full invalidation, a pwd change or a bean change. For example,
        // a BR.newPwd event leaves 0x8, which matches only 0x29, so only the second field is
        // rewritten. A null bean sets all matched fields to null text.
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, bean != null ? bean.getPwd() : null);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, bean != null ? bean.getNewPwd() : null);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, bean != null ? bean.getNewRepeatPwd() : null);
        }
        // Watchers are attached only on a full invalidation, so a pass caused only by bean changes
        // does not attach them again.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView3androidTextAttrChanged);
        }
        // Runs after the text updates and regardless of which bits were set.
        executeBindingsOn(this.toolbar);
    }

    public static FragmentChangePwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChangePwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_change_pwd, root, attachToRoot, bindingComponent);
    }

    public static FragmentChangePwdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChangePwdBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_change_pwd, null, false), bindingComponent);
    }

    public static FragmentChangePwdBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChangePwdBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException for a view not inflated from fragment_change_pwd or already
        // bound.
        if (!"layout/fragment_change_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentChangePwdBinding(bindingComponent, view);
    }
}
