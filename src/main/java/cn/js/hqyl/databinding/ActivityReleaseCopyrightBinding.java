/*
 * Declares typed references to the views of the activity_release_copyright layout for the data
 * binding library. The class is abstract: a concrete subclass locates the views and passes them to
 * the protected constructor, which only stores them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Every bind overload ends in
 * ViewDataBinding.bind with the same layout id. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package cn.js.hqyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.js.hqyl.R;

import com.github.mikephil.charting.charts.LineChart;

/**
 * Declares no binding variables, so callers get view references only and set content on the views
 * themselves.
 */
public abstract class ActivityReleaseCopyrightBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView complaintsReportTitle;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView mAppCompatIvBack;

  @NonNull
  public final RadioButton mApplyRecycling;

  @NonNull
  public final ImageView mBrandSelect;

  @NonNull
  public final TextView mCertificate;

  @NonNull
  public final ImageView mCertificateDelete;

  @NonNull
  public final TextView mCertificateTitle;

  @NonNull
  public final TextView mCopyright;

  @NonNull
  public final ImageView mCopyrightDelete;

  @NonNull
  public final TextView mCopyrightTitle;

  @NonNull
  public final RadioButton mFreeTrading;

  @NonNull
  public final TextView mHaXi;

  @NonNull
  public final ImageView mHaXiDelete;

  @NonNull
  public final TextView mHaXiTv;

  /**
   * Typed text input; unlike the TextView fields, it accepts editing.
   */
  @NonNull
  public final EditText mHashCountValue;

  @NonNull
  public final TextView mHxCount;

  /**
   * Chart view from the MPAndroidChart library; data and styling must be supplied through this
   * reference.
   */
  @NonNull
  public final LineChart mLinePN;

  @NonNull
  public final TextView mLineTitle;

  @NonNull
  public final TextView mPrice;

  @NonNull
  public final TextView mPriceTitle;

  @NonNull
  public final RadioGroup mRadioGroup;

  @NonNull
  public final TextView mRelease;

  /**
   * Second editable field of the layout; the neighbouring unit, title and delete views are
   * separate fields.
   */
  @NonNull
  public final EditText mSellPrice;

  @NonNull
  public final ImageView mSellPriceDelete;

  @NonNull
  public final TextView mSellPriceTitle;

  @NonNull
  public final TextView mSellPriceUnit;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NestedScrollView nestedSV;

  /**
   * Arguments must arrive in this exact order, since the subclass passes them positionally;
   * swapping two of the same type compiles but binds the wrong views.
   */
  protected ActivityReleaseCopyrightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView complaintsReportTitle, ConstraintLayout constraintLayout,
      AppCompatImageView mAppCompatIvBack, RadioButton mApplyRecycling, ImageView mBrandSelect,
      TextView mCertificate, ImageView mCertificateDelete, TextView mCertificateTitle,
      TextView mCopyright, ImageView mCopyrightDelete, TextView mCopyrightTitle,
      RadioButton mFreeTrading, TextView mHaXi, ImageView mHaXiDelete, TextView mHaXiTv,
      EditText mHashCountValue, TextView mHxCount, LineChart mLinePN, TextView mLineTitle,
      TextView mPrice, TextView mPriceTitle, RadioGroup mRadioGroup, TextView mRelease,
      EditText mSellPrice, ImageView mSellPriceDelete, TextView mSellPriceTitle,
      TextView mSellPriceUnit, ConstraintLayout main, NestedScrollView nestedSV) {
    // The superclass keeps the component and root, and sizes its tracking of observed fields by
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.complaintsReportTitle = complaintsReportTitle;
    this.constraintLayout = constraintLayout;
    this.mAppCompatIvBack = mAppCompatIvBack;
    this.mApplyRecycling = mApplyRecycling;
    this.mBrandSelect = mBrandSelect;
    this.mCertificate = mCertificate;
    this.mCertificateDelete = mCertificateDelete;
    this.mCertificateTitle = mCertificateTitle;
    this.mCopyright = mCopyright;
    this.mCopyrightDelete = mCopyrightDelete;
    this.mCopyrightTitle = mCopyrightTitle;
    this.mFreeTrading = mFreeTrading;
    this.mHaXi = mHaXi;
    this.mHaXiDelete = mHaXiDelete;
    this.mHaXiTv = mHaXiTv;
    this.mHashCountValue = mHashCountValue;
    this.mHxCount = mHxCount;
    this.mLinePN = mLinePN;
    this.mLineTitle = mLineTitle;
    this.mPrice = mPrice;
    this.mPriceTitle = mPriceTitle;
    this.mRadioGroup = mRadioGroup;
    this.mRelease = mRelease;
    this.mSellPrice = mSellPrice;
    this.mSellPriceDelete = mSellPriceDelete;
    this.mSellPriceTitle = mSellPriceTitle;
    this.mSellPriceUnit = mSellPriceUnit;
    this.main = main;
    this.nestedSV = nestedSV;
  }

  @NonNull
  public static ActivityReleaseCopyrightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers that never set one get the same result as the
    // deprecated overload with null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseCopyrightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and attaches it only when attachToRoot is true. It returns
    // the binding created for that layout, cast through the type argument.
    return ViewDataBinding.<ActivityReleaseCopyrightBinding>inflateInternal(inflater, R.layout.activity_release_copyright, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReleaseCopyrightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller owns placement of getRoot() afterwards.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseCopyrightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument path with a null root and attach false; passing a component here
    // overrides the default.
    return ViewDataBinding.<ActivityReleaseCopyrightBinding>inflateInternal(inflater, R.layout.activity_release_copyright, null, false, component);
  }

  public static ActivityReleaseCopyrightBinding bind(@NonNull View view) {
    // For views already inflated from this layout, e.g. in a fragment or adapter, instead of
    // inflating a new copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReleaseCopyrightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of activity_release_copyright
    // for the cast to hold.
    return (ActivityReleaseCopyrightBinding)bind(component, view, R.layout.activity_release_copyright);
  }
}
