/*
 * Binds the fragment_home_data layout. It finds the root FrameLayout, a SwipeRefreshLayout, a
 * RecyclerView, a ViewFlipper and a LinearLayout once, at construction, and exposes the four
 * children as final fields. The inflate overloads and bind all lead to the constructor: it maps
 * the tree into a five-slot array, casts each slot to its field and marks the binding dirty. No
 * variables or observed fields exist, so rebinding clears a flag and touches no view.
 */
package com.caldalix.hhfx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import com.caldalix.hhfx.R;

public class FragmentHomeDataBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 4 are looked up by ID, and slot 0 holds the root. That is why mapBindings is
        // asked for 5 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl, 1);
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.vf, 3);
        sViewsWithIds.put(R.id.ll_to_top, 4);
    }

    @NonNull
    public final LinearLayout llToTop;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SwipeRefreshLayout srl;
    @NonNull
    public final ViewFlipper vf;
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Begins with all bits set. The constructor's invalidateAll then replaces that with the single
     * bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeDataBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree once. If the layout's view types change without this
        // class, a cast below fails with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llToTop = (LinearLayout) bindings[4];
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's plain tag only served the check in bind, so it is cleared once the root is
        // found.
        this.mboundView0.setTag(null);
        this.rv = (RecyclerView) bindings[2];
        this.srl = (SwipeRefreshLayout) bindings[1];
        this.vf = (ViewFlipper) bindings[3];
        // Stores this binding on the root view. Then invalidateAll sets the dirty bit and requests
        // the first rebind.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings runs and zeroes the flag.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is refused with false, telling the caller
        // the value was not taken.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static FragmentHomeDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentHomeDataBinding>inflate(inflater, R.layout.fragment_home_data, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHomeDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the view to bind, which checks its tag before
        // constructing.
        return bind(inflater.inflate(R.layout.fragment_home_data, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentHomeDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeDataBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws on any view whose tag is not the one carried by the fragment_home_data root,
        // including a null tag.
        if (!"layout/fragment_home_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeDataBinding(bindingComponent, view);
    }
}
