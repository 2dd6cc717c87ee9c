/*
 * Binds the fragment_son layout and keeps two EditTexts in step with a SonBean in both directions.
 * The constructor maps seven slots: the root ConstraintLayout, the two text fields, an included
 * v_toolbar binding, and a search icon, tab strip and ViewPager found by ID. setBean registers the
 * bean and sets a dirty bit, and the bean's property notices set finer bits through onFieldChange.
 * executeBindings then copies name and phone into the fields only where those bits call for it.
 * Typed text flows back into the bean through two InverseBindingListeners, and invalidation,
 * pending checks and rebinds all reach the included toolbar.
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
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.caldalix.hhfx.BR;
import com.caldalix.hhfx.R;
import com.caldalix.hhfx.bean.SonBean;
import com.flyco.tablayout.SlidingTabLayout;

public class FragmentSonBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include sits inside the slot 0 view, and its binding goes to slot 3. Slots 1 and 2
        // are the EditTexts, found by binding tags rather than by ID, so they are absent from
        // sViewsWithIds.
        sIncludes.setIncludes(0, new String[]{"v_toolbar"}, new int[]{3}, new int[]{R.layout.v_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_search, 4);
        sViewsWithIds.put(R.id.stl, 5);
        sViewsWithIds.put(R.id.vp, 6);
    }

    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final SlidingTabLayout stl;
    @Nullable
    public final VToolbarBinding toolbar;
    @NonNull
    public final ViewPager vp;
    @Nullable
    private SonBean mBean;
    /**
     * Bits: 0x1 toolbar changed, 0x2 bean replaced or all its properties changed, 0x4 name, 0x8
     * phone, 0x10 full invalidate. Starting at -1 marks everything pending until the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentSonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observed local fields. Slot 0 is the toolbar binding and slot 1
        // is the bean, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.etName = (EditText) bindings[1];
        this.etName.setTag(null);
        this.etPhone = (EditText) bindings[2];
        this.etPhone.setTag(null);
        this.ivSearch = (ImageView) bindings[4];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stl = (SlidingTabLayout) bindings[5];
        this.toolbar = (VToolbarBinding) bindings[3];
        // Links the toolbar binding to this one, so rebinds it requests are routed through this
        // binding.
        setContainedBinding(this.toolbar);
        this.vp = (ViewPager) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the only bit that also installs the text watchers. A full invalidate
            // therefore both refreshes the text and rewires the two-way listeners, and the toolbar
            // is invalidated with it.
            mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the included toolbar still has unapplied changes.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the bean variable is accepted. Any other id returns false, so the caller knows the
        // value was ignored.
        if (BR.bean == variableId) {
            setBean((SonBean) variable);
            return true;
        }
        return false;
    }

    public void setBean(@Nullable SonBean Bean) {
        // Observes the new bean under local field 1 and drops the listener on the previous one, so
        // its property notices reach onFieldChange. A null bean only removes the old listener.
        updateRegistration(1, Bean);
        this.mBean = Bean;
        synchronized (this) {
            // 0x2 is in both masks used by executeBindings, so replacing the bean refreshes name
            // and phone together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Nullable
    public SonBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. A true return tells the base
        // class to schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((VToolbarBinding) object, fieldId);
            case 1:
                return onChangeBean((SonBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(VToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) { // all properties
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Gives each bean property its own bit, so one changed property refreshes only its field.
     * Other property ids return false and cause no rebind.
     */
    private boolean onChangeBean(SonBean Bean, int fieldId) {
        switch (fieldId) {
            case BR._all: // all properties
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case BR.name:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            case BR.phone:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String beanName = null;
        String beanPhone = null;
        SonBean bean = mBean;

        // 0x1e is 0x2|0x4|0x8|0x10, every bean-related bit. 0x16 (0x2|0x4|0x10) selects name and
        // 0x1a (0x2|0x8|0x10) selects phone. Example: a name-only notice leaves 0x4, and 0x4 &
        // 0x16 = 0x4, so etName is set, while 0x4 & 0x1a = 0, so etPhone is untouched.
        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x16L) != 0) {
                // With no bean, the value stays null and is still written to the field below,
                // which empties its text.
                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (bean != null) {
                    // read bean.phone
                    beanPhone = bean.getPhone();
                }
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when its text already matches.
            // So a value the user typed, and the listener pushed into the bean, is not written
            // back and reset in a loop.
            TextViewBindingAdapter.setText(this.etName, beanName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.etPhone, beanPhone);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Installed only on a full invalidate. The last argument is the inverse listener that
            // each watcher calls after a text change, carrying the edit into the bean.
            TextViewBindingAdapter.setTextWatcher(this.etName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etPhoneandroidTextAttrChanged);
        }
        // Runs the included toolbar's pending bindings as part of this same pass.
        executeBindingsOn(toolbar);
    }

    // 双向绑定：姓名搜索框 -> bean.name
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the field's current text into bean.name, and drops the edit if no bean is
            // set. If the setter notifies BR.name, bit 0x4 triggers a rebind that writes the same
            // text back, which setText skips.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etName);
            SonBean bean = mBean;
            if (bean != null) {
                bean.setName(callbackArg_0);
            }
        }
    };

    // 双向绑定：手机号搜索框 -> bean.phone
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same round trip for the phone field: the text goes into bean.phone, and a notice on
            // BR.phone would set bit 0x8.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            SonBean bean = mBean;
            if (bean != null) {
                bean.setPhone(callbackArg_0);
            }
        }
    };

    @NonNull
    public static FragmentSonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_son, including the toolbar, and creates this binding
        // from the inflated root.
        return DataBindingUtil.<FragmentSonBinding>inflate(inflater, R.layout.fragment_son, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root tag in bind before constructing.
        return bind(inflater.inflate(R.layout.fragment_son, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the view has the fragment_son root tag, so the casts and the include
        // lookup only run on the expected tree.
        if (!"layout/fragment_son_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSonBinding(bindingComponent, view);
    }
}
