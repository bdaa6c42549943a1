/*
 * Declares the binding for the fragment_service layout, which exposes a single RecyclerView by id
 * and declares no variables. Each inflate overload and bind ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_service, which creates the
 * concrete subclass. That subclass locates the RecyclerView and hands it to the protected
 * constructor.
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

public abstract class FragmentServiceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mServiceRv;

  /**
   * Takes the RecyclerView found by the subclass; the subclass passes _localFieldCount as 0
   * because nothing observable is watched.
   */
  protected FragmentServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mServiceRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mServiceRv = mServiceRv;
  }

  /**
   * root supplies layout params, and attachToRoot decides whether the inflated view is also added
   * to it.
   */
  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceBinding>inflateInternal(inflater, R.layout.fragment_service, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceBinding>inflateInternal(inflater, R.layout.fragment_service, null, false, component);
  }

  public static FragmentServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentServiceBinding)bind(component, view, R.layout.fragment_service);
  }
}
