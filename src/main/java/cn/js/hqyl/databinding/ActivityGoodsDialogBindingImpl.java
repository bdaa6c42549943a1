/*
 * Concrete binding for activity_goods_dialog; it declares no variables and no observable fields,
 * so a binding pass only clears its dirty state. The public constructor lets mapBindings collect
 * views into a six-slot array, with slot 0 for the root and slots 1 to 5 following sViewsWithIds.
 * The private constructor casts each slot into the base class fields. Dirty flags are read and
 * written under the instance lock.
 */
package cn.js.hqyl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.js.hqyl.R;

public class ActivityGoodsDialogBindingImpl extends ActivityGoodsDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These indices must match the casts in the private constructor: mDismiss at 1 becomes the
        // ImageView argument, mDetermine at 3 the first TextView.
        sViewsWithIds.put(R.id.mDismiss, 1);
        sViewsWithIds.put(R.id.mSelectCity, 2);
        sViewsWithIds.put(R.id.mDetermine, 3);
        sViewsWithIds.put(R.id.mTRecyclerView, 4);
        sViewsWithIds.put(R.id.mbRecyclerView, 5);
    }

    public ActivityGoodsDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root plus the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 matches the absence of observable fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Clears the root's tag before setRootTag records this binding against the root view.
        this.mRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices because nothing else is tracked; any nonzero value makes
                // hasPendingBindings return true.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to copy into views, so the pass only resets the flags under the
            // lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
