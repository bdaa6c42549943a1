/*
 * Gives typed access to the many views of the activity_forgot_password layout: input fields, their
 * delete and eye icons, label and star texts, divider lines, the send-code button and the header.
 * Instances come from inflate, which inflates the layout and passes its root to bind, or from bind
 * called on an already inflated view. bind resolves every view by id in a fixed order and stops
 * with a NullPointerException naming the first missing id. All fields are final and @NonNull, so
 * once construction succeeds no field is null, and main is the same object as rootView.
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

public final class ActivityForgotPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot(); it is the same ConstraintLayout that bind also stores in main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mBack;

  @NonNull
  public final TextView mChange;

  @NonNull
  public final ConstraintLayout mClContent;

  @NonNull
  public final EditText mPhone;

  @NonNull
  public final ImageView mPhoneDelete;

  @NonNull
  public final TextView mPhoneKey;

  /**
   * Declared as a plain View, so any widget type carrying this id in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View mPhoneLine;

  @NonNull
  public final TextView mPhoneStar;

  @NonNull
  public final EditText mPw;

  @NonNull
  public final EditText mPw2;

  @NonNull
  public final ImageView mPw2Delete;

  @NonNull
  public final ImageView mPw2Eye;

  @NonNull
  public final TextView mPw2Key;

  @NonNull
  public final View mPw2Line;

  @NonNull
  public final TextView mPw2Star;

  @NonNull
  public final ImageView mPwDelete;

  @NonNull
  public final ImageView mPwEye;

  @NonNull
  public final TextView mPwKey;

  @NonNull
  public final View mPwLine;

  @NonNull
  public final TextView mPwStar;

  @NonNull
  public final TextView mPwTip;

  @NonNull
  public final TextView mSendCode;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final ConstraintLayout mTop;

  @NonNull
  public final EditText mVCode;

  @NonNull
  public final ImageView mVCodeDelete;

  @NonNull
  public final View mVCodeLine;

  /**
   * Filled by casting the root, not by id lookup; it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * bind passes all 29 arguments by position, so this parameter order must match the order in the
   * new expression near the end of bind; two arguments of the same type, such as mPw and mPw2,
   * could be swapped without any compile error.
   */
  private ActivityForgotPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mBack,
      @NonNull TextView mChange, @NonNull ConstraintLayout mClContent,
      @NonNull EditText mPhone, @NonNull ImageView mPhoneDelete, @NonNull TextView mPhoneKey,
      @NonNull View mPhoneLine, @NonNull TextView mPhoneStar, @NonNull EditText mPw,
      @NonNull EditText mPw2, @NonNull ImageView mPw2Delete, @NonNull ImageView mPw2Eye,
      @NonNull TextView mPw2Key, @NonNull View mPw2Line, @NonNull TextView mPw2Star,
      @NonNull ImageView mPwDelete, @NonNull ImageView mPwEye, @NonNull TextView mPwKey,
      @NonNull View mPwLine, @NonNull TextView mPwStar, @NonNull TextView mPwTip,
      @NonNull TextView mSendCode, @NonNull TextView mTitle, @NonNull ConstraintLayout mTop,
      @NonNull EditText mVCode, @NonNull ImageView mVCodeDelete, @NonNull View mVCodeLine,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mChange = mChange;
    this.mClContent = mClContent;
    this.mPhone = mPhone;
    this.mPhoneDelete = mPhoneDelete;
    this.mPhoneKey = mPhoneKey;
    this.mPhoneLine = mPhoneLine;
    this.mPhoneStar = mPhoneStar;
    this.mPw = mPw;
    this.mPw2 = mPw2;
    this.mPw2Delete = mPw2Delete;
    this.mPw2Eye = mPw2Eye;
    this.mPw2Key = mPw2Key;
    this.mPw2Line = mPw2Line;
    this.mPw2Star = mPw2Star;
    this.mPwDelete = mPwDelete;
    this.mPwEye = mPwEye;
    this.mPwKey = mPwKey;
    this.mPwLine = mPwLine;
    this.mPwStar = mPwStar;
    this.mPwTip = mPwTip;
    this.mSendCode = mSendCode;
    this.mTitle = mTitle;
    this.mTop = mTop;
    this.mVCode = mVCode;
    this.mVCodeDelete = mVCodeDelete;
    this.mVCodeLine = mVCodeLine;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the result is a detached view hierarchy whose root the caller attaches,
    // for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because the inflater would otherwise
    // return parent rather than the layout root that bind expects; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      // Attaches explicitly after inflation; if attachToParent is true and parent is null, this
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup sets id first, so when a break leaves the block, id names the view that failed;
    // later views are never searched once one is missing.
    missingId: {
      id = R.id.mBack;
      // findChildViewById is generic, so the assignment casts the result: a view with this id but
      // another type throws ClassCastException here instead of taking the missing-view path.
      ImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mChange;
      TextView mChange = ViewBindings.findChildViewById(rootView, id);
      if (mChange == null) {
        break missingId;
      }

      id = R.id.mClContent;
      // Nested containers such as this one are found the same way as leaf widgets; their children,
      // for example mPhone, are still found by id from rootView.
      ConstraintLayout mClContent = ViewBindings.findChildViewById(rootView, id);
      if (mClContent == null) {
        break missingId;
      }

      id = R.id.mPhone;
      EditText mPhone = ViewBindings.findChildViewById(rootView, id);
      if (mPhone == null) {
        break missingId;
      }

      id = R.id.mPhoneDelete;
      ImageView mPhoneDelete = ViewBindings.findChildViewById(rootView, id);
      if (mPhoneDelete == null) {
        break missingId;
      }

      id = R.id.mPhoneKey;
      TextView mPhoneKey = ViewBindings.findChildViewById(rootView, id);
      if (mPhoneKey == null) {
        break missingId;
      }

      id = R.id.mPhoneLine;
      // Typed as View, so the implicit cast here cannot fail; only an absent id stops binding at
      // this line.
      View mPhoneLine = ViewBindings.findChildViewById(rootView, id);
      if (mPhoneLine == null) {
        break missingId;
      }

      id = R.id.mPhoneStar;
      TextView mPhoneStar = ViewBindings.findChildViewById(rootView, id);
      if (mPhoneStar == null) {
        break missingId;
      }

      id = R.id.mPw;
      EditText mPw = ViewBindings.findChildViewById(rootView, id);
      if (mPw == null) {
        break missingId;
      }

      id = R.id.mPw2;
      // mPw and mPw2 are separate ids; if the second field is removed from the layout, binding
      // fails here even though mPw was found.
      EditText mPw2 = ViewBindings.findChildViewById(rootView, id);
      if (mPw2 == null) {
        break missingId;
      }

      id = R.id.mPw2Delete;
      ImageView mPw2Delete = ViewBindings.findChildViewById(rootView, id);
      if (mPw2Delete == null) {
        break missingId;
      }

      id = R.id.mPw2Eye;
      ImageView mPw2Eye = ViewBindings.findChildViewById(rootView, id);
      if (mPw2Eye == null) {
        break missingId;
      }

      id = R.id.mPw2Key;
      TextView mPw2Key = ViewBindings.findChildViewById(rootView, id);
      if (mPw2Key == null) {
        break missingId;
      }

      id = R.id.mPw2Line;
      View mPw2Line = ViewBindings.findChildViewById(rootView, id);
      if (mPw2Line == null) {
        break missingId;
      }

      id = R.id.mPw2Star;
      TextView mPw2Star = ViewBindings.findChildViewById(rootView, id);
      if (mPw2Star == null) {
        break missingId;
      }

      id = R.id.mPwDelete;
      ImageView mPwDelete = ViewBindings.findChildViewById(rootView, id);
      if (mPwDelete == null) {
        break missingId;
      }

      id = R.id.mPwEye;
      ImageView mPwEye = ViewBindings.findChildViewById(rootView, id);
      if (mPwEye == null) {
        break missingId;
      }

      id = R.id.mPwKey;
      TextView mPwKey = ViewBindings.findChildViewById(rootView, id);
      if (mPwKey == null) {
        break missingId;
      }

      id = R.id.mPwLine;
      View mPwLine = ViewBindings.findChildViewById(rootView, id);
      if (mPwLine == null) {
        break missingId;
      }

      id = R.id.mPwStar;
      TextView mPwStar = ViewBindings.findChildViewById(rootView, id);
      if (mPwStar == null) {
        break missingId;
      }

      id = R.id.mPwTip;
      TextView mPwTip = ViewBindings.findChildViewById(rootView, id);
      if (mPwTip == null) {
        break missingId;
      }

      id = R.id.mSendCode;
      TextView mSendCode = ViewBindings.findChildViewById(rootView, id);
      if (mSendCode == null) {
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

      id = R.id.mVCode;
      EditText mVCode = ViewBindings.findChildViewById(rootView, id);
      if (mVCode == null) {
        break missingId;
      }

      id = R.id.mVCodeDelete;
      ImageView mVCodeDelete = ViewBindings.findChildViewById(rootView, id);
      if (mVCodeDelete == null) {
        break missingId;
      }

      id = R.id.mVCodeLine;
      View mVCodeLine = ViewBindings.findChildViewById(rootView, id);
      if (mVCodeLine == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after every child lookup has already passed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // Arguments follow the constructor order exactly; rootView and main receive the same object.
      return new ActivityForgotPasswordBinding((ConstraintLayout) rootView, mBack, mChange,
          mClContent, mPhone, mPhoneDelete, mPhoneKey, mPhoneLine, mPhoneStar, mPw, mPw2,
          mPw2Delete, mPw2Eye, mPw2Key, mPw2Line, mPw2Star, mPwDelete, mPwEye, mPwKey, mPwLine,
          mPwStar, mPwTip, mSendCode, mTitle, mTop, mVCode, mVCodeDelete, mVCodeLine, main);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the missing view instead of giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though it reports a layout mismatch, so
    // callers catching it see this message for any missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
