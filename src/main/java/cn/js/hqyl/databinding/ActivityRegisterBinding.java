/*
 * Gives typed access to the views of the activity_register layout. Both inflate overloads build
 * the tree from that layout and hand its top view to bind. bind looks up 25 required children by
 * id, in the order the constructor takes them. It then either builds a binding whose fields never
 * change or throws, naming the first id it could not find. The root must be a ConstraintLayout; it
 * is kept privately for getRoot and also exposed as main.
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

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; the same object as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final TextView mAnd;

  @NonNull
  public final ImageView mBack;

  @NonNull
  public final ConstraintLayout mClContent;

  @NonNull
  public final ImageView mIvCheck;

  @NonNull
  public final TextView mLogin;

  @NonNull
  public final EditText mPhone;

  @NonNull
  public final ImageView mPhoneDelete;

  @NonNull
  public final TextView mPhoneKey;

  /**
   * Typed as a plain View, so any view class with this id is accepted; mPwLine and mVCodeLine work
   * the same way.
   */
  @NonNull
  public final View mPhoneLine;

  @NonNull
  public final TextView mPhoneStar;

  @NonNull
  public final TextView mPp;

  @NonNull
  public final EditText mPw;

  @NonNull
  public final ImageView mPwDelete;

  @NonNull
  public final TextView mPwKey;

  @NonNull
  public final View mPwLine;

  @NonNull
  public final TextView mPwStar;

  @NonNull
  public final TextView mRead;

  @NonNull
  public final TextView mRegister;

  @NonNull
  public final TextView mSendCode;

  @NonNull
  public final ConstraintLayout mTop;

  @NonNull
  public final TextView mUra;

  @NonNull
  public final EditText mVCode;

  @NonNull
  public final ImageView mVCodeDelete;

  @NonNull
  public final View mVCodeLine;

  /**
   * The root itself, stored again as a public field; bind fills it with a cast, not a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Private, so the only path to an instance is bind after every child has been found; the
   * arguments must follow this order.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout4, @NonNull TextView mAnd, @NonNull ImageView mBack,
      @NonNull ConstraintLayout mClContent, @NonNull ImageView mIvCheck, @NonNull TextView mLogin,
      @NonNull EditText mPhone, @NonNull ImageView mPhoneDelete, @NonNull TextView mPhoneKey,
      @NonNull View mPhoneLine, @NonNull TextView mPhoneStar, @NonNull TextView mPp,
      @NonNull EditText mPw, @NonNull ImageView mPwDelete, @NonNull TextView mPwKey,
      @NonNull View mPwLine, @NonNull TextView mPwStar, @NonNull TextView mRead,
      @NonNull TextView mRegister, @NonNull TextView mSendCode, @NonNull ConstraintLayout mTop,
      @NonNull TextView mUra, @NonNull EditText mVCode, @NonNull ImageView mVCodeDelete,
      @NonNull View mVCodeLine, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.constraintLayout4 = constraintLayout4;
    this.mAnd = mAnd;
    this.mBack = mBack;
    this.mClContent = mClContent;
    this.mIvCheck = mIvCheck;
    this.mLogin = mLogin;
    this.mPhone = mPhone;
    this.mPhoneDelete = mPhoneDelete;
    this.mPhoneKey = mPhoneKey;
    this.mPhoneLine = mPhoneLine;
    this.mPhoneStar = mPhoneStar;
    this.mPp = mPp;
    this.mPw = mPw;
    this.mPwDelete = mPwDelete;
    this.mPwKey = mPwKey;
    this.mPwLine = mPwLine;
    this.mPwStar = mPwStar;
    this.mRead = mRead;
    this.mRegister = mRegister;
    this.mSendCode = mSendCode;
    this.mTop = mTop;
    this.mUra = mUra;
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
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view is returned detached and the layout_ attributes of its top element
    // are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout's top view and
    // not the parent. bind depends on that; the parent is used only for layout params.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // parent must be non-null when attachToParent is true; addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks every required child, so inflation fails here if the layout lacks any of them.
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Lookups run in a fixed order, and the first null breaks out of this block with id still
    // naming that view. For example, if mPw is missing, the twelve checks before it pass, id is
    // R.id.mPw, and the message names that entry.
    missingId: {
      id = R.id.constraintLayout4;
      // findChildViewById searches the descendants of the root, so a child nested inside another
      // container is still found.
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.mAnd;
      TextView mAnd = ViewBindings.findChildViewById(rootView, id);
      if (mAnd == null) {
        break missingId;
      }

      id = R.id.mBack;
      ImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mClContent;
      ConstraintLayout mClContent = ViewBindings.findChildViewById(rootView, id);
      if (mClContent == null) {
        break missingId;
      }

      id = R.id.mIvCheck;
      ImageView mIvCheck = ViewBindings.findChildViewById(rootView, id);
      if (mIvCheck == null) {
        break missingId;
      }

      id = R.id.mLogin;
      TextView mLogin = ViewBindings.findChildViewById(rootView, id);
      if (mLogin == null) {
        break missingId;
      }

      id = R.id.mPhone;
      // The assignment casts the found view to EditText; a view of another class with this id
      // throws ClassCastException, not the missing-view error.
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
      // A View-typed lookup only needs the id to exist, so this check fails only when the view is
      // absent.
      View mPhoneLine = ViewBindings.findChildViewById(rootView, id);
      if (mPhoneLine == null) {
        break missingId;
      }

      id = R.id.mPhoneStar;
      TextView mPhoneStar = ViewBindings.findChildViewById(rootView, id);
      if (mPhoneStar == null) {
        break missingId;
      }

      id = R.id.mPp;
      TextView mPp = ViewBindings.findChildViewById(rootView, id);
      if (mPp == null) {
        break missingId;
      }

      id = R.id.mPw;
      EditText mPw = ViewBindings.findChildViewById(rootView, id);
      if (mPw == null) {
        break missingId;
      }

      id = R.id.mPwDelete;
      ImageView mPwDelete = ViewBindings.findChildViewById(rootView, id);
      if (mPwDelete == null) {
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

      id = R.id.mRead;
      TextView mRead = ViewBindings.findChildViewById(rootView, id);
      if (mRead == null) {
        break missingId;
      }

      id = R.id.mRegister;
      TextView mRegister = ViewBindings.findChildViewById(rootView, id);
      if (mRegister == null) {
        break missingId;
      }

      id = R.id.mSendCode;
      TextView mSendCode = ViewBindings.findChildViewById(rootView, id);
      if (mSendCode == null) {
        break missingId;
      }

      id = R.id.mTop;
      ConstraintLayout mTop = ViewBindings.findChildViewById(rootView, id);
      if (mTop == null) {
        break missingId;
      }

      id = R.id.mUra;
      TextView mUra = ViewBindings.findChildViewById(rootView, id);
      if (mUra == null) {
        break missingId;
      }

      id = R.id.mVCode;
      // mVCode, mPhone and mPw are the three EditText fields of this layout.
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

      // Throws ClassCastException when the view passed to bind is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // Reached only when all 25 lookups returned a view, so none of the stored fields is null.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, constraintLayout4, mAnd,
          mBack, mClContent, mIvCheck, mLogin, mPhone, mPhoneDelete, mPhoneKey, mPhoneLine,
          mPhoneStar, mPp, mPw, mPwDelete, mPwKey, mPwLine, mPwStar, mRead, mRegister, mSendCode,
          mTop, mUra, mVCode, mVCodeDelete, mVCodeLine, main);
    }
    // getResourceName produces the package:type/entry name, so the error points at the exact id in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException with that name instead of returning a binding with some views
    // missing, so the caller fails at bind time and not at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
