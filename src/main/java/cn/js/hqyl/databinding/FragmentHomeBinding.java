/*
 * Declares the typed fields for the views of R.layout.fragment_home, plus static inflate and bind
 * entry points that go through the data-binding library. The library resolves the concrete
 * subclass from the layout id, and that subclass fills every field through the constructor below.
 * The view fields are final and fixed for the binding's lifetime. The only mutable state is the
 * click-listener variable, which changes through the abstract setter so the subclass can mark it
 * dirty and rebind.
 */
package cn.js.hqyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.js.hqyl.R;
import cn.js.hqyl.view.home.NoScrollViewPager;
import cn.js.hqyl.view.home.listeners.UserClickListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of R.layout.fragment_home and its click listener variable. The root is a
 * CoordinatorLayout with no id, so it has no field here.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout hmCLinearlayout;

  @NonNull
  public final LinearLayout layoutBody;

  @NonNull
  public final ImageView mBannerBar;

  @NonNull
  public final ConstraintLayout mBodyLayout;

  /**
   * One of the eight views whose click listener follows mUserClickLisenter. The others are
   * mCopyrightCertificate, mCopyrightProtection, mCopyrightRegistration, mEmpoweringEntities,
   * mMoreList, mScan and mShuquanMall.
   */
  @NonNull
  public final TextView mCopyrightBuying;

  @NonNull
  public final TextView mCopyrightCertificate;

  @NonNull
  public final TextView mCopyrightProtection;

  @NonNull
  public final TextView mCopyrightRegistration;

  @NonNull
  public final RecyclerView mCopyrightRv;

  @NonNull
  public final TextView mEmpoweringEntities;

  @NonNull
  public final TextView mMoreList;

  @NonNull
  public final ImageView mScan;

  @NonNull
  public final TextView mShuquanMall;

  @NonNull
  public final ImageView mTitleBg;

  @NonNull
  public final ConstraintLayout mTitleVIewLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Listener attached to the eight entry views on the next binding pass.
   */
  @Bindable
  protected UserClickListener mUserClickLisenter;

  /**
   * Parameters are positional: the implementation passes its views by index in exactly this order.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LinearLayout hmCLinearlayout, LinearLayout layoutBody,
      ImageView mBannerBar, ConstraintLayout mBodyLayout, TextView mCopyrightBuying,
      TextView mCopyrightCertificate, TextView mCopyrightProtection,
      TextView mCopyrightRegistration, RecyclerView mCopyrightRv, TextView mEmpoweringEntities,
      TextView mMoreList, ImageView mScan, TextView mShuquanMall, ImageView mTitleBg,
      ConstraintLayout mTitleVIewLayout, TabLayout tabLayout, TextView textView,
      TextView textView2, ConstraintLayout toolBar, ConstraintLayout top, TextView tvTitle,
      NoScrollViewPager viewPager) {
    // _localFieldCount is the number of observable fields the binding watches.
    // FragmentHomeBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.hmCLinearlayout = hmCLinearlayout;
    this.layoutBody = layoutBody;
    this.mBannerBar = mBannerBar;
    this.mBodyLayout = mBodyLayout;
    this.mCopyrightBuying = mCopyrightBuying;
    this.mCopyrightCertificate = mCopyrightCertificate;
    this.mCopyrightProtection = mCopyrightProtection;
    this.mCopyrightRegistration = mCopyrightRegistration;
    this.mCopyrightRv = mCopyrightRv;
    this.mEmpoweringEntities = mEmpoweringEntities;
    this.mMoreList = mMoreList;
    this.mScan = mScan;
    this.mShuquanMall = mShuquanMall;
    this.mTitleBg = mTitleBg;
    this.mTitleVIewLayout = mTitleVIewLayout;
    this.tabLayout = tabLayout;
    this.textView = textView;
    this.textView2 = textView2;
    this.toolBar = toolBar;
    this.top = top;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * FragmentHomeBindingImpl stores the value, sets a dirty bit and requests a rebind. The views
   * therefore pick up the new listener on the next binding pass, not at once.
   */
  public abstract void setUserClickLisenter(@Nullable UserClickListener userClickLisenter);

  @Nullable
  public UserClickListener getUserClickLisenter() {
    // Returns the stored value even before a pass has attached it to the views, and null until a
    // listener is set.
    return mUserClickLisenter;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, which is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library matched to
    // R.layout.fragment_home.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back unattached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_home, because the lookup goes by that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding found for R.layout.fragment_home is of this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
