/*
 * Holds typed references to the views of the activity_register_success layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate that layout and then call bind. bind looks up
 * each required child by id and stops at the first one that is absent, throwing with that id's
 * resource name. The result is only built once every lookup has succeeded, so every public field
 * is non-null.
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

public final class ActivityRegisterSuccessBinding implements ViewBinding {
  /**
   * Same object as main; both come from the single cast of the root view in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mBack;

  @NonNull
  public final ConstraintLayout mClContent;

  @NonNull
  public final TextView mCloud;

  @NonNull
  public final TextView mCloudKey;

  @NonNull
  public final View mCloudLine;

  @NonNull
  public final TextView mInfo;

  @NonNull
  public final ImageView mIv;

  @NonNull
  public final ImageView mIvPw;

  @NonNull
  public final TextView mLogin;

  @NonNull
  public final TextView mPw;

  @NonNull
  public final TextView mPwKey;

  @NonNull
  public final TextView mTip;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final ConstraintLayout mTop;

  @NonNull
  public final ConstraintLayout main;

  private ActivityRegisterSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mBack,
      @NonNull ConstraintLayout mClContent, @NonNull TextView mCloud, @NonNull TextView mCloudKey,
      @NonNull View mCloudLine, @NonNull TextView mInfo, @NonNull ImageView mIv,
      @NonNull ImageView mIvPw, @NonNull TextView mLogin, @NonNull TextView mPw,
      @NonNull TextView mPwKey, @NonNull TextView mTip, @NonNull TextView mTitle,
      @NonNull ConstraintLayout mTop, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mClContent = mClContent;
    this.mCloud = mCloud;
    this.mCloudKey = mCloudKey;
    this.mCloudLine = mCloudLine;
    this.mInfo = mInfo;
    this.mIv = mIv;
    this.mIvPw = mIvPw;
    this.mLogin = mLogin;
    this.mPw = mPw;
    this.mPwKey = mPwKey;
    this.mTip = mTip;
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
  public static ActivityRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned View is the layout's own root and not the
    // parent; attaching is then done by hand. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_register_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The new root goes through the same checks as an externally supplied view, so a layout
    // missing any id fails here too.
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterSuccessBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a failed lookup the code below the block knows which
    // id was absent.
    int id;
    // Any null lookup breaks out of this labeled block and skips the return, so control reaches
    // the throw only when a view is missing. The lookups run in field order, so the first missing
    // id in that order is the one reported.
    missingId: {
      id = R.id.mBack;
      // Searches the views under rootView for the id; the result is typed by the local variable it
      // is assigned to.
      ImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mClContent;
      ConstraintLayout mClContent = ViewBindings.findChildViewById(rootView, id);
      if (mClContent == null) {
        break missingId;
      }

      id = R.id.mCloud;
      TextView mCloud = ViewBindings.findChildViewById(rootView, id);
      if (mCloud == null) {
        break missingId;
      }

      id = R.id.mCloudKey;
      TextView mCloudKey = ViewBindings.findChildViewById(rootView, id);
      if (mCloudKey == null) {
        break missingId;
      }

      id = R.id.mCloudLine;
      View mCloudLine = ViewBindings.findChildViewById(rootView, id);
      if (mCloudLine == null) {
        break missingId;
      }

      id = R.id.mInfo;
      TextView mInfo = ViewBindings.findChildViewById(rootView, id);
      if (mInfo == null) {
        break missingId;
      }

      id = R.id.mIv;
      ImageView mIv = ViewBindings.findChildViewById(rootView, id);
      if (mIv == null) {
        break missingId;
      }

      id = R.id.mIvPw;
      ImageView mIvPw = ViewBindings.findChildViewById(rootView, id);
      if (mIvPw == null) {
        break missingId;
      }

      id = R.id.mLogin;
      TextView mLogin = ViewBindings.findChildViewById(rootView, id);
      if (mLogin == null) {
        break missingId;
      }

      id = R.id.mPw;
      TextView mPw = ViewBindings.findChildViewById(rootView, id);
      if (mPw == null) {
        break missingId;
      }

      id = R.id.mPwKey;
      TextView mPwKey = ViewBindings.findChildViewById(rootView, id);
      if (mPwKey == null) {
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

      id = R.id.mTop;
      ConstraintLayout mTop = ViewBindings.findChildViewById(rootView, id);
      if (mTop == null) {
        break missingId;
      }

      // The root itself becomes main; the cast throws ClassCastException if the view passed to
      // bind is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityRegisterSuccessBinding((ConstraintLayout) rootView, mBack, mClContent,
          mCloud, mCloudKey, mCloudLine, mInfo, mIv, mIvPw, mLogin, mPw, mPwKey, mTip, mTitle, mTop,
          main);
    }
    // getResourceName gives the full "package:type/entry" name, which makes the message readable
    // where a bare int id would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
