/*
 * Declares the binding for the fragment_shopping_mall layout, which exposes no views by id and no
 * variables, so the class adds no state to the base. The inflate overloads and bind let fragment
 * code obtain the binding and its root view. Each one ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_shopping_mall.
 */
package cn.js.hqyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.js.hqyl.R;

public abstract class FragmentShoppingMallBinding extends ViewDataBinding {
  protected FragmentShoppingMallBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * root supplies layout params, and attachToRoot decides whether the inflated view is also added
   * to it.
   */
  @NonNull
  public static FragmentShoppingMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShoppingMallBinding>inflateInternal(inflater, R.layout.fragment_shopping_mall, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentShoppingMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShoppingMallBinding>inflateInternal(inflater, R.layout.fragment_shopping_mall, null, false, component);
  }

  public static FragmentShoppingMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from fragment_shopping_mall; the layout id selects the binding
   * class that the cast relies on.
   */
  @Deprecated
  public static FragmentShoppingMallBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShoppingMallBinding)bind(component, view, R.layout.fragment_shopping_mall);
  }
}
