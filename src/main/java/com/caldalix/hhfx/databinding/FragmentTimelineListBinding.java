/*
 * Binds a list screen made of a ConstraintLayout root, an included v_toolbar, and a
 * SwipeRefreshLayout that holds a RecyclerView. The constructor maps the four slots, registers the
 * toolbar as a nested binding, and invalidates all bindings. Since nothing is bound by expression,
 * invalidation and execution pass straight through to the toolbar binding, while this class only
 * tracks whether it is dirty.
 */
package com.caldalix.hhfx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldalix.hhfx.BR;
import com.caldalix.hhfx.R;

public class FragmentTimelineListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0
                , new String[]{"v_toolbar"}
                , new int[]{1}
                , new int[]{R.layout.v_toolbar});
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the constructor. A mismatch fails with a
        // ClassCastException when the binding is created.
        sViewsWithIds.put(R.id.srl, 2);
        sViewsWithIds.put(R.id.rv, 3);
    }

    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SwipeRefreshLayout srl;
    @Nullable
    public final VToolbarBinding toolbar;
    private final ConstraintLayout mboundView0;
    /**
     * Every bit is set until invalidateAll in the constructor replaces it with 0x2. Bit 0x1
     * records a toolbar change.
     */
    private long mDirtyFlags = -1;

    public FragmentTimelineListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field id, 0, is kept for the toolbar binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the root's mapping tag. setRootTag afterwards associates this binding with the
        // root.
        this.mboundView0.setTag(null);
        rv = (RecyclerView) bindings[3];
        srl = (SwipeRefreshLayout) bindings[2];
        this.toolbar = (VToolbarBinding) bindings[1];
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Schedules the first bind for both this binding and the toolbar.
        invalidateAll();
    }

    @NonNull
    public static FragmentTimelineListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTimelineListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                      @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentTimelineListBinding>inflate(inflater, R.layout.fragment_timeline_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTimelineListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTimelineListBinding inflate(LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Uses no parent, so the root gets no parent layout parameters until the caller adds it
        // somewhere.
        return bind(inflater.inflate(R.layout.fragment_timeline_list, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentTimelineListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTimelineListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including a null one, throws instead of mapping views against the wrong
        // layout.
        if (!"layout/fragment_timeline_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTimelineListBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the full-rebind bit also overwrites a pending toolbar bit, which is fine
            // because the whole layout is redone.
            mDirtyFlags = 0x2L;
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
        // Work still left in the included toolbar also counts as pending.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids exist here, so this always returns false.
        switch (variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((VToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(VToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Other toolbar field ids are ignored and return false, so they do not trigger a
            // rebind.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are reset before the bindings run, so changes made during execution schedule a
        // new pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs any bindings the included toolbar still has pending.
        executeBindingsOn(toolbar);
    }
/* flag mapping
    flag 0 (0x1L): toolbar
    flag 1 (0x2L): null
flag mapping end*/
}
