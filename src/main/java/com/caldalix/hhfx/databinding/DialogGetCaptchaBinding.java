/*
 * Binds the dialog_get_captcha layout and keeps its single EditText in two-way sync with the
 * imgCaptcha property of a SendDialogBean. It also exposes the captcha image, refresh image and OK
 * button for callers to wire. setBean registers the bean at observed field 0 and marks it dirty.
 * Property events from the bean then arrive through onFieldChange and set more bits, and
 * executeBindings copies the bean's value into the EditText. In the other direction, a text
 * watcher installed on the first full pass writes each edit back into whichever bean is current.
 */
package com.caldalix.hhfx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.caldalix.hhfx.BR;
import com.caldalix.hhfx.R;
import com.caldalix.hhfx.bean.SendDialogBean;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class DialogGetCaptchaBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The three exposed views carry no expressions, so they are placed by id into slots 2 to
        // 4. The EditText in slot 1 has no entry here.
        sViewsWithIds.put(R.id.iv_captcha, 2);
        sViewsWithIds.put(R.id.iv_refresh, 3);
        sViewsWithIds.put(R.id.btn_ok, 4);
    }

    public final QMUIRoundButton btnOk;
    public final ImageView ivCaptcha;
    public final ImageView ivRefresh;
    private final FrameLayout mboundView0;
    private final EditText mboundView1;
    private SendDialogBean mBean;
    /**
     * Reads the EditText's current text and stores it into the bean set at that moment; with no
     * bean, the edit is kept only in the view.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(mboundView1);
            SendDialogBean bean = mBean;
            if (bean != null) {
                bean.setImgCaptcha(text);
            }
        }
    };
    /**
     * Bits: 0x1 means the bean was replaced or changed as a whole, 0x2 means imgCaptcha changed,
     * and 0x4 means a full invalidation. The constructor's invalidateAll turns the initial
     * all-ones value into 0x4.
     */
    private long mDirtyFlags = -1L;

    public DialogGetCaptchaBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, used at id 0 for the bean.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.btnOk = (QMUIRoundButton) bindings[4];
        this.ivCaptcha = (ImageView) bindings[2];
        this.ivRefresh = (ImageView) bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        if (BR.bean == variableId) {
            // The cast throws ClassCastException if the value is not a SendDialogBean.
            setBean((SendDialogBean) variable);
            return true;
        }
        return false;
    }

    public void setBean(SendDialogBean Bean) {
        // Moves the property listener to the new bean before storing it, so later onFieldChange
        // calls refer to this bean.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that its bean variable changed, separate from
        // the view refresh requested next.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    public SendDialogBean getBean() {
        return this.mBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBean((SendDialogBean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeBean(SendDialogBean Bean, int fieldId) {
        // A whole-object change is treated the same as replacing the bean.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to imgCaptcha alone sets its own bit; any other property id is ignored and
        // returns false.
        if (fieldId == BR.imgCaptcha) {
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
            // Copying and clearing under the lock keeps bits set during the view updates for the
            // next pass.
            this.mDirtyFlags = 0L;
        }
        SendDialogBean bean = this.mBean;
        // 0x7 covers every bit, so the text is refreshed on any dirty state. For example,
        // setBean(b) leaves 0x1, and 0x1 & 0x7 = 0x1, so the EditText gets b.getImgCaptcha(). With
        // a null bean it gets null text.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, bean != null ? bean.getImgCaptcha() : null);
        }
        // The watcher is attached only on a full invalidation (0x4), so a pass caused only by bean
        // changes (0x1 or 0x2) does not attach it again.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView1androidTextAttrChanged);
        }
    }

    public static DialogGetCaptchaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogGetCaptchaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_get_captcha, root, attachToRoot, bindingComponent);
    }

    public static DialogGetCaptchaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogGetCaptchaBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_get_captcha, null, false), bindingComponent);
    }

    public static DialogGetCaptchaBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogGetCaptchaBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or one whose tag was already cleared by an earlier bind,
        // throws a RuntimeException here.
        if (!"layout/dialog_get_captcha_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogGetCaptchaBinding(bindingComponent, view);
    }
}
