/*
 * Supplies the concrete binding for activity_release_copyright. mapBindings walks the root's views
 * and fills a 29-slot array, using sViewsWithIds to pick each view's slot. The private constructor
 * casts the slots and passes them in the order the abstract superclass expects. Because the layout
 * has no variables or observed fields, one dirty bit is all the state needed. invalidateAll sets
 * it and schedules a rebind, and executeBindings just clears it.
 */
package cn.js.hqyl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.js.hqyl.R;

public class ActivityReleaseCopyrightBindingImpl extends ActivityReleaseCopyrightBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other binding layouts.
        sIncludes = null;

        // Keys are view ids and values are array slots. Slot 0 is left for the root, so the 28 ids
        // fill slots 1 to 28.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.mAppCompatIvBack, 2);
        sViewsWithIds.put(R.id.complaints_report_title, 3);
        sViewsWithIds.put(R.id.nestedSV, 4);
        sViewsWithIds.put(R.id.mLineTitle, 5);
        sViewsWithIds.put(R.id.mPriceTitle, 6);
        sViewsWithIds.put(R.id.mPrice, 7);
        sViewsWithIds.put(R.id.mLinePN, 8);
        sViewsWithIds.put(R.id.mRadioGroup, 9);
        sViewsWithIds.put(R.id.mFreeTrading, 10);
        sViewsWithIds.put(R.id.mApplyRecycling, 11);
        sViewsWithIds.put(R.id.mCopyrightTitle, 12);
        sViewsWithIds.put(R.id.mCopyright, 13);
        sViewsWithIds.put(R.id.mCopyrightDelete, 14);
        sViewsWithIds.put(R.id.mBrandSelect, 15);
        sViewsWithIds.put(R.id.mCertificateTitle, 16);
        sViewsWithIds.put(R.id.mCertificate, 17);
        sViewsWithIds.put(R.id.mCertificateDelete, 18);
        sViewsWithIds.put(R.id.mSellPriceTitle, 19);
        sViewsWithIds.put(R.id.mSellPrice, 20);
        sViewsWithIds.put(R.id.mSellPriceUnit, 21);
        sViewsWithIds.put(R.id.mSellPriceDelete, 22);
        sViewsWithIds.put(R.id.mHaXi, 23);
        sViewsWithIds.put(R.id.mHashCountValue, 24);
        sViewsWithIds.put(R.id.mHaXiTv, 25);
        sViewsWithIds.put(R.id.mHaXiDelete, 26);
        sViewsWithIds.put(R.id.mHxCount, 27);
        sViewsWithIds.put(R.id.mRelease, 28);
    }

    public ActivityReleaseCopyrightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the root slot plus the 28 mapped ids; a smaller count would leave no slot for the
        // highest index, 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityReleaseCopyrightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing is observed. The casts follow the superclass parameter
        // order, not slot order: complaintsReportTitle comes first and takes bindings[3].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.EditText) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (com.github.mikephil.charting.charts.LineChart) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.TextView) bindings[28]
            , (android.widget.EditText) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            );
        // The root becomes the main field, and its tag is cleared before this binding is recorded
        // on the root.
        this.main.setTag(null);
        // Stores this binding on the root view, so binding the same view again can find this
        // instance.
        setRootTag(root);
        // Sets the one dirty bit and schedules a rebind, so the first pass runs even though
        // nothing is bound yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, since no variables contribute further
                // bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. Between construction start and invalidateAll, the
            // all-ones initial value also reports pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the argument is never stored and true is returned for
        // every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change notification never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions to apply to the views, so the pass only clears the flags and
        // hasPendingBindings then turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x1, and
     * executeBindings resets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
