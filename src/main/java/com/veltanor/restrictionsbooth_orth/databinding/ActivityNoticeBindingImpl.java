/*
 * Connects the notice layout to its binding. A static table gives each view id a slot, and the
 * constructor casts the views from those slots. mDirtyFlags holds pending work, which
 * invalidateAll sets, executeBindings clears and hasPendingBindings reports. setVariable routes
 * the main variable to setMain.
 */
package com.veltanor.restrictionsbooth_orth.databinding;

import com.veltanor.restrictionsbooth_orth.R;
import com.veltanor.restrictionsbooth_orth.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityNoticeBindingImpl extends ActivityNoticeBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers are what the constructor reads back. R.id.notice_list maps to 5, so
        // bindings[5] becomes noticeList, and notice_listview's slot 2 becomes the CustomListView.
        sViewsWithIds.put(R.id.barcode_list_count, 1);
        sViewsWithIds.put(R.id.notice_listview, 2);
        sViewsWithIds.put(R.id.notice_Scanner, 3);
        sViewsWithIds.put(R.id.notice_home, 4);
        sViewsWithIds.put(R.id.notice_list, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityNoticeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots: slot 0 holds the root LinearLayout and slots 1 to 5 hold
        // the ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNoticeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.veltanor.restrictionsbooth_orth.modules.customview.CustomTextView) bindings[1]
            , (com.veltanor.restrictionsbooth_orth.modules.customview.CustomTextView) bindings[4]
            , (com.veltanor.restrictionsbooth_orth.modules.customview.CustomTextView) bindings[5]
            , (com.veltanor.restrictionsbooth_orth.modules.customview.CustomListView) bindings[2]
            , (com.veltanor.restrictionsbooth_orth.modules.customview.CustomTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping; setRootTag then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the null flag of the mapping below, replacing the all-ones
                // start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.main and expects a Notice; a value of another type fails the cast, and
        // other ids return false.
        if (BR.main == variableId) {
            setMain((com.veltanor.restrictionsbooth_orth.views.Notice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMain(@Nullable com.veltanor.restrictionsbooth_orth.views.Notice Main) {
        // Only stores the reference; no flag is set and no rebind is requested.
        this.mMain = Main;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the flags out under the lock, so hasPendingBindings reports false after a
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): main
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
