/*
 * Gives typed access to the views of the activity_dialog_privacy layout, so callers avoid repeated
 * id lookups. The inflate overloads inflate the layout and hand its root to bind; bind can also be
 * called on a view that already holds this layout. bind looks up each required child by id and
 * throws on the first one that is absent. The root itself fills both rootView and main, so
 * getRoot() and main return the same ConstraintLayout.
 */
package cn.js.hqyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.js.hqyl.R;

public final class ActivityDialogPrivacyBinding implements ViewBinding {
  /**
   * Backs getRoot(); bind sets it to the very object also stored in main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mAgree;

  @NonNull
  public final TextView mContent;

  @NonNull
  public final TextView mDisagree;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final TextView mTitle;

  /**
   * Not found by id: bind casts the root view into this field, so it is identical to rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  private ActivityDialogPrivacyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mAgree,
      @NonNull TextView mContent, @NonNull TextView mDisagree,
      @NonNull NestedScrollView mScrollView, @NonNull TextView mTitle,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.mAgree = mAgree;
    this.mContent = mContent;
    this.mDisagree = mDisagree;
    this.mScrollView = mScrollView;
    this.mTitle = mTitle;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the caller must place it, for
    // example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, because inflating with
    // true would return the parent instead of the layout root, and bind needs the layout root;
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_dialog_privacy, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogPrivacyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.mAgree;
      TextView mAgree = ViewBindings.findChildViewById(rootView, id);
      if (mAgree == null) {
        break missingId;
      }

      id = R.id.mContent;
      TextView mContent = ViewBindings.findChildViewById(rootView, id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mDisagree;
      TextView mDisagree = ViewBindings.findChildViewById(rootView, id);
      if (mDisagree == null) {
        break missingId;
      }

      id = R.id.mScrollView;
      NestedScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityDialogPrivacyBinding((ConstraintLayout) rootView, mAgree, mContent,
          mDisagree, mScrollView, mTitle, main);
    }
    // Reached only through a break, so id still holds the first lookup that returned null: if
    // mAgree exists but mContent does not, the message names the mContent resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
