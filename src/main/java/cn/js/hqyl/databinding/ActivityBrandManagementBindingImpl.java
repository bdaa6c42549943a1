/*
 * Gives typed access to the 33 identified views and the root of an inflated layout through the
 * data binding base class. The static table gives each view id a slot from 1 to 33. The public
 * constructor has mapBindings fill a 34-slot array from the view tree, with the root in slot 0,
 * and the private constructor casts each slot into the matching superclass field. No layout
 * variables or observable fields are bound, so the dirty-flag cycle only records a pending pass in
 * invalidateAll and clears it in executeBindings.
 */
package cn.js.hqyl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.js.hqyl.R;

public class ActivityBrandManagementBindingImpl extends ActivityBrandManagementBinding  {

    /**
     * Null because no included layouts are mapped, so mapBindings relies on sViewsWithIds alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id gets its own slot index. Indexes must stay unique, stay below 34 (the array
        // size given to mapBindings) and agree with the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.mIvBack, 2);
        sViewsWithIds.put(R.id.complaintsReportTitle, 3);
        sViewsWithIds.put(R.id.mAddBrand, 4);
        sViewsWithIds.put(R.id.mSearchBrand, 5);
        sViewsWithIds.put(R.id.imageView2, 6);
        sViewsWithIds.put(R.id.mSearch, 7);
        sViewsWithIds.put(R.id.mRefresh, 8);
        sViewsWithIds.put(R.id.classicsHeader, 9);
        sViewsWithIds.put(R.id.mRecyclerView, 10);
        sViewsWithIds.put(R.id.mDialog, 11);
        sViewsWithIds.put(R.id.mAddBrandLayout, 12);
        sViewsWithIds.put(R.id.mAddBrandTitle, 13);
        sViewsWithIds.put(R.id.mAddClose, 14);
        sViewsWithIds.put(R.id.mAddBrandNameLayout, 15);
        sViewsWithIds.put(R.id.mAddBrandName, 16);
        sViewsWithIds.put(R.id.mAddBrandInput, 17);
        sViewsWithIds.put(R.id.mAddBrandDelete, 18);
        sViewsWithIds.put(R.id.mAddBrandLogoLayout, 19);
        sViewsWithIds.put(R.id.mAddBrandLogoTitle, 20);
        sViewsWithIds.put(R.id.mBrandAddLogo, 21);
        sViewsWithIds.put(R.id.mAddBrandAddLogo, 22);
        sViewsWithIds.put(R.id.deleteLogo, 23);
        sViewsWithIds.put(R.id.constraintLayout3, 24);
        sViewsWithIds.put(R.id.mToggTitle, 25);
        sViewsWithIds.put(R.id.mToog, 26);
        sViewsWithIds.put(R.id.mToggCancel, 27);
        sViewsWithIds.put(R.id.mToggConfirm, 28);
        sViewsWithIds.put(R.id.mDeleteLayout, 29);
        sViewsWithIds.put(R.id.mDeleteTitle, 30);
        sViewsWithIds.put(R.id.mDeleteCancel, 31);
        sViewsWithIds.put(R.id.mDeleteConfirm, 32);
        sViewsWithIds.put(R.id.mDeleteClose, 33);
    }

    public ActivityBrandManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 34 is slot 0 for the root plus the 33 slots listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityBrandManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, consistent with onFieldChange always
        // returning false. Each cast must match the view's real class: if slot 9 held anything
        // other than a ClassicsHeader, construction would fail with ClassCastException. Slot 0,
        // the root, is passed last and becomes main.
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.EditText) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // main is the root from slot 0; its tag is cleared before setRootTag stores this binding
        // on the root.
        this.main.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit, replacing them with the single
        // flag 1 and requesting a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock so that hasPendingBindings and executeBindings see a
                // consistent value; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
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
        // No variables exist here, so every id is accepted, the value is ignored and true is
        // returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since no expressions are bound;
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
