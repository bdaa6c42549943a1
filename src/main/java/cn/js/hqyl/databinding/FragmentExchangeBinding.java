/*
 * Base data-binding type for fragment_exchange that exposes its RecyclerView. The static inflate
 * and bind overloads without a component substitute DataBindingUtil's default and forward. The
 * deprecated component overloads inflate via inflateInternal or bind via the base bind, and cast
 * the result to this type. A subclass supplies the list view through the protected constructor.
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

public abstract class FragmentExchangeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mExchangeRv;

  /**
   * mExchangeRv arrives already resolved, so this class does no id lookup of its own.
   */
  protected FragmentExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mExchangeRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mExchangeRv = mExchangeRv;
  }

  @NonNull
  public static FragmentExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, and the returned binding still
    // wraps the inflated layout.
    return ViewDataBinding.<FragmentExchangeBinding>inflateInternal(inflater, R.layout.fragment_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExchangeBinding>inflateInternal(inflater, R.layout.fragment_exchange, null, false, component);
  }

  @NonNull
  public static FragmentExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the base bind finds or creates for this view and layout, cast to this
    // type.
    return (FragmentExchangeBinding)bind(component, view, R.layout.fragment_exchange);
  }
}
