/*
 * Declares the data-binding base type for the activity_post_evaluation layout. It holds four view
 * fields and static factories that hand inflation and binding to ViewDataBinding, which creates
 * the concrete binding for the layout id. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated overloads that take one.
 */
package cn.js.hqyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.js.hqyl.R;

public abstract class ActivityPostEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView complaintsReportTitle;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView mAppCompatIvBack;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Called by the generated subclass after it has mapped the layout's views into an array.
   * _localFieldCount goes to the base class, which uses it to size its tracking of observable
   * fields.
   */
  protected ActivityPostEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView complaintsReportTitle, ConstraintLayout constraintLayout,
      AppCompatImageView mAppCompatIvBack, ConstraintLayout main) {
    super(_bindingComponent, _root, _localFieldCount);
    this.complaintsReportTitle = complaintsReportTitle;
    this.constraintLayout = constraintLayout;
    this.mAppCompatIvBack = mAppCompatIvBack;
    this.main = main;
  }

  @NonNull
  public static ActivityPostEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component set through DataBindingUtil, which is null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id under root and returns the binding created for it;
    // attachToRoot is passed on unchanged.
    return ViewDataBinding.<ActivityPostEvaluationBinding>inflateInternal(inflater, R.layout.activity_post_evaluation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent, so the inflated root stays detached and gets no layout params from a parent.
    return ViewDataBinding.<ActivityPostEvaluationBinding>inflateInternal(inflater, R.layout.activity_post_evaluation, null, false, component);
  }

  public static ActivityPostEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostEvaluationBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind resolves the binding for the view against this layout id; the cast
    // assumes the result belongs to this type.
    return (ActivityPostEvaluationBinding)bind(component, view, R.layout.activity_post_evaluation);
  }
}
