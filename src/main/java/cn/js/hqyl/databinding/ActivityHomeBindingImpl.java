/*
 * Connects the home layout to the data binding runtime without binding any variables. A static
 * table gives each of eight view ids an index into a nine-entry array that mapBindings fills. The
 * private constructor passes those entries to the superclass as typed views, with entry 0 as the
 * view stored as main. The only state is one dirty bit: invalidateAll sets it and requests a
 * rebind, executeBindings clears it without touching any view, and hasPendingBindings reports it.
 */
package cn.js.hqyl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.js.hqyl.R;
import cn.js.hqyl.view.home.NoScrollViewPager;

import com.google.android.material.tabs.TabLayout;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the index the matching view takes in the array handed to the constructor;
        // indexes run 1 to 8 to fit the size 9 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTabLayout, 1);
        sViewsWithIds.put(R.id.mViewPager, 2);
        sViewsWithIds.put(R.id.releaseLayout, 3);
        sViewsWithIds.put(R.id.textView7, 4);
        sViewsWithIds.put(R.id.mCloseRelease, 5);
        sViewsWithIds.put(R.id.mReleaseDigital, 6);
        sViewsWithIds.put(R.id.mReleaseExchange, 7);
        sViewsWithIds.put(R.id.mReleaseService, 8);
    }

    /**
     * Starts with every bit set so the binding reads as pending from construction; afterwards only
     * 0x1 or 0 is stored.
     */
    private long mDirtyFlags = -1L;

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TabLayout) bindings[1]
            , (NoScrollViewPager) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[4]
            );
        // Clears the tag data binding reads while mapping, then setRootTag stores this binding on
        // the root view.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // No variable exists here, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }





    @Override
    protected void executeBindings() {
        // Nothing depends on a variable, so a pass only clears the flags, which leaves
        // hasPendingBindings false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
