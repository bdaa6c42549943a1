/*
 * Concrete binding for fragment_empty: it keeps the root FrameLayout and runs the data-binding
 * dirty-flag cycle with no variables or observed fields. Construction collects the views, tags the
 * root and marks everything dirty. executeBindings then clears the flags without writing to any
 * view.
 */
package cn.js.hqyl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentEmptyBindingImpl extends FragmentEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout rootFrame;

    /**
     * Starts at -1 (all bits set), so hasPendingBindings reports true even before invalidateAll
     * runs; invalidateAll narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 1 view into an array; with no includes and no id'd children, index
        // 0 is the root frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootFrame = (FrameLayout) bindings[0];
        // Clears the layout tag the inflater left on the frame before setRootTag attaches this
        // binding to root.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag access is synchronized on this instance so that invalidateAll, hasPendingBindings
        // and executeBindings see consistent values across threads.
        synchronized(this) {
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
          return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (field count 0), so a change never calls for a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to views; clearing the flags is what makes hasPendingBindings
            // return false afterward.
            mDirtyFlags = 0;
        }
    }
}
