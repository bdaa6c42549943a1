/*
 * Declares the binding for R.layout.fragment_home_trade, with one final RecyclerView and static
 * inflate and bind methods backed by the data-binding library. Like the product binding, it keeps
 * no variables, only the view.
 */
package cn.js.hqyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.js.hqyl.R;

/**
 * Exposes the single RecyclerView of R.layout.fragment_home_trade.
 */
public abstract class FragmentHomeTradeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mProductRv;

  protected FragmentHomeTradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mProductRv) {
    // _localFieldCount counts the observable fields being watched. FragmentHomeTradeBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.mProductRv = mProductRv;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentHomeTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default component, which stays null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeTradeBinding>inflateInternal(inflater, R.layout.fragment_home_trade, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a detached view that has no parent layout parameters.
    return ViewDataBinding.<FragmentHomeTradeBinding>inflateInternal(inflater, R.layout.fragment_home_trade, null, false, component);
  }

  /**
   * The view must be the root of an inflated R.layout.fragment_home_trade, because the cast below
   * depends on it.
   */
  public static FragmentHomeTradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeTradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is found by the fragment_home_trade layout id, and this cast depends on that
    // match.
    return (FragmentHomeTradeBinding)bind(component, view, R.layout.fragment_home_trade);
  }
}
