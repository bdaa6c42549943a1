/*
 * Declares the binding for the fragment_my layout. It holds one final field for each view with an
 * id, two bindable variables (a Boolean flag and a UserClickListener), and static factories that
 * either inflate the layout or attach to a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_my. That call builds the concrete
 * subclass, which locates the views and passes them into the protected constructor. Fragment code
 * gets an instance from a factory and then sets variables through the abstract setters; the
 * subclass decides when those values reach the views.
 */
package cn.js.hqyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.js.hqyl.R;
import cn.js.hqyl.view.home.listeners.UserClickListener;

import com.google.android.material.tabs.TabLayout;

/**
 * Abstract so that view lookup and the dirty-flag logic live in the subclass, while this type only
 * exposes the views and variables to fragment code.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {
  /**
   * Each view field is final and filled once in the constructor from the view the subclass found
   * for that id, so it keeps the same view for the binding's lifetime.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final ImageView mBg;

  @NonNull
  public final AppCompatTextView mCancelled;

  @NonNull
  public final TextView mCertified;

  @NonNull
  public final TextView mCloudCode;

  @NonNull
  public final TextView mComparedYesterday;

  @NonNull
  public final TextView mComparedYesterdayValue;

  @NonNull
  public final AppCompatTextView mCompleted;

  @NonNull
  public final TextView mCopyright;

  @NonNull
  public final TextView mCopyrightTitle;

  @NonNull
  public final ImageView mHead;

  @NonNull
  public final ImageView mHeadLogo;

  @NonNull
  public final ImageView mMessage;

  @NonNull
  public final TextView mMore;

  @NonNull
  public final TextView mName;

  @NonNull
  public final TextView mNumber;

  @NonNull
  public final ConstraintLayout mNumberLayout;

  @NonNull
  public final TextView mNumberTitle;

  @NonNull
  public final TextView mNumberValue;

  @NonNull
  public final AppCompatTextView mObligation;

  @NonNull
  public final TextView mOrderAll;

  @NonNull
  public final ConstraintLayout mOrderLayout;

  @NonNull
  public final AppCompatTextView mPendingReceipt;

  @NonNull
  public final AppCompatTextView mPendingShipment;

  @NonNull
  public final AppCompatTextView mPlaceholder;

  @NonNull
  public final AppCompatTextView mPlaceholder1;

  @NonNull
  public final RecyclerView mRecyclerview;

  @NonNull
  public final ImageView mSetting;

  @NonNull
  public final ConstraintLayout mSettingLayout;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final ConstraintLayout mTradeRuleLayout;

  @NonNull
  public final TextView mUserTitle;

  @NonNull
  public final ViewPager2 mViewPager2;

  @NonNull
  public final ConstraintLayout micUserSwitching;

  @NonNull
  public final NestedScrollView nestedSV;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * Bindable flag holding whatever the subclass setter last stored; null until set.
   */
  @Bindable
  protected Boolean mShowView;

  /**
   * Listener that the subclass wraps and installs as the click handler of the clickable views;
   * null until set, and storing null clears those handlers on the next binding pass.
   */
  @Bindable
  protected UserClickListener mUserClickLisenter;

  /**
   * Receives the views in exactly this parameter order from the subclass, which casts them out of
   * its lookup array. If the parameters are reordered without changing the subclass casts to
   * match, views land in the wrong fields or the cast throws ClassCastException. The subclass
   * passes _localFieldCount as 0.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout9, ImageView mBg,
      AppCompatTextView mCancelled, TextView mCertified, TextView mCloudCode,
      TextView mComparedYesterday, TextView mComparedYesterdayValue,
      AppCompatTextView mCompleted, TextView mCopyright, TextView mCopyrightTitle, ImageView mHead,
      ImageView mHeadLogo, ImageView mMessage, TextView mMore, TextView mName, TextView mNumber,
      ConstraintLayout mNumberLayout, TextView mNumberTitle, TextView mNumberValue,
      AppCompatTextView mObligation, TextView mOrderAll, ConstraintLayout mOrderLayout,
      AppCompatTextView mPendingReceipt, AppCompatTextView mPendingShipment,
      AppCompatTextView mPlaceholder, AppCompatTextView mPlaceholder1, RecyclerView mRecyclerview,
      ImageView mSetting, ConstraintLayout mSettingLayout, TabLayout mTabLayout,
      ConstraintLayout mTradeRuleLayout, TextView mUserTitle, ViewPager2 mViewPager2,
      ConstraintLayout micUserSwitching, NestedScrollView nestedSV, TextView textView4,
      TextView textView5, TextView textView6) {
    // The base class records the component and root before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout9 = constraintLayout9;
    this.mBg = mBg;
    this.mCancelled = mCancelled;
    this.mCertified = mCertified;
    this.mCloudCode = mCloudCode;
    this.mComparedYesterday = mComparedYesterday;
    this.mComparedYesterdayValue = mComparedYesterdayValue;
    this.mCompleted = mCompleted;
    this.mCopyright = mCopyright;
    this.mCopyrightTitle = mCopyrightTitle;
    this.mHead = mHead;
    this.mHeadLogo = mHeadLogo;
    this.mMessage = mMessage;
    this.mMore = mMore;
    this.mName = mName;
    this.mNumber = mNumber;
    this.mNumberLayout = mNumberLayout;
    this.mNumberTitle = mNumberTitle;
    this.mNumberValue = mNumberValue;
    this.mObligation = mObligation;
    this.mOrderAll = mOrderAll;
    this.mOrderLayout = mOrderLayout;
    this.mPendingReceipt = mPendingReceipt;
    this.mPendingShipment = mPendingShipment;
    this.mPlaceholder = mPlaceholder;
    this.mPlaceholder1 = mPlaceholder1;
    this.mRecyclerview = mRecyclerview;
    this.mSetting = mSetting;
    this.mSettingLayout = mSettingLayout;
    this.mTabLayout = mTabLayout;
    this.mTradeRuleLayout = mTradeRuleLayout;
    this.mUserTitle = mUserTitle;
    this.mViewPager2 = mViewPager2;
    this.micUserSwitching = micUserSwitching;
    this.nestedSV = nestedSV;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  /**
   * Implemented by the subclass; null is accepted and simply stored.
   */
  public abstract void setShowView(@Nullable Boolean showView);

  /**
   * Returns the last stored value without reading any view.
   */
  @Nullable
  public Boolean getShowView() {
    return mShowView;
  }

  /**
   * Implemented by the subclass, which also marks this variable dirty and schedules a rebind so
   * the click handlers follow the new listener.
   */
  public abstract void setUserClickLisenter(@Nullable UserClickListener userClickLisenter);

  @Nullable
  public UserClickListener getUserClickLisenter() {
    return mUserClickLisenter;
  }

  /**
   * Usual fragment entry point: root supplies layout params, and attachToRoot decides whether the
   * inflated view is also added to root.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_my through inflateInternal with the given component instead of the
   * default one.
   */
  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false for attach, matching the one-argument overload.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_my instead of inflating a new one.
   */
  public static FragmentMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects the binding class that bind builds, which is what the cast
    // relies on.
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
