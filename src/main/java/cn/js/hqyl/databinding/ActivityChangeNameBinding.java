/*
 * Wraps a root ConstraintLayout inflated from R.layout.activity_change_name and its eight required
 * child views in one object, with a final field per view. Callers either inflate the layout
 * through an inflate overload or pass an existing root to bind. Both paths end in bind, which
 * looks up each child by id and fails fast, naming the missing id, if any child is absent. The
 * main field and getRoot both return the root itself.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.js.hqyl.R;

public final class ActivityChangeNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mBack;

  @NonNull
  public final ConstraintLayout mCl;

  @NonNull
  public final TextView mEtLength;

  @NonNull
  public final TextView mLength;

  @NonNull
  public final EditText mNikeName;

  @NonNull
  public final TextView mSave;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final ConstraintLayout mTop;

  /**
   * Not a child view: bind fills it with the root view itself.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityChangeNameBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mBack,
      @NonNull ConstraintLayout mCl, @NonNull TextView mEtLength, @NonNull TextView mLength,
      @NonNull EditText mNikeName, @NonNull TextView mSave, @NonNull TextView mTitle,
      @NonNull ConstraintLayout mTop, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mCl = mCl;
    this.mEtLength = mEtLength;
    this.mLength = mLength;
    this.mNikeName = mNikeName;
    this.mSave = mSave;
    this.mTitle = mTitle;
    this.mTop = mTop;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so inflate returns the new root
    // rather than the parent. The parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_change_name, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeNameBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id holding
    // the first view not found, checked in the order below.
    missingId: {
      id = R.id.mBack;
      ImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mCl;
      ConstraintLayout mCl = ViewBindings.findChildViewById(rootView, id);
      if (mCl == null) {
        break missingId;
      }

      id = R.id.mEtLength;
      TextView mEtLength = ViewBindings.findChildViewById(rootView, id);
      if (mEtLength == null) {
        break missingId;
      }

      id = R.id.mLength;
      TextView mLength = ViewBindings.findChildViewById(rootView, id);
      if (mLength == null) {
        break missingId;
      }

      id = R.id.mNikeName;
      EditText mNikeName = ViewBindings.findChildViewById(rootView, id);
      if (mNikeName == null) {
        break missingId;
      }

      id = R.id.mSave;
      TextView mSave = ViewBindings.findChildViewById(rootView, id);
      if (mSave == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.mTop;
      ConstraintLayout mTop = ViewBindings.findChildViewById(rootView, id);
      if (mTop == null) {
        break missingId;
      }

      // The root itself, cast; a root that is not a ConstraintLayout throws ClassCastException
      // here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityChangeNameBinding((ConstraintLayout) rootView, mBack, mCl, mEtLength,
          mLength, mNikeName, mSave, mTitle, mTop, main);
    }
    // Reached only after a break; the numeric id is resolved to its resource name so the error
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
