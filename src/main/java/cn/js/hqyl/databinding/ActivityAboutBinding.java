/*
 * Binds the activity_about layout: a ConstraintLayout root with thirteen child views found by ID,
 * plus the root itself exposed as main. Callers either inflate the layout through an inflate
 * overload or hand an existing root to bind. Every path ends in bind, which resolves each child by
 * ID in a fixed order and fills the final public fields once. A missing child aborts the whole
 * binding with a NullPointerException, so a returned binding never holds a null view.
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

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mBack;

  @NonNull
  public final ImageView mIvUp;

  @NonNull
  public final ImageView mLogo;

  @NonNull
  public final TextView mPrivacyLink;

  @NonNull
  public final TextView mRecordNumber;

  @NonNull
  public final TextView mRegisterLink;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final ConstraintLayout mTop;

  @NonNull
  public final TextView mUp;

  @NonNull
  public final TextView mVersionName;

  /**
   * This is the same object as rootView; bind assigns it from the root without a lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView9;

  private ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mBack,
      @NonNull ImageView mIvUp, @NonNull ImageView mLogo, @NonNull TextView mPrivacyLink,
      @NonNull TextView mRecordNumber, @NonNull TextView mRegisterLink, @NonNull TextView mTitle,
      @NonNull ConstraintLayout mTop, @NonNull TextView mUp, @NonNull TextView mVersionName,
      @NonNull ConstraintLayout main, @NonNull TextView textView10, @NonNull TextView textView11,
      @NonNull TextView textView9) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mIvUp = mIvUp;
    this.mLogo = mLogo;
    this.mPrivacyLink = mPrivacyLink;
    this.mRecordNumber = mRecordNumber;
    this.mRegisterLink = mRegisterLink;
    this.mTitle = mTitle;
    this.mTop = mTop;
    this.mUp = mUp;
    this.mVersionName = mVersionName;
    this.main = main;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false and attaching is done by hand, so the binding's root is
    // always the inflated view itself, never the parent. attachToParent true with a null parent
    // throws on addView.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first miss. If both mLogo and mTitle were
      // absent, only mLogo would be reported.
      id = R.id.mBack;
      ImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mIvUp;
      ImageView mIvUp = ViewBindings.findChildViewById(rootView, id);
      if (mIvUp == null) {
        break missingId;
      }

      id = R.id.mLogo;
      ImageView mLogo = ViewBindings.findChildViewById(rootView, id);
      if (mLogo == null) {
        break missingId;
      }

      id = R.id.mPrivacyLink;
      TextView mPrivacyLink = ViewBindings.findChildViewById(rootView, id);
      if (mPrivacyLink == null) {
        break missingId;
      }

      id = R.id.mRecordNumber;
      TextView mRecordNumber = ViewBindings.findChildViewById(rootView, id);
      if (mRecordNumber == null) {
        break missingId;
      }

      id = R.id.mRegisterLink;
      TextView mRegisterLink = ViewBindings.findChildViewById(rootView, id);
      if (mRegisterLink == null) {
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

      id = R.id.mUp;
      TextView mUp = ViewBindings.findChildViewById(rootView, id);
      if (mUp == null) {
        break missingId;
      }

      id = R.id.mVersionName;
      TextView mVersionName = ViewBindings.findChildViewById(rootView, id);
      if (mVersionName == null) {
        break missingId;
      }

      // The root serves as main directly, so it cannot be missing. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      return new ActivityAboutBinding((ConstraintLayout) rootView, mBack, mIvUp, mLogo,
          mPrivacyLink, mRecordNumber, mRegisterLink, mTitle, mTop, mUp, mVersionName, main,
          textView10, textView11, textView9);
    }
    // getResourceName turns the numeric ID into its full resource name for a readable message. It
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
