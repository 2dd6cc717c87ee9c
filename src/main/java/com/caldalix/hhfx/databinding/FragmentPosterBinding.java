/*
 * Maps the views of the fragment_poster layout into fields and passes rebinding on to the included
 * toolbar; no layout variables are declared. The static tables place the root in slot 0, the
 * toolbar include in slot 1, and the share row, image and list in slots 2 to 4 of the array that
 * mapBindings returns. The constructor casts each slot into its field, registers the toolbar as a
 * contained binding and invalidates everything, so the first pass rebinds the toolbar as well.
 * Dirty bits live in mDirtyFlags, guarded by the instance lock, and executeBindings consumes them.
 */
package com.caldalix.hhfx.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldalix.hhfx.BR;

public class FragmentPosterBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots; entry 0 is the root layout, which includes v_toolbar at slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"v_toolbar"}, new int[] {1}, new int[] {com.caldalix.hhfx.R.layout.v_toolbar});
        // Views kept only for their ids; each value is a slot index that must agree with the casts
        // in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.caldalix.hhfx.R.id.ll_share, 2);
        sViewsWithIds.put(com.caldalix.hhfx.R.id.iv, 3);
        sViewsWithIds.put(com.caldalix.hhfx.R.id.rv, 4);
    }
    // views
    public final android.widget.ImageView iv;
    public final android.widget.LinearLayout llShare;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    public final android.support.v7.widget.RecyclerView rv;
    @Nullable
    public final com.caldalix.hhfx.databinding.VToolbarBinding toolbar;

    /**
     * Starts with every bit set so a binding is pending before the first pass; 0x1 marks a toolbar
     * change and 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public FragmentPosterBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, the toolbar at local id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.iv = (android.widget.ImageView) bindings[3];
        this.llShare = (android.widget.LinearLayout) bindings[2];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rv = (android.support.v7.widget.RecyclerView) bindings[4];
        this.toolbar = (com.caldalix.hhfx.databinding.VToolbarBinding) bindings[1];
        // Ties the toolbar to this binding so its pending state and rebinds follow this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Must come after all fields are set, because invalidateAll calls into toolbar.
        invalidateAll();
    }

    /**
     * Resets the flags to exactly 0x2, invalidates the toolbar, then asks for a rebind, so both
     * bindings run on the next frame.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's flags first under the lock, then asks the toolbar; either one having
     * work makes the answer true.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are declared, so any variableId is rejected with false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        return variableSet;
    }

    /**
     * Local id 0 is the toolbar; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.caldalix.hhfx.databinding.VToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A BR._all change sets bit 0x1 and returns true to request a rebind; narrower field ids
     * return false.
     */
    private boolean onChangeToolbar(com.caldalix.hhfx.databinding.VToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Swaps the flags out under the lock so later changes are kept for the next pass; the only
     * binding work here is running the toolbar's own bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    public static FragmentPosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default DataBindingUtil component fills in when none is passed.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentPosterBinding>inflate(inflater, com.caldalix.hhfx.R.layout.fragment_poster, root, attachToRoot, bindingComponent);
    }
    public static FragmentPosterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and hands the result to bind for the tag check.
        return bind(inflater.inflate(com.caldalix.hhfx.R.layout.fragment_poster, null, false), bindingComponent);
    }
    public static FragmentPosterBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPosterBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's marker, throwing a RuntimeException with
        // the tag actually found.
        if (!"layout/fragment_poster_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPosterBinding(bindingComponent, view);
    }
}
