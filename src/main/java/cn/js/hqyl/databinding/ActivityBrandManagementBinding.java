/*
 * Declares the data-binding class for the activity_brand_management layout: an abstract
 * ViewDataBinding that holds final references to thirty-four views. These include a
 * SmartRefreshLayout with a ClassicsHeader, a RecyclerView, two EditText inputs and several
 * ConstraintLayout groups. Unlike the plain view bindings, this class finds no views itself; the
 * views arrive through the protected constructor. The static inflate and bind methods delegate to
 * ViewDataBinding for R.layout.activity_brand_management. Overloads without a component argument
 * use DataBindingUtil's default component, while the deprecated ones take the component
 * explicitly.
 */
package cn.js.hqyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.js.hqyl.R;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityBrandManagementBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsHeader classicsHeader;

  @NonNull
  public final AppCompatTextView complaintsReportTitle;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView deleteLogo;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView mAddBrand;

  @NonNull
  public final TextView mAddBrandAddLogo;

  @NonNull
  public final ImageView mAddBrandDelete;

  @NonNull
  public final EditText mAddBrandInput;

  @NonNull
  public final ConstraintLayout mAddBrandLayout;

  @NonNull
  public final ConstraintLayout mAddBrandLogoLayout;

  @NonNull
  public final TextView mAddBrandLogoTitle;

  @NonNull
  public final TextView mAddBrandName;

  @NonNull
  public final ConstraintLayout mAddBrandNameLayout;

  @NonNull
  public final TextView mAddBrandTitle;

  @NonNull
  public final ImageView mAddClose;

  @NonNull
  public final ImageView mBrandAddLogo;

  @NonNull
  public final TextView mDeleteCancel;

  @NonNull
  public final ImageView mDeleteClose;

  @NonNull
  public final TextView mDeleteConfirm;

  @NonNull
  public final ConstraintLayout mDeleteLayout;

  @NonNull
  public final TextView mDeleteTitle;

  @NonNull
  public final ConstraintLayout mDialog;

  @NonNull
  public final AppCompatImageView mIvBack;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefresh;

  @NonNull
  public final TextView mSearch;

  @NonNull
  public final EditText mSearchBrand;

  @NonNull
  public final TextView mToggCancel;

  @NonNull
  public final TextView mToggConfirm;

  @NonNull
  public final TextView mToggTitle;

  @NonNull
  public final TextView mToog;

  @NonNull
  public final ConstraintLayout main;

  protected ActivityBrandManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClassicsHeader classicsHeader,
      AppCompatTextView complaintsReportTitle, ConstraintLayout constraintLayout,
      ConstraintLayout constraintLayout3, ImageView deleteLogo, ImageView imageView2,
      TextView mAddBrand, TextView mAddBrandAddLogo, ImageView mAddBrandDelete,
      EditText mAddBrandInput, ConstraintLayout mAddBrandLayout,
      ConstraintLayout mAddBrandLogoLayout, TextView mAddBrandLogoTitle, TextView mAddBrandName,
      ConstraintLayout mAddBrandNameLayout, TextView mAddBrandTitle, ImageView mAddClose,
      ImageView mBrandAddLogo, TextView mDeleteCancel, ImageView mDeleteClose,
      TextView mDeleteConfirm, ConstraintLayout mDeleteLayout, TextView mDeleteTitle,
      ConstraintLayout mDialog, AppCompatImageView mIvBack, RecyclerView mRecyclerView,
      SmartRefreshLayout mRefresh, TextView mSearch, EditText mSearchBrand, TextView mToggCancel,
      TextView mToggConfirm, TextView mToggTitle, TextView mToog, ConstraintLayout main) {
    // Java requires the super call to run first; it records the root and the count of local fields
    // that the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsHeader = classicsHeader;
    this.complaintsReportTitle = complaintsReportTitle;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.deleteLogo = deleteLogo;
    this.imageView2 = imageView2;
    this.mAddBrand = mAddBrand;
    this.mAddBrandAddLogo = mAddBrandAddLogo;
    this.mAddBrandDelete = mAddBrandDelete;
    this.mAddBrandInput = mAddBrandInput;
    this.mAddBrandLayout = mAddBrandLayout;
    this.mAddBrandLogoLayout = mAddBrandLogoLayout;
    this.mAddBrandLogoTitle = mAddBrandLogoTitle;
    this.mAddBrandName = mAddBrandName;
    this.mAddBrandNameLayout = mAddBrandNameLayout;
    this.mAddBrandTitle = mAddBrandTitle;
    this.mAddClose = mAddClose;
    this.mBrandAddLogo = mBrandAddLogo;
    this.mDeleteCancel = mDeleteCancel;
    this.mDeleteClose = mDeleteClose;
    this.mDeleteConfirm = mDeleteConfirm;
    this.mDeleteLayout = mDeleteLayout;
    this.mDeleteTitle = mDeleteTitle;
    this.mDialog = mDialog;
    this.mIvBack = mIvBack;
    this.mRecyclerView = mRecyclerView;
    this.mRefresh = mRefresh;
    this.mSearch = mSearch;
    this.mSearchBrand = mSearchBrand;
    this.mToggCancel = mToggCancel;
    this.mToggConfirm = mToggConfirm;
    this.mToggTitle = mToggTitle;
    this.mToog = mToog;
    this.main = main;
  }

  /**
   * This is the parent-aware path: passing root lets inflation use its layout parameters even when
   * attachToRoot is false.
   */
  @NonNull
  public static ActivityBrandManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent, and forwards to the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrandManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root and passes attachToRoot on, rather than
    // attaching by hand with addView. The explicit type argument types the result as this class.
    return ViewDataBinding.<ActivityBrandManagementBinding>inflateInternal(inflater, R.layout.activity_brand_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrandManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no parent-derived layout parameters and is returned
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrandManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityBrandManagementBinding>inflateInternal(inflater, R.layout.activity_brand_management, null, false, component);
  }

  @NonNull
  public static ActivityBrandManagementBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrandManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout's ID. The explicit cast throws
    // ClassCastException if the returned binding is of another type.
    return (ActivityBrandManagementBinding)bind(component, view, R.layout.activity_brand_management);
  }
}
