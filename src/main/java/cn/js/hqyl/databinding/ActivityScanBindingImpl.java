/*
 * Fills ActivityScanBinding's nine view fields from an inflated activity_scan tree. The static
 * table assigns slots 1 through 8 by view ID. The public constructor has mapBindings fill a 9-slot
 * array, and the private constructor casts each slot and passes it to the superclass by position.
 * No variables or observed fields exist, so binding state is a dirty flag that invalidateAll sets
 * and executeBindings clears.
 */
package cn.js.hqyl.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.js.hqyl.R;

@SuppressLint("RestrictedApi")
public class ActivityScanBindingImpl extends ActivityScanBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    /**
     * Begins at -1 so the binding reads as pending before construction finishes. Afterwards only
     * 0x1 or 0 is stored.
     */
    private long mDirtyFlags = -1L;

    static {
        // Each slot number must match the index read in the private constructor. For example, mTop
        // is slot 1 and is read as bindings[1], cast to ConstraintLayout, and passed as mTop.
        sViewsWithIds.put(R.id.mTop, 1);
        sViewsWithIds.put(R.id.mBack,2);
        sViewsWithIds.put(R.id.imageView3,3);
        sViewsWithIds.put(R.id.textView12,4);
        sViewsWithIds.put(R.id.mTip, 5);
        sViewsWithIds.put(R.id.mLoginSuccessConfirm,6);
        sViewsWithIds.put(R.id.mLoginCancel,7);
        sViewsWithIds.put(R.id.mLoginConfirm, 8);
    }

    public ActivityScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View
            root) {
        // The array has 9 elements: the highest table slot, 8, plus one. Slot 0 holds the root,
        // which the private constructor passes as main.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[]
            bindings) {
        // Arguments follow ActivityScanBinding's parameter order. For example, bindings[3]
        // (imageView3) comes first and bindings[0] goes to main, eighth.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
        );
        // Clears main's plain tag after mapping. setRootTag then attaches this binding to the root
        // view.
        this.main.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, which runs executeBindings once.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The lock keeps writes here consistent with the reads in hasPendingBindings and the
            // reset in executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending for any nonzero value, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist. Every id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 and every other id return false. Since the constructor registers no observed
        // fields, no change can trigger a rebind.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
}
