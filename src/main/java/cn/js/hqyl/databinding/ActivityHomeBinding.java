/*
 * Abstract data-binding base for the activity_home layout, exposing a TabLayout, a
 * NoScrollViewPager, a release panel with its three text options and close icon, and two
 * ConstraintLayouts. Each static inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout id, and the data binding library creates the concrete
 * subclass that supplies the views through the protected constructor. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). Fields are final and set once at
 * construction.
 */
package cn.js.hqyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.js.hqyl.R;
import cn.js.hqyl.view.home.NoScrollViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mCloseRelease;

  @NonNull
  public final TextView mReleaseDigital;

  @NonNull
  public final TextView mReleaseExchange;

  @NonNull
  public final TextView mReleaseService;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final NoScrollViewPager mViewPager;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout releaseLayout;

  @NonNull
  public final TextView textView7;

  /**
   * Subclasses pass the views in this exact positional order; parameters of the same type, such as
   * the three release TextViews, would swap silently if reordered.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mCloseRelease, TextView mReleaseDigital, TextView mReleaseExchange,
      TextView mReleaseService, TabLayout mTabLayout, NoScrollViewPager mViewPager,
      ConstraintLayout main, ConstraintLayout releaseLayout, TextView textView7) {
    // Passes the component, root and the count of observable fields to ViewDataBinding before the
    // view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.mCloseRelease = mCloseRelease;
    this.mReleaseDigital = mReleaseDigital;
    this.mReleaseExchange = mReleaseExchange;
    this.mReleaseService = mReleaseService;
    this.mTabLayout = mTabLayout;
    this.mViewPager = mViewPager;
    this.main = main;
    this.releaseLayout = releaseLayout;
    this.textView7 = textView7;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_home under root, attaching only when attachToRoot is true, and returns the
    // binding the library built for it.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false yields a detached hierarchy; the caller attaches its root, for
    // example through setContentView.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View view) {
    // Supplies the default component for binding an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to create the matching binding for the given view, then casts it to this
    // type.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
