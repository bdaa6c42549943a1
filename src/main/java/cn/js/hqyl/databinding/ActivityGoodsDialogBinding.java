/*
 * Abstract data-binding base for the activity_goods_dialog layout, exposing its close icon, city
 * label, confirm text, root layout and two RecyclerViews as final fields. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id. The data binding library then builds the concrete subclass that fills the fields through the
 * protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import cn.js.hqyl.R;

public abstract class ActivityGoodsDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView mDetermine;

  @NonNull
  public final ImageView mDismiss;

  @NonNull
  public final ConstraintLayout mRoot;

  @NonNull
  public final TextView mSelectCity;

  @NonNull
  public final RecyclerView mTRecyclerView;

  @NonNull
  public final RecyclerView mbRecyclerView;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0,
   * so nothing here is observed for changes.
   */
  protected ActivityGoodsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mDetermine, ImageView mDismiss, ConstraintLayout mRoot, TextView mSelectCity,
      RecyclerView mTRecyclerView, RecyclerView mbRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mDetermine = mDetermine;
    this.mDismiss = mDismiss;
    this.mRoot = mRoot;
    this.mSelectCity = mSelectCity;
    this.mTRecyclerView = mTRecyclerView;
    this.mbRecyclerView = mbRecyclerView;
  }

  @NonNull
  public static ActivityGoodsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityGoodsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout under root and returns the binding created for it; when
    // attachToRoot is true the view is also added to root.
    return ViewDataBinding.<ActivityGoodsDialogBinding>inflateInternal(inflater, R.layout.activity_goods_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityGoodsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null root and false give a detached hierarchy, so the caller must attach the root view
    // itself.
    return ViewDataBinding.<ActivityGoodsDialogBinding>inflateInternal(inflater, R.layout.activity_goods_dialog, null, false, component);
  }

  @NonNull
  public static ActivityGoodsDialogBinding bind(@NonNull View view) {
    // Supplies the default component so callers need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityGoodsDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for an already inflated view;
    // the result is cast to this type.
    return (ActivityGoodsDialogBinding)bind(component, view, R.layout.activity_goods_dialog);
  }
}
