/*
 * Collects the five views of the dialog_custom layout, two text actions, two images and a tip
 * text, under a ConstraintLayout root. Callers get an instance through inflate or bind, then wire
 * listeners and content through the public fields. bind checks the children one at a time in a
 * fixed order and stops at the first missing one. A layout lacking several ids therefore reports
 * only the earliest of them.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.js.hqyl.R;

public final class DialogCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mCancel;

  @NonNull
  public final ImageView mDelete;

  @NonNull
  public final ImageView mIvTip;

  @NonNull
  public final TextView mSure;

  @NonNull
  public final TextView mTvTip;

  /**
   * Fields are assigned once here and never change, so the binding keeps pointing at the same
   * inflated tree.
   */
  private DialogCustomBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mCancel,
      @NonNull ImageView mDelete, @NonNull ImageView mIvTip, @NonNull TextView mSure,
      @NonNull TextView mTvTip) {
    this.rootView = rootView;
    this.mCancel = mCancel;
    this.mDelete = mDelete;
    this.mIvTip = mIvTip;
    this.mSure = mSure;
    this.mTvTip = mTvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is mCancel, mDelete, mIvTip, mSure, mTvTip. If both mDelete and mSure were
      // absent, the break at mDelete fires first and only that id appears in the message.
      id = R.id.mCancel;
      TextView mCancel = ViewBindings.findChildViewById(rootView, id);
      if (mCancel == null) {
        break missingId;
      }

      id = R.id.mDelete;
      ImageView mDelete = ViewBindings.findChildViewById(rootView, id);
      if (mDelete == null) {
        break missingId;
      }

      id = R.id.mIvTip;
      ImageView mIvTip = ViewBindings.findChildViewById(rootView, id);
      if (mIvTip == null) {
        break missingId;
      }

      id = R.id.mSure;
      TextView mSure = ViewBindings.findChildViewById(rootView, id);
      if (mSure == null) {
        break missingId;
      }

      id = R.id.mTvTip;
      TextView mTvTip = ViewBindings.findChildViewById(rootView, id);
      if (mTvTip == null) {
        break missingId;
      }

      return new DialogCustomBinding((ConstraintLayout) rootView, mCancel, mDelete, mIvTip, mSure,
          mTvTip);
    }
    // The name is resolved through the root's resources, so the message shows the id's resource
    // name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
