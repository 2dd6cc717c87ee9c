/*
 * Holds the views of the feedback header layout and keeps its two text fields in step with a
 * FeedbackBean in both directions. setBean registers the bean for change callbacks and marks it
 * dirty. Later property changes reach onFieldChange, which sets their own bits in mDirtyFlags.
 * executeBindings then takes and clears those bits and copies only the matching values into the
 * fields. Text the user types flows back through contactWatcher and contentWatcher into the bean's
 * setters, and the static inflate and bind methods build an instance over a matching layout root.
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
import com.caldalix.hhfx.bean.FeedbackBean;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class HeaderFeedbackBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the array that mapBindings returns; slots 0 to 2 are left for the
     * root, etContent and etContact, which are found by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_attr, 3);
        sViewsWithIds.put(R.id.qfl, 4);
        sViewsWithIds.put(R.id.v_img, 5);
        sViewsWithIds.put(R.id.iv, 6);
        sViewsWithIds.put(R.id.tv_contact, 7);
        sViewsWithIds.put(R.id.btn_submit, 8);
    }

    public final QMUIRoundButton btnSubmit;

    public final EditText etContact;

    public final EditText etContent;

    public final ImageView iv;

    public final QMUIFloatLayout qfl;

    private FeedbackBean mBean;

    private final ConstraintLayout rootLayout;

    public final TextView tvAttr;

    public final TextView tvContact;

    public final View vImg;

    /**
     * Runs on each edit of etContact once executeBindings has installed it; it reads the current
     * text and writes it into the bean, and while no bean is set the text goes nowhere.
     */
    private InverseBindingListener contactWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String contactEtContact = TextViewBindingAdapter.getTextString(etContact);
            FeedbackBean beanObject = mBean;
            // beanObject is not null
            boolean beanInstance = (beanObject != null);
            if (beanInstance) {
                beanObject.setContact(contactEtContact);
            }
        }
    };
    /**
     * Works like contactWatcher, but for etContent and the bean's content.
     */
    private InverseBindingListener contentWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String contentEtContent = TextViewBindingAdapter.getTextString(etContent);
            FeedbackBean beanObject = mBean;
            // beanObject is not null
            boolean beanInstance = (beanObject != null);
            if (beanInstance) {
                beanObject.setContent(contentEtContent);
            }
        }
    };
    /**
     * Dirty bits: 0x1 means a new bean, 0x2 a content change, 0x4 a contact change and 0x8 a full
     * rebind that also installs the watchers. This starting value, with every bit set, is replaced
     * in the constructor by invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public HeaderFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields; the bean is local field 0, matching
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1);

        // Fills 9 slots: views with binding tags by their tag, and the rest through sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnSubmit = (QMUIRoundButton) bindings[8];
        this.etContact = (EditText) bindings[2];
        // The tag is needed only to find the view while mapping, so it is cleared afterwards.
        this.etContact.setTag(null);
        this.etContent = (EditText) bindings[1];
        this.etContent.setTag(null);

        this.iv = (ImageView) bindings[6];

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.qfl = (QMUIFloatLayout) bindings[4];
        this.tvAttr = (TextView) bindings[3];
        this.tvContact = (TextView) bindings[7];
        this.vImg = (View) bindings[5];

        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns 0x8 rather than OR-ing it in. 0x8 lies inside both the contact mask 0xd
                // and the content mask 0xb, so the next pass resets both fields and reinstalls the
                // watchers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.bean; a value of any other type passed for that id throws
     * ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
        case BR.bean :
            setBean((FeedbackBean) variable);
            return true;
        }
        return false;
    }

    public void setBean(FeedbackBean Bean) {
        // Moves the change listener from any earlier bean to this one as local field 0, so its
        // property notifications reach onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    public FeedbackBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((FeedbackBean) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a bean notification into a dirty bit and returns whether this binding uses that
     * property. BR._all means any property may have changed, so it is marked the same way as a new
     * bean.
     */
    private boolean onChangeBean(FeedbackBean Bean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.content) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.contact) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so that a change flagged while the views are
            // being set stays pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanGetContent = null;
        java.lang.String beanGetContact = null;
        com.caldalix.hhfx.bean.FeedbackBean bean = mBean;

        // Example: after a contact change only 0x4 is set. 0x4 & 0xd is non-zero, so the contact
        // is read and shown; 0x4 & 0xb is zero, so etContent is left alone.
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xdL) != 0 && bean != null) {
                    beanGetContact = bean.getContact();
                }
                if ((dirtyFlags & 0xbL) != 0 && bean != null) {
                    beanGetContent = bean.getContent();
                }
        }
        // When there is no bean the getters are skipped, and the field is set from a null string.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.etContact, beanGetContact);
        }
        // The watchers are installed only on a full rebind, which first happens when the
        // constructor calls invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etContact, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contactWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etContent, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentWatcher);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.etContent, beanGetContent);
        }
    }
    /**
     * Inflates the layout through DataBindingUtil using the default binding component.
     */
    public static HeaderFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HeaderFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HeaderFeedbackBinding>inflate(inflater, com.caldalix.hhfx.R.layout.header_feedback, root, attachToRoot, bindingComponent);
    }
    public static HeaderFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HeaderFeedbackBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated detached and then checked and wrapped by bind.
        return bind(inflater.inflate(com.caldalix.hhfx.R.layout.header_feedback, null, false), bindingComponent);
    }
    public static HeaderFeedbackBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HeaderFeedbackBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view makes bind throw.
        if (!"layout/header_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderFeedbackBinding(bindingComponent, view);
    }

}
