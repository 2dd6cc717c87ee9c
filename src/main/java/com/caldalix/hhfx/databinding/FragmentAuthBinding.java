/*
 * Binds the fragment_auth layout, a constraint root with an included toolbar layout and a
 * RecyclerView. The included toolbar has a binding of its own that this one drives: it is linked
 * as a contained binding, invalidated along with this one, checked for pending work, and executed
 * at the end of every rebind. No variables exist here, so a rebind does nothing besides passing
 * the work down to the toolbar.
 */
package com.caldalix.hhfx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldalix.hhfx.BR;
import com.caldalix.hhfx.R;

public class FragmentAuthBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Root slot 0 includes one v_toolbar layout, whose binding takes slot 1; the RecyclerView
        // takes slot 2, so 3 slots are mapped.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"v_toolbar"}, new int[]{1}, new int[]{R.layout.v_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 2);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final VToolbarBinding toolbar;
    private long mDirtyFlags = -1L;

    public FragmentAuthBinding(
            DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // Reserves one observed field slot; onFieldChange treats slot 0 as the toolbar binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rv = (RecyclerView) bindings[2];
        // The include's slot holds its binding object, not a view.
        this.toolbar = (VToolbarBinding) bindings[1];
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // invalidate the whole tree to kick-off data binding
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 stands for a full invalidation and bit 0x1 for a toolbar change; the toolbar
            // is invalidated too so its views are rebound in the same pass.
            mDirtyFlags = 2;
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
        // Reached only when this binding has no dirty flags; then the answer depends on the
        // toolbar alone.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is rejected.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the toolbar binding; changes in any other slot are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((VToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(VToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only a change of the whole toolbar binding counts: it sets bit 0x1 and returns true
            // so a rebind is requested; other field ids return false.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's own bindings after this binding's flags are cleared, so one pass
        // covers both layouts.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @NonNull
    public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_auth, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_auth, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentAuthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAuthBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view without this layout's marker tag is rejected with a RuntimeException.
        if (!"layout/fragment_auth_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAuthBinding(bindingComponent, view);
    }
}
