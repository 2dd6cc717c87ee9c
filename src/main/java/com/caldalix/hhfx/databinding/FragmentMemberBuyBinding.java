/*
 * Binds the views of the fragment_member_buy layout to typed fields: a root ConstraintLayout, an
 * included toolbar, a top background ImageView and a RecyclerView. The constructor resolves the
 * views once and marks them dirty. Each binding pass clears the dirty bits and forwards to the
 * toolbar binding. A whole-object change of the toolbar, watched as local field 0, is the only
 * change handled here.
 */
package com.caldalix.hhfx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.caldalix.hhfx.BR;
import com.caldalix.hhfx.R;

public class FragmentMemberBuyBinding extends ViewDataBinding {
    /**
     * The v_toolbar layout included under root slot 0 fills slot 1.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Slot numbers for views located by id.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 records a toolbar change and bit 2 a full invalidation; -1 starts with every bit set
     * so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;
    public final ImageView ivTopBg;
    private final ConstraintLayout boundView0;
    public final RecyclerView rv;
    public final VToolbarBinding toolbar;

    public FragmentMemberBuyBinding(DataBindingComponent component, View root) {
        // Reserves local field 0 for observing the toolbar.
        super(component, root, 1);
        // Slots are 0 root, 1 toolbar, 2 ivTopBg and 3 rv, matching the static block.
        Object[] bindings = mapBindings(component, root, 4, sIncludes, sViewsWithIds);
        ivTopBg = (ImageView) bindings[2];
        boundView0 = (ConstraintLayout) bindings[0];
        boundView0.setTag(null);
        rv = (RecyclerView) bindings[3];
        toolbar = (VToolbarBinding) bindings[1];
        // Registers the toolbar binding as a child of this binding.
        setContainedBinding(toolbar);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Invalidates this binding, then the toolbar, so the next pass refreshes both.
            mDirtyFlags = 2;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Without own dirty bits, pending work can only be in the toolbar.
        return toolbar.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared for this layout, so every id is refused.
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

    private boolean onChangeToolbar(VToolbarBinding toolbar, int fieldId) {
        // Only BR._all marks this binding dirty; property-level changes report false.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the lock means a change during the pass triggers another one.
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The pass only drives the toolbar binding, since no view here is data-bound.
        executeBindingsOn(toolbar);
    }

    public static FragmentMemberBuyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMemberBuyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        // DataBindingUtil inflates the layout into the parent and creates the binding.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_member_buy, root, attachToRoot, component);
    }

    public static FragmentMemberBuyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMemberBuyBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // Parentless inflation, followed by the root tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_member_buy, null, false), component);
    }

    public static FragmentMemberBuyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMemberBuyBinding bind(View view, DataBindingComponent component) {
        // Only the root tagged for this layout is accepted; otherwise an exception names the tag
        // found.
        if ("layout/fragment_member_buy_0".equals(view.getTag())) {
            return new FragmentMemberBuyBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"v_toolbar"}, new int[]{1}, new int[]{R.layout.v_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_bg, 2);
        sViewsWithIds.put(R.id.rv, 3);
    }
}
