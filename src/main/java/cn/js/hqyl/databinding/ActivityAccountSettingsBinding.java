/*
 * Binds the activity_account_settings layout: a ConstraintLayout root whose fifteen child views
 * are resolved by ID and exposed as final public fields, with the root itself also exposed as
 * main. The inflate overloads only create the view tree and hand it to bind. bind checks each
 * child in declaration order and either returns a fully populated binding or throws a
 * NullPointerException naming the first ID that was not found.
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

public final class ActivityAccountSettingsBinding implements ViewBinding {
  /**
   * This field is kept private and reached through getRoot, which returns it typed as
   * ConstraintLayout so callers can pass it straight to setContentView or add it to a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mAbout;

  @NonNull
  public final ImageView mBack;

  @NonNull
  public final ConstraintLayout mClImage;

  @NonNull
  public final ImageView mIvPicture;

  @NonNull
  public final ImageView mIvUp;

  @NonNull
  public final TextView mLoginOut;

  @NonNull
  public final TextView mNikeName;

  @NonNull
  public final TextView mNikeNameKey;

  @NonNull
  public final TextView mPhone;

  @NonNull
  public final TextView mPhoneKy;

  @NonNull
  public final ImageView mPictureGo;

  @NonNull
  public final TextView mPw;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final ConstraintLayout mTop;

  @NonNull
  public final TextView mTvPicture;

  @NonNull
  public final ConstraintLayout main;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which has
   * already checked that every argument is non-null.
   */
  private ActivityAccountSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mAbout, @NonNull ImageView mBack, @NonNull ConstraintLayout mClImage,
      @NonNull ImageView mIvPicture, @NonNull ImageView mIvUp, @NonNull TextView mLoginOut,
      @NonNull TextView mNikeName, @NonNull TextView mNikeNameKey, @NonNull TextView mPhone,
      @NonNull TextView mPhoneKy, @NonNull ImageView mPictureGo, @NonNull TextView mPw,
      @NonNull TextView mTitle, @NonNull ConstraintLayout mTop, @NonNull TextView mTvPicture,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.mAbout = mAbout;
    this.mBack = mBack;
    this.mClImage = mClImage;
    this.mIvPicture = mIvPicture;
    this.mIvUp = mIvUp;
    this.mLoginOut = mLoginOut;
    this.mNikeName = mNikeName;
    this.mNikeNameKey = mNikeNameKey;
    this.mPhone = mPhone;
    this.mPhoneKy = mPhoneKy;
    this.mPictureGo = mPictureGo;
    this.mPw = mPw;
    this.mTitle = mTitle;
    this.mTop = mTop;
    this.mTvPicture = mTvPicture;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the tree is built detached and without parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here while forcing attachToRoot to false lets the inflater derive layout
    // parameters from it. The later addView then attaches the view once, and it requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every failed lookup one shared exit. Breaking out skips the
    // constructor and falls through to the exception below, with id still set.
    missingId: {
      // Each lookup searches the subtrees under the root's children for the ID, so a child may sit
      // at any depth below the root.
      id = R.id.mAbout;
      TextView mAbout = ViewBindings.findChildViewById(rootView, id);
      if (mAbout == null) {
        break missingId;
      }

      id = R.id.mBack;
      ImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mClImage;
      ConstraintLayout mClImage = ViewBindings.findChildViewById(rootView, id);
      if (mClImage == null) {
        break missingId;
      }

      id = R.id.mIvPicture;
      ImageView mIvPicture = ViewBindings.findChildViewById(rootView, id);
      if (mIvPicture == null) {
        break missingId;
      }

      id = R.id.mIvUp;
      ImageView mIvUp = ViewBindings.findChildViewById(rootView, id);
      if (mIvUp == null) {
        break missingId;
      }

      id = R.id.mLoginOut;
      TextView mLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (mLoginOut == null) {
        break missingId;
      }

      id = R.id.mNikeName;
      TextView mNikeName = ViewBindings.findChildViewById(rootView, id);
      if (mNikeName == null) {
        break missingId;
      }

      id = R.id.mNikeNameKey;
      TextView mNikeNameKey = ViewBindings.findChildViewById(rootView, id);
      if (mNikeNameKey == null) {
        break missingId;
      }

      id = R.id.mPhone;
      TextView mPhone = ViewBindings.findChildViewById(rootView, id);
      if (mPhone == null) {
        break missingId;
      }

      id = R.id.mPhoneKy;
      TextView mPhoneKy = ViewBindings.findChildViewById(rootView, id);
      if (mPhoneKy == null) {
        break missingId;
      }

      id = R.id.mPictureGo;
      ImageView mPictureGo = ViewBindings.findChildViewById(rootView, id);
      if (mPictureGo == null) {
        break missingId;
      }

      id = R.id.mPw;
      TextView mPw = ViewBindings.findChildViewById(rootView, id);
      if (mPw == null) {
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

      id = R.id.mTvPicture;
      TextView mTvPicture = ViewBindings.findChildViewById(rootView, id);
      if (mTvPicture == null) {
        break missingId;
      }

      // main needs no lookup because it is the root. The cast throws ClassCastException if bind is
      // given a root that is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityAccountSettingsBinding((ConstraintLayout) rootView, mAbout, mBack,
          mClImage, mIvPicture, mIvUp, mLoginOut, mNikeName, mNikeNameKey, mPhone, mPhoneKy,
          mPictureGo, mPw, mTitle, mTop, mTvPicture, main);
    }
    // Example: if the layout lacked mPhone, the checks for mAbout through mNikeNameKey would pass,
    // the check for mPhone would break out, and the message would carry mPhone's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
