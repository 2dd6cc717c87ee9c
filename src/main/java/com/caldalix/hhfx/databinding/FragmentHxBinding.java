/*
 * Binds the views of the fragment_hx layout to typed fields: a root ConstraintLayout, an included
 * toolbar layout, a SwipeRefreshLayout and a RecyclerView. The constructor resolves the views once
 * through mapBindings and marks everything dirty. The data binding runtime later calls
 * executeBindings, which clears the dirty bits and forwards the pass to the toolbar's own binding.
 * The only change this binding observes is a whole-object change of the toolbar, reported as local
 * field 0.
 */
package com.caldalix.hhfx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldalix.hhfx.BR;
import com.caldalix.hhfx.R;

public class FragmentHxBinding extends ViewDataBinding {
    /**
     * Describes the include: slot 1 is filled by the v_toolbar layout nested under the root view
     * at slot 0.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the array that mapBindings returns.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a toolbar change and bit 2 a full invalidation; starting at -1 sets every bit,
     * so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout boundView0;
    public final RecyclerView rv;
    public final SwipeRefreshLayout srl;
    public final VToolbarBinding toolbar;

    public FragmentHxBinding(DataBindingComponent component, View root) {
        // The 1 reserves one observed local field, index 0, which is the toolbar.
        super(component, root, 1);
        // Slots are 0 root, 1 toolbar binding, 2 srl and 3 rv, so the casts below must stay in
        // step with the static block.
        Object[] bindings = mapBindings(component, root, 4, sIncludes, sViewsWithIds);
        this.boundView0 = (ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.rv = (RecyclerView) bindings[3];
        this.srl = (SwipeRefreshLayout) bindings[2];
        this.toolbar = (VToolbarBinding) bindings[1];
        // Links the included binding to this one as its child.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidation bit; the toolbar is invalidated separately below so that
            // both rebind on the next pass.
            this.mDirtyFlags = 2;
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
        // Own flags are clear here, so any pending work can only come from the toolbar.
        return this.toolbar.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((VToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(VToolbarBinding VToolbar, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty; other property ids report
        // no change.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Flags are read and cleared under the lock, so a change arriving during the pass sets
            // fresh bits for the next one.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // No view here is bound to data, so the pass only drives the toolbar binding.
        executeBindingsOn(this.toolbar);
    }

    public static FragmentHxBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHxBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        // With a parent and an attach flag, inflation goes through DataBindingUtil, which creates
        // the binding for this layout.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_hx, root, attachToRoot, component);
    }

    public static FragmentHxBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHxBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // Inflates without a parent, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.fragment_hx, null, false), component);
    }

    public static FragmentHxBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHxBinding bind(View view, DataBindingComponent component) {
        // The root of this compiled layout carries this tag; any other view is rejected with an
        // exception naming the tag it found.
        if ("layout/fragment_hx_0".equals(view.getTag())) {
            return new FragmentHxBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"v_toolbar"}, new int[]{1}, new int[]{R.layout.v_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl, 2);
        sViewsWithIds.put(R.id.rv, 3);
    }
}
