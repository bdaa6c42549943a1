/*
 * Binds a root ConstraintLayout inflated from R.layout.activity_change_phone to typed fields for
 * its eighteen required child views. The inflate overloads create the view tree and hand its root
 * to bind; bind can also be called on an existing root. bind searches for each child by id in a
 * fixed order, and the first one that is absent aborts construction with a NullPointerException
 * naming that id. The main field and getRoot both return the root.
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

public final class ActivityChangePhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mBack;

  @NonNull
  public final ConstraintLayout mCl;

  @NonNull
  public final EditText mPhone;

  @NonNull
  public final ImageView mPhoneDelete;

  @NonNull
  public final TextView mPhoneKey;

  /**
   * Declared as plain View, so only View methods are available on it without a cast; bind accepts
   * any view class for this id.
   */
  @NonNull
  public final View mPhoneLine;

  @NonNull
  public final TextView mPhoneStar;

  @NonNull
  public final TextView mSave;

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

  /**
   * Also a plain View; any view class with this id satisfies bind.
   */
  @NonNull
  public final View mVCodeLine;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView myPhone;

  @NonNull
  public final TextView myPhoneKey;

  /**
   * A plain View like mPhoneLine and mVCodeLine; no narrower type is required by bind.
   */
  @NonNull
  public final View myPhoneLine;

  @NonNull
  public final TextView myPhoneStar;

  /**
   * Private constructor fed only by bind, which has verified that each of the nineteen views is
   * non-null before calling it.
   */
  private ActivityChangePhoneBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mBack,
      @NonNull ConstraintLayout mCl, @NonNull EditText mPhone, @NonNull ImageView mPhoneDelete,
      @NonNull TextView mPhoneKey, @NonNull View mPhoneLine, @NonNull TextView mPhoneStar,
      @NonNull TextView mSave, @NonNull TextView mSendCode, @NonNull TextView mTitle,
      @NonNull ConstraintLayout mTop, @NonNull EditText mVCode, @NonNull ImageView mVCodeDelete,
      @NonNull View mVCodeLine, @NonNull ConstraintLayout main, @NonNull TextView myPhone,
      @NonNull TextView myPhoneKey, @NonNull View myPhoneLine, @NonNull TextView myPhoneStar) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mCl = mCl;
    this.mPhone = mPhone;
    this.mPhoneDelete = mPhoneDelete;
    this.mPhoneKey = mPhoneKey;
    this.mPhoneLine = mPhoneLine;
    this.mPhoneStar = mPhoneStar;
    this.mSave = mSave;
    this.mSendCode = mSendCode;
    this.mTitle = mTitle;
    this.mTop = mTop;
    this.mVCode = mVCode;
    this.mVCodeDelete = mVCodeDelete;
    this.mVCodeLine = mVCodeLine;
    this.main = main;
    this.myPhone = myPhone;
    this.myPhoneKey = myPhoneKey;
    this.myPhoneLine = myPhoneLine;
    this.myPhoneStar = myPhoneStar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches separately, so the value passed on to bind is
    // always the new root rather than the parent.
    View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it set to the id of the first missing
    // view. For example, if mPhone and mVCode are both absent, mPhone is reported, because it is
    // checked first.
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
      View mPhoneLine = ViewBindings.findChildViewById(rootView, id);
      if (mPhoneLine == null) {
        break missingId;
      }

      id = R.id.mPhoneStar;
      TextView mPhoneStar = ViewBindings.findChildViewById(rootView, id);
      if (mPhoneStar == null) {
        break missingId;
      }

      id = R.id.mSave;
      TextView mSave = ViewBindings.findChildViewById(rootView, id);
      if (mSave == null) {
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

      // Assigned from the root cast between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, before myPhone and the later views are checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.myPhone;
      TextView myPhone = ViewBindings.findChildViewById(rootView, id);
      if (myPhone == null) {
        break missingId;
      }

      id = R.id.myPhoneKey;
      TextView myPhoneKey = ViewBindings.findChildViewById(rootView, id);
      if (myPhoneKey == null) {
        break missingId;
      }

      id = R.id.myPhoneLine;
      View myPhoneLine = ViewBindings.findChildViewById(rootView, id);
      if (myPhoneLine == null) {
        break missingId;
      }

      id = R.id.myPhoneStar;
      TextView myPhoneStar = ViewBindings.findChildViewById(rootView, id);
      if (myPhoneStar == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded, so every constructor argument is
      // non-null.
      return new ActivityChangePhoneBinding((ConstraintLayout) rootView, mBack, mCl, mPhone,
          mPhoneDelete, mPhoneKey, mPhoneLine, mPhoneStar, mSave, mSendCode, mTitle, mTop, mVCode,
          mVCodeDelete, mVCodeLine, main, myPhone, myPhoneKey, myPhoneLine, myPhoneStar);
    }
    // Runs only after a break; the id left in id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
