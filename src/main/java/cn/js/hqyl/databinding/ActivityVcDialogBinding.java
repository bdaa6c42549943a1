/*
 * Gives typed, non-null references to seven id-bearing children of the activity_vc_dialog layout
 * plus its ConstraintLayout root. inflate builds the tree detached, adds it to parent only when
 * asked, and then calls bind. bind looks up each id in turn and throws a NullPointerException
 * naming the first one that is missing.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.js.hqyl.R;

public final class ActivityVcDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mDelete;

  @NonNull
  public final EditText mEdit;

  @NonNull
  public final ImageView mImage;

  @NonNull
  public final View mLine;

  @NonNull
  public final CardView mSure;

  @NonNull
  public final TextView mTip;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final ConstraintLayout main;

  private ActivityVcDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mDelete,
      @NonNull EditText mEdit, @NonNull ImageView mImage, @NonNull View mLine,
      @NonNull CardView mSure, @NonNull TextView mTip, @NonNull TextView mTitle,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.mDelete = mDelete;
    this.mEdit = mEdit;
    this.mImage = mImage;
    this.mLine = mLine;
    this.mSure = mSure;
    this.mTip = mTip;
    this.mTitle = mTitle;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVcDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVcDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. When attachToParent is true, parent must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_vc_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is mDelete, mEdit, mImage, mLine, mSure, mTip, mTitle. For example, a layout
   * lacking both mSure and mTip reports only mSure, since the block is left at the first null.
   */
  @NonNull
  public static ActivityVcDialogBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.mDelete;
      ImageView mDelete = ViewBindings.findChildViewById(rootView, id);
      if (mDelete == null) {
        break missingId;
      }

      id = R.id.mEdit;
      EditText mEdit = ViewBindings.findChildViewById(rootView, id);
      if (mEdit == null) {
        break missingId;
      }

      id = R.id.mImage;
      ImageView mImage = ViewBindings.findChildViewById(rootView, id);
      if (mImage == null) {
        break missingId;
      }

      id = R.id.mLine;
      View mLine = ViewBindings.findChildViewById(rootView, id);
      if (mLine == null) {
        break missingId;
      }

      id = R.id.mSure;
      CardView mSure = ViewBindings.findChildViewById(rootView, id);
      if (mSure == null) {
        break missingId;
      }

      id = R.id.mTip;
      TextView mTip = ViewBindings.findChildViewById(rootView, id);
      if (mTip == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a root that is not a
      // ConstraintLayout raises a ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityVcDialogBinding((ConstraintLayout) rootView, mDelete, mEdit, mImage, mLine,
          mSure, mTip, mTitle, main);
    }
    // The failing id is converted to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
