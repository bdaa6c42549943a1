/*
 * Binds fragment_home. The constructor maps the view tree into 24 slots, hands them to
 * FragmentHomeBinding in its parameter order, and schedules a first pass. setUserClickLisenter
 * stores the listener, sets dirty bit 0x1 and asks for a rebind. executeBindings then reads and
 * clears mDirtyFlags and sets or removes one shared OnClickListenerImpl on the eight entry views.
 * Each method that reads or writes mDirtyFlags does so inside synchronized(this), so
 * hasPendingBindings sees the same state that a pass consumes.
 */
package cn.js.hqyl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.js.hqyl.R;

/**
 * Slots 1 to 8 of the bindings array hold the views that receive the click listener, found by
 * their binding_N tags. Slots 9 to 23 hold views that are found only by id.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: the view with id R.id.appBar goes into slot 9, which the constructor passes on
        // as appBar.
        sViewsWithIds.put(R.id.appBar, 9);
        sViewsWithIds.put(R.id.top, 10);
        sViewsWithIds.put(R.id.mTitleBg, 11);
        sViewsWithIds.put(R.id.tvTitle, 12);
        sViewsWithIds.put(R.id.mBannerBar, 13);
        sViewsWithIds.put(R.id.hm_cLinearlayout, 14);
        sViewsWithIds.put(R.id.textView, 15);
        sViewsWithIds.put(R.id.mCopyrightRv, 16);
        sViewsWithIds.put(R.id.layoutBody, 17);
        sViewsWithIds.put(R.id.tabLayout, 18);
        sViewsWithIds.put(R.id.viewPager, 19);
        sViewsWithIds.put(R.id.toolBar, 20);
        sViewsWithIds.put(R.id.mBodyLayout, 21);
        sViewsWithIds.put(R.id.mTitleVIewLayout, 22);
        sViewsWithIds.put(R.id.textView2, 23);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mUserClickLisenterOnClickAndroidViewViewOnClickListener;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is one more than the highest slot, 23 (textView2). Slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot numbers. Slot 1 is mScan and slot 2 is mCopyrightRegistration, so
        // renumbering a slot means changing it here too.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.google.android.material.tabs.TabLayout) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (cn.js.hqyl.view.home.NoScrollViewPager) bindings[19]
            );
        // Clears the lookup tags once the views have been mapped.
        this.mCopyrightBuying.setTag(null);
        this.mCopyrightCertificate.setTag(null);
        this.mCopyrightProtection.setTag(null);
        this.mCopyrightRegistration.setTag(null);
        this.mEmpoweringEntities.setTag(null);
        this.mMoreList.setTag(null);
        this.mScan.setTag(null);
        this.mShuquanMall.setTag(null);
        // The root CoordinatorLayout has no base-class field, so it is kept here.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass. Until that pass runs, no click listener is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full rebind and 0x1 marks a listener change. executeBindings
                // tests 0x3, so either bit reattaches the listener.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules a pass rather than running one now, so several changes in a row
        // share a single pass.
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
        // 2 is the variable id for userClickLisenter. The same id goes to notifyPropertyChanged in
        // the setter.
        if (2 == variableId) {
            setUserClickLisenter((cn.js.hqyl.view.home.listeners.UserClickListener) variable);
        }
        else {
            // Any other id stores nothing and returns false, so callers can tell that this binding
            // has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserClickLisenter(@Nullable cn.js.hqyl.view.home.listeners.UserClickListener UserClickLisenter) {
        // The value is stored before the dirty bit is set under the lock, so a pass that sees 0x1
        // also sees the new value.
        this.mUserClickLisenter = UserClickLisenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This only tells property callbacks that the listener changed. The next call is what
        // triggers the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setter call during the pass
        // therefore sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so both blocks below use the same listener even if the setter runs meanwhile.
        cn.js.hqyl.view.home.listeners.UserClickListener userClickLisenter = mUserClickLisenter;
        OnClickListenerImpl userClickLisenterOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null listener the local stays null and every view below gets
                // setOnClickListener(null).
                if (userClickLisenter != null) {
                    // The wrapper is created on first use and then reused. setValue points it at
                    // the current listener and returns it, so all eight views share one object.
                    userClickLisenterOnClickAndroidViewViewOnClickListener = (((mUserClickLisenterOnClickAndroidViewViewOnClickListener == null) ? (mUserClickLisenterOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mUserClickLisenterOnClickAndroidViewViewOnClickListener).setValue(userClickLisenter));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null wrapper, this removes any listener that an earlier pass set.
            this.mCopyrightBuying.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.mCopyrightCertificate.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.mCopyrightProtection.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.mCopyrightRegistration.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.mEmpoweringEntities.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.mMoreList.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.mScan.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.mShuquanMall.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private cn.js.hqyl.view.home.listeners.UserClickListener value;
        public OnClickListenerImpl setValue(cn.js.hqyl.view.home.listeners.UserClickListener value) {
            this.value = value;
            // A null value yields null, which clears a view's listener. The caller above reaches
            // this only with a non-null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards the clicked view itself, so the listener can tell the eight views apart.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
