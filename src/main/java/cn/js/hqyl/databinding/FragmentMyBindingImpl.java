/*
 * Implements the fragment_my binding. It locates the layout's views into a 40-slot array, hands
 * them to the abstract base, and keeps a long of dirty bits that decides what executeBindings must
 * redo. Only the UserClickListener reaches the views: its setter marks bit 0x2 and requests a
 * rebind. executeBindings then installs one shared OnClickListenerImpl wrapping that listener on
 * thirteen clickable views, or clears their handlers when the listener is null. invalidateAll
 * marks bit 0x4, so the pass after construction also runs that branch, while the Boolean flag is
 * only stored.
 */
package cn.js.hqyl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.js.hqyl.R;

public class FragmentMyBindingImpl extends FragmentMyBinding {

    /**
     * No included sub-layouts, so mapBindings has nothing to resolve for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views found by id to their slot in the bindings array. Slots 14 to 39 come
     * from this map, while slots 0 to 13 hold the root and the thirteen views that carry click
     * bindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mBg, 14);
        sViewsWithIds.put(R.id.mTabLayout, 15);
        sViewsWithIds.put(R.id.mViewPager2, 16);
        sViewsWithIds.put(R.id.mCertified, 17);
        sViewsWithIds.put(R.id.mHeadLogo, 18);
        sViewsWithIds.put(R.id.mName, 19);
        sViewsWithIds.put(R.id.mCloudCode, 20);
        sViewsWithIds.put(R.id.mUserTitle, 21);
        sViewsWithIds.put(R.id.mOrderLayout, 22);
        sViewsWithIds.put(R.id.textView6, 23);
        sViewsWithIds.put(R.id.constraintLayout9, 24);
        sViewsWithIds.put(R.id.mPlaceholder, 25);
        sViewsWithIds.put(R.id.mPlaceholder1, 26);
        sViewsWithIds.put(R.id.nestedSV, 27);
        sViewsWithIds.put(R.id.mNumberLayout, 28);
        sViewsWithIds.put(R.id.mNumber, 29);
        sViewsWithIds.put(R.id.mCopyrightTitle, 30);
        sViewsWithIds.put(R.id.mNumberTitle, 31);
        sViewsWithIds.put(R.id.mCopyright, 32);
        sViewsWithIds.put(R.id.mNumberValue, 33);
        sViewsWithIds.put(R.id.mComparedYesterday, 34);
        sViewsWithIds.put(R.id.mComparedYesterdayValue, 35);
        sViewsWithIds.put(R.id.constraintLayout2, 36);
        sViewsWithIds.put(R.id.textView5, 37);
        sViewsWithIds.put(R.id.mRecyclerview, 38);
        sViewsWithIds.put(R.id.textView4, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mUserClickLisenterOnClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the view tree once and returns 40 slots; the count must be one more than
     * the highest index used, 39.
     */
    public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast picks a slot filled by mapBindings, in the base constructor's parameter order. For
     * example, slot 36 becomes constraintLayout2, slot 24 becomes constraintLayout9 and slot 10
     * becomes mCancelled. localFieldCount is 0 because no observable fields are watched, which is
     * why onFieldChange returns false.
     */
    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (androidx.viewpager2.widget.ViewPager2) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[27]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[23]
            );
        // After the array is built, clears the lookup tag on each of the thirteen click-bound
        // views.
        this.mCancelled.setTag(null);
        this.mCompleted.setTag(null);
        this.mHead.setTag(null);
        this.mMessage.setTag(null);
        this.mMore.setTag(null);
        this.mObligation.setTag(null);
        this.mOrderAll.setTag(null);
        this.mPendingReceipt.setTag(null);
        this.mPendingShipment.setTag(null);
        this.mSetting.setTag(null);
        this.mSettingLayout.setTag(null);
        this.mTradeRuleLayout.setTag(null);
        // The root ConstraintLayout sits in slot 0 and is kept only in this class, not in the
        // base.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.micUserSwitching.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Sets bit 0x4 and requests a rebind, so the first executeBindings runs the 0x6 branch
        // even if no listener has been set; in that case it installs null handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs the flags; 0x4 alone is enough because the only test in
        // executeBindings checks the mask 0x6.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, 0x2 or 0x4, means a binding pass still has work.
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
        if (1 == variableId) {
            setShowView((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setUserClickLisenter((cn.js.hqyl.view.home.listeners.UserClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowView(@Nullable java.lang.Boolean ShowView) {
        this.mShowView = ShowView;
    }
    @Override
    public void setUserClickLisenter(@Nullable cn.js.hqyl.view.home.listeners.UserClickListener UserClickLisenter) {
        this.mUserClickLisenter = UserClickLisenter;
        // Marks bit 0x2 under the same lock that executeBindings takes. A set that races with a
        // pass is either seen by that pass or left pending for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports bindable property 2 as changed, the same id setVariable uses for this variable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so bits set after this point survive for
        // the next pass. For example, after setUserClickLisenter only 0x2 is set; 0x2 & 0x6 is
        // nonzero, so the handlers are reinstalled.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.js.hqyl.view.home.listeners.UserClickListener userClickLisenter = mUserClickLisenter;
        // Stays null when the listener is null, and the null is then installed on every
        // click-bound view, removing their handlers.
        OnClickListenerImpl userClickLisenterOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x6L) != 0) {



                if (userClickLisenter != null) {
                    // Creates the OnClickListenerImpl on first need and reuses it on later passes,
                    // only swapping the listener it forwards to; setValue returns the wrapper
                    // itself for a non-null listener.
                    userClickLisenterOnClickAndroidViewViewOnClickListener = (((mUserClickLisenterOnClickAndroidViewViewOnClickListener == null) ? (mUserClickLisenterOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mUserClickLisenterOnClickAndroidViewViewOnClickListener).setValue(userClickLisenter));
                }
        }
        // All thirteen views share one wrapper, so the UserClickListener receives the clicked view
        // and must tell the views apart from it.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mCancelled.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.mCompleted.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.mHead.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.mMessage.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.mMore.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.mObligation.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.mOrderAll.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.mPendingReceipt.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.mPendingShipment.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.mSetting.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.mSettingLayout.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.mTradeRuleLayout.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.micUserSwitching.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Listener each click is forwarded to; replaced on every pass that reaches the non-null
         * branch.
         */
        private cn.js.hqyl.view.home.listeners.UserClickListener value;
        /**
         * Returns null for a null listener so that no handler would be attached; executeBindings
         * only calls it with a non-null value.
         */
        public OnClickListenerImpl setValue(cn.js.hqyl.view.home.listeners.UserClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the click with the same view. value is non-null here because the wrapper is
         * only attached after setValue received a non-null listener.
         */
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
