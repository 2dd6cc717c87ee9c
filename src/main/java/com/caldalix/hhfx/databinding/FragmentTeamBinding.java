/*
 * Binds the team-screen layout: a ConstraintLayout root with an included v_toolbar layout and
 * twelve text and image views found by id. The constructor fills the public view fields from one
 * mapped array, registers the toolbar as a nested binding, and schedules a first rebind. No
 * variables are bound, so each pass through executeBindings only forwards pending work to the
 * toolbar binding. Dirty state lives in mDirtyFlags and is read and written only under a lock on
 * this binding.
 */
package com.caldalix.hhfx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldalix.hhfx.BR;
import com.caldalix.hhfx.R;

public class FragmentTeamBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0
                , new String[]{"v_toolbar"}
                , new int[]{1}
                , new int[]{R.layout.v_toolbar});
        // Maps view ids to slots 2 to 13. Slots 0 and 1 are taken by the root and the included
        // toolbar, so these indexes must line up with the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_header1, 2);
        sViewsWithIds.put(R.id.tv_member_return, 3);
        sViewsWithIds.put(R.id.iv_member_return, 4);
        sViewsWithIds.put(R.id.tv_shopping_return, 5);
        sViewsWithIds.put(R.id.iv_shopping_return, 6);
        sViewsWithIds.put(R.id.tv_pay_return, 7);
        sViewsWithIds.put(R.id.iv_pay_return, 8);
        sViewsWithIds.put(R.id.tv_header2, 9);
        sViewsWithIds.put(R.id.tv_up, 10);
        sViewsWithIds.put(R.id.iv_up, 11);
        sViewsWithIds.put(R.id.tv_down, 12);
        sViewsWithIds.put(R.id.iv_down, 13);
    }

    @NonNull
    public final ImageView ivDown;
    @NonNull
    public final ImageView ivMemberReturn;
    @NonNull
    public final ImageView ivPayReturn;
    @NonNull
    public final ImageView ivShoppingReturn;
    @NonNull
    public final ImageView ivUp;
    @Nullable
    public final VToolbarBinding toolbar;
    @NonNull
    public final TextView tvDown;
    @NonNull
    public final TextView tvHeader1;
    @NonNull
    public final TextView tvHeader2;
    @NonNull
    public final TextView tvMemberReturn;
    @NonNull
    public final TextView tvPayReturn;
    @NonNull
    public final TextView tvShoppingReturn;
    @NonNull
    public final TextView tvUp;
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x2: bit 0x1
     * means the toolbar changed, and 0x2 means a full rebind.
     */
    private long mDirtyFlags = -1;

    public FragmentTeamBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, id 0. This is the toolbar binding, and
        // onFieldChange dispatches on it.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        ivDown = (ImageView) bindings[13];
        ivMemberReturn = (ImageView) bindings[4];
        ivPayReturn = (ImageView) bindings[8];
        ivShoppingReturn = (ImageView) bindings[6];
        ivUp = (ImageView) bindings[11];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag once mapping is done. setRootTag below then links this
        // binding to the root view.
        this.mboundView0.setTag(null);
        this.toolbar = (VToolbarBinding) bindings[1];
        setContainedBinding(this.toolbar);
        tvDown = (TextView) bindings[12];
        tvHeader1 = (TextView) bindings[2];
        tvHeader2 = (TextView) bindings[9];
        tvMemberReturn = (TextView) bindings[3];
        tvPayReturn = (TextView) bindings[7];
        tvShoppingReturn = (TextView) bindings[5];
        tvUp = (TextView) bindings[10];
        setRootTag(root);
        // Marks everything dirty so the first scheduled pass runs executeBindings before the view
        // is drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Also invalidates the toolbar, so a full rebind reaches the included layout rather than
        // stopping here.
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
        // The binding still counts as pending when its own flags are clear but the toolbar has
        // work left.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id falls through and the call returns false.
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
            // Only a whole-binding change on the toolbar sets bit 0x1. Returning true lets the
            // base class schedule a rebind.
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
        // Copies the flags and clears them under the lock. A change that arrives during the pass
        // then sets fresh bits and requests another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar's pending bindings are the only work this layout has.
        executeBindingsOn(toolbar);
    }

    @NonNull
    public static FragmentTeamBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTeamBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                              @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, so the parent's layout parameters apply and the view
        // is attached only when attachToRoot is true.
        return DataBindingUtil.<FragmentTeamBinding>inflate(inflater, R.layout.fragment_team, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTeamBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTeamBinding inflate(LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, then bind checks the tag on the resulting
        // root.
        return bind(inflater.inflate(R.layout.fragment_team, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentTeamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTeamBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not name this layout. The exception message shows the
        // tag that was actually found.
        if (!"layout/fragment_team_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTeamBinding(bindingComponent, view);
    }

/* flag mapping
    flag 0 (0x1L): toolbar
    flag 1 (0x2L): null
flag mapping end*/
}
