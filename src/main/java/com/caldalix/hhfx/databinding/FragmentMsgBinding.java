/*
 * Binds the fragment_msg layout into typed fields: a SlidingTabLayout, a gap view, a ViewPager and
 * two nested bindings for the included v_toolbar and v_no_login layouts. Both included bindings
 * are observed as local fields, so the dirty mask has one bit per child plus one for full
 * invalidation. The class has no layout variables; a rebind clears the mask and then runs each
 * child's pending bindings, toolbar first.
 */
package com.caldalix.hhfx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldalix.hhfx.BR;
import com.caldalix.hhfx.R;
import com.flyco.tablayout.SlidingTabLayout;

public class FragmentMsgBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final SlidingTabLayout stl;
    public final VToolbarBinding toolbar;
    public final View vGap;
    public final VNoLoginBinding vNoLogin;
    public final ViewPager vp;
    private final ConstraintLayout mboundView0;
    /**
     * Bit 1 is vNoLogin, bit 2 is toolbar and bit 4 is a full invalidation; zero means nothing is
     * pending.
     */
    private long mDirtyFlags;

    public FragmentMsgBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed local fields: id 0 is vNoLogin and id 1 is toolbar, matching onFieldChange.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1L;
        // Six slots: 0 root, 1 toolbar, 2 vNoLogin, 3 stl, 4 vGap, 5 vp.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stl = (SlidingTabLayout) bindings[3];
        this.toolbar = (VToolbarBinding) bindings[1];
        this.setContainedBinding(this.toolbar);
        this.vGap = (View) bindings[4];
        this.vNoLogin = (VNoLoginBinding) bindings[2];
        // Both included bindings get this one as their container, so rebinding here drives them.
        this.setContainedBinding(this.vNoLogin);
        this.vp = (ViewPager) bindings[5];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static FragmentMsgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMsgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_msg, root, attachToRoot, bindingComponent);
    }

    public static FragmentMsgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMsgBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_msg, null, false), bindingComponent);
    }

    public static FragmentMsgBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMsgBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged as this layout's root passes; a null or other tag throws.
        if (!"layout/fragment_msg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentMsgBinding(bindingComponent, view);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Set to 4 outright, dropping any child bits, since both children are invalidated just
            // below.
            this.mDirtyFlags = 4L;
        }

        this.toolbar.invalidateAll();
        this.vNoLogin.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Short-circuits: vNoLogin is asked only when the toolbar has nothing pending.
        return this.toolbar.hasPendingBindings() || this.vNoLogin.hasPendingBindings();
    }

    /**
     * No variables are declared for this layout, so every id is reported as unhandled.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeVNoLogin((VNoLoginBinding) object, fieldId);
            case 1:
                return this.onChangeToolbar((VToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only a BR._all notification sets bit 1; other field ids return false without touching the
     * mask.
     */
    private boolean onChangeVNoLogin(VNoLoginBinding VNoLogin, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }

                return true;
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(VToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }

                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // The mask is cleared under the lock before the children run, so a change flagged
            // during their pass triggers a later one.
            this.mDirtyFlags = 0L;
        }

        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.vNoLogin);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The root, index 0, includes v_toolbar at slot 1 and v_no_login at slot 2, in the same
        // order as the names.
        sIncludes.setIncludes(0, new String[]{"v_toolbar", "v_no_login"}, new int[]{1, 2}, new int[]{R.layout.v_toolbar, R.layout.v_no_login});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stl, 3);
        sViewsWithIds.put(R.id.v_gap, 4);
        sViewsWithIds.put(R.id.vp, 5);
    }
}
