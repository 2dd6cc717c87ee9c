/*
 * Binds an item_timeline row to a Timeline bean in both directions. The bean's day, time and
 * content are shown in three TextViews. A listener copies edits to the content text back into the
 * bean. Static inflate or bind methods validate the tag and build the binding. Then setBean and
 * invalidateAll set dirty bits, and executeBindings consumes them under the object lock. The two
 * bits drive separate work: the text values are pushed whenever either bit is set, but the text
 * watcher is installed only on a full rebind. The list and the two copy containers are exposed for
 * the caller to wire up.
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
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldalix.hhfx.BR;
import com.caldalix.hhfx.R;
import com.caldalix.hhfx.entity.Timeline;

public class ItemTimelineBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 4);
        sViewsWithIds.put(R.id.ll_copy_img, 5);
        // These three views have ids but no expressions, so they take slots 4 to 6 by id; the root
        // and the three bound TextViews use slots 0 to 3 from binding tags.
        sViewsWithIds.put(R.id.ll_copy_txt, 6);
    }

    @NonNull
    public final ConstraintLayout cl;
    @NonNull
    public final LinearLayout llCopyImg;
    @NonNull
    public final LinearLayout llCopyTxt;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDay;
    @NonNull
    public final TextView tvTime;
    @Nullable
    private Timeline mBean;
    /**
     * Bit 1 marks a new bean and bit 2 a full rebind; the constructor replaces -1 with 2.
     */
    private long mDirtyFlags = -1L;
    /**
     * Reverse path of the two-way content binding: when tvContent's text changes, the current
     * string is written into whichever bean is set at that moment.
     */
    private InverseBindingListener tvContentTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(tvContent);
            Timeline bean = mBean;
            boolean beanJavaLangObjectNull = false;
            // Despite its name this is true when a bean is present; with no bean the edit is
            // simply not stored.
            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setContent(callbackArg0);
            }
        }
    };

    public ItemTimelineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots, so each index cast below must agree with the layout's tags and the id map
        // above.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.cl = (ConstraintLayout) bindings[0];
        this.cl.setTag(null);
        this.llCopyImg = (LinearLayout) bindings[5];
        this.llCopyTxt = (LinearLayout) bindings[6];
        this.rv = (RecyclerView) bindings[4];
        this.tvContent = (TextView) bindings[3];
        this.tvContent.setTag(null);
        this.tvDay = (TextView) bindings[1];
        this.tvDay.setTag(null);
        this.tvTime = (TextView) bindings[2];
        this.tvTime.setTag(null);
        this.setRootTag(root);
        // Marks everything dirty and requests the first pass, which fills the texts and installs
        // the watcher.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case BR.bean: {
                setBean((Timeline) variable);
                return true;
            }
        }
        return false;
    }

    public void setBean(@Nullable Timeline Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // Only bit 1 is added here, so a later pass refreshes the texts but does not attach
            // the watcher again.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Nullable
    public Timeline getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String beanFormDay = null;
        String beanContent = null;
        String beanFormTime = null;
        Timeline bean = mBean;
        // A null bean leaves all three strings null, so the pass still runs and empties the three
        // TextViews.
        if ((dirtyFlags & 3L) != 0L && bean != null) {
            beanFormDay = bean.getForm_day();
            beanContent = bean.getContent();
            beanFormTime = bean.getForm_time();
        }
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.tvContent, beanContent);
            TextViewBindingAdapter.setText(this.tvDay, beanFormDay);
            TextViewBindingAdapter.setText(this.tvTime, beanFormTime);
        }
        // Example: the first pass sees flags 2, and 2 & 2 is nonzero, so the watcher is attached.
        // A later setBean gives flags 1, and 1 & 2 is 0, so the existing watcher is kept and the
        // new bean is read through mBean.
        if ((dirtyFlags & 2L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.tvContent, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, tvContentTextAttrChanged);
        }
    }

    @NonNull
    public static ItemTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemTimelineBinding>inflate(inflater, R.layout.item_timeline, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTimelineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_timeline, null, false), bindingComponent);
    }

    @NonNull
    public static ItemTimelineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTimelineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag identifies a view inflated from item_timeline; a mismatch throws before the
        // constructor casts the slots.
        if (!"layout/item_timeline_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTimelineBinding(bindingComponent, view);
    }
}
