/*
 * Binds a root ConstraintLayout inflated from R.layout.activity_common_web to typed fields for its
 * five required children and the root. The inflate overloads create the tree and pass its root to
 * bind, which can also wrap an existing root. bind looks up the children in a fixed order and
 * throws a NullPointerException naming the first id it cannot find.
 */
package cn.js.hqyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.js.hqyl.R;

public final class ActivityCommonWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mBack;

  /**
   * Typed as FrameLayout, so bind requires the view with this id to be a FrameLayout or a
   * subclass.
   */
  @NonNull
  public final FrameLayout mFl;

  @NonNull
  public final ImageView mShare;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final ConstraintLayout mTop;

  /**
   * Holds the root view itself; getRoot returns the same object.
   */
  @NonNull
  public final ConstraintLayout main;

  private ActivityCommonWebBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mBack,
      @NonNull FrameLayout mFl, @NonNull ImageView mShare, @NonNull TextView mTitle,
      @NonNull ConstraintLayout mTop, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mFl = mFl;
    this.mShare = mShare;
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
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root itself is passed on to bind; attaching, when
    // asked, is done by addView below.
    View root = inflater.inflate(R.layout.activity_common_web, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonWebBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it on the first absent view in the
    // order below.
    missingId: {
      id = R.id.mBack;
      ImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mFl;
      FrameLayout mFl = ViewBindings.findChildViewById(rootView, id);
      if (mFl == null) {
        break missingId;
      }

      id = R.id.mShare;
      ImageView mShare = ViewBindings.findChildViewById(rootView, id);
      if (mShare == null) {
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

      // The root cast to ConstraintLayout; a root of another class throws ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityCommonWebBinding((ConstraintLayout) rootView, mBack, mFl, mShare, mTitle,
          mTop, main);
    }
    // Only reached after a break; the id is resolved to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
