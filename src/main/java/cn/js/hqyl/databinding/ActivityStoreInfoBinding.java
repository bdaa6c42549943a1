/*
 * Gives callers typed, non-null references to the widgets of the activity_store_info layout, so
 * they can use each one without looking it up by id. Both inflate overloads build the view tree
 * from R.layout.activity_store_info and pass its root to bind. bind finds every required child by
 * id, casts the root to ConstraintLayout and hands everything to the private constructor. If any
 * id is absent, bind throws a NullPointerException that names the first missing resource, and no
 * binding is created. Callers usually take getRoot() as the screen's content and then read the
 * public fields.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.js.hqyl.R;

/**
 * Every field is final and assigned once in the constructor, so a binding always points at the
 * views found when bind ran. Picking up a different tree needs a new bind call.
 */
public final class ActivityStoreInfoBinding implements ViewBinding {
  /**
   * This is the same object that is later stored in main. Both come from casting the view passed
   * to bind, and getRoot returns this one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView mAdd;

  @NonNull
  public final AppCompatTextView mAddress;

  @NonNull
  public final TextView mAddressKey;

  @NonNull
  public final TextView mAddressStar;

  @NonNull
  public final TextView mAddressTip;

  @NonNull
  public final ImageView mBack;

  /**
   * mDa and mStoreInfo are edit texts that each come with Key, Num, Star and Tip text views and no
   * delete image. mAddress, further up, is an AppCompatTextView rather than an edit text.
   */
  @NonNull
  public final AppCompatEditText mDa;

  @NonNull
  public final TextView mDaKey;

  @NonNull
  public final TextView mDaNum;

  @NonNull
  public final TextView mDaStar;

  @NonNull
  public final TextView mDaTip;

  @NonNull
  public final ConstraintLayout mDelete;

  @NonNull
  public final FrameLayout mDfpFl;

  @NonNull
  public final TextView mDfpKey;

  @NonNull
  public final TextView mDfpStar;

  @NonNull
  public final TextView mDfpTip;

  @NonNull
  public final AppCompatEditText mEmail;

  @NonNull
  public final AppCompatImageView mEmailDelete;

  @NonNull
  public final TextView mEmailKey;

  @NonNull
  public final TextView mEmailStar;

  @NonNull
  public final TextView mEmailTip;

  @NonNull
  public final ImageView mImage;

  @NonNull
  public final ImageView mIvDelete;

  /**
   * The eight mLine fields are typed as plain View. Only View methods are available on them
   * without a cast, and any view class in the layout satisfies their lookup.
   */
  @NonNull
  public final View mLine;

  @NonNull
  public final View mLine1;

  @NonNull
  public final View mLine2;

  @NonNull
  public final View mLine3;

  @NonNull
  public final View mLine4;

  @NonNull
  public final View mLine5;

  @NonNull
  public final View mLine6;

  @NonNull
  public final View mLine7;

  /**
   * mName, mEmail, mPhone and mPic follow one pattern. Each is an AppCompatEditText with a
   * matching Delete AppCompatImageView and Key, Star and Tip TextViews.
   */
  @NonNull
  public final AppCompatEditText mName;

  @NonNull
  public final AppCompatImageView mNameDelete;

  @NonNull
  public final TextView mNameKey;

  @NonNull
  public final TextView mNameStar;

  @NonNull
  public final TextView mNameTip;

  @NonNull
  public final AppCompatEditText mPhone;

  @NonNull
  public final AppCompatImageView mPhoneDelete;

  @NonNull
  public final TextView mPhoneKey;

  @NonNull
  public final TextView mPhoneStar;

  @NonNull
  public final TextView mPhoneTip;

  @NonNull
  public final AppCompatEditText mPic;

  @NonNull
  public final AppCompatImageView mPicDelete;

  @NonNull
  public final TextView mPicKey;

  @NonNull
  public final TextView mPicStar;

  @NonNull
  public final TextView mPicTip;

  @NonNull
  public final TextView mSave;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final AppCompatEditText mStoreInfo;

  @NonNull
  public final TextView mStoreInfoKey;

  @NonNull
  public final TextView mStoreInfoNum;

  @NonNull
  public final TextView mStoreInfoStar;

  @NonNull
  public final TextView mStoreInfoTip;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final ConstraintLayout mTop;

  /**
   * bind does not look this up by id. It is the root view itself, cast to ConstraintLayout, so
   * main and getRoot() return the same instance.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Only bind calls this constructor, and it stores each argument unchanged. Many parameters share
   * the type TextView or View, so swapping two of them in the call inside bind would still compile
   * but would silently wire a field to the wrong widget.
   */
  private ActivityStoreInfoBinding(@NonNull ConstraintLayout rootView, @NonNull CardView mAdd,
      @NonNull AppCompatTextView mAddress, @NonNull TextView mAddressKey,
      @NonNull TextView mAddressStar, @NonNull TextView mAddressTip, @NonNull ImageView mBack,
      @NonNull AppCompatEditText mDa, @NonNull TextView mDaKey, @NonNull TextView mDaNum,
      @NonNull TextView mDaStar, @NonNull TextView mDaTip, @NonNull ConstraintLayout mDelete,
      @NonNull FrameLayout mDfpFl, @NonNull TextView mDfpKey, @NonNull TextView mDfpStar,
      @NonNull TextView mDfpTip, @NonNull AppCompatEditText mEmail,
      @NonNull AppCompatImageView mEmailDelete, @NonNull TextView mEmailKey,
      @NonNull TextView mEmailStar, @NonNull TextView mEmailTip, @NonNull ImageView mImage,
      @NonNull ImageView mIvDelete, @NonNull View mLine, @NonNull View mLine1, @NonNull View mLine2,
      @NonNull View mLine3, @NonNull View mLine4, @NonNull View mLine5, @NonNull View mLine6,
      @NonNull View mLine7, @NonNull AppCompatEditText mName,
      @NonNull AppCompatImageView mNameDelete, @NonNull TextView mNameKey,
      @NonNull TextView mNameStar, @NonNull TextView mNameTip, @NonNull AppCompatEditText mPhone,
      @NonNull AppCompatImageView mPhoneDelete, @NonNull TextView mPhoneKey,
      @NonNull TextView mPhoneStar, @NonNull TextView mPhoneTip, @NonNull AppCompatEditText mPic,
      @NonNull AppCompatImageView mPicDelete, @NonNull TextView mPicKey,
      @NonNull TextView mPicStar, @NonNull TextView mPicTip, @NonNull TextView mSave,
      @NonNull NestedScrollView mScrollView, @NonNull AppCompatEditText mStoreInfo,
      @NonNull TextView mStoreInfoKey, @NonNull TextView mStoreInfoNum,
      @NonNull TextView mStoreInfoStar, @NonNull TextView mStoreInfoTip, @NonNull TextView mTitle,
      @NonNull ConstraintLayout mTop, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.mAdd = mAdd;
    this.mAddress = mAddress;
    this.mAddressKey = mAddressKey;
    this.mAddressStar = mAddressStar;
    this.mAddressTip = mAddressTip;
    this.mBack = mBack;
    this.mDa = mDa;
    this.mDaKey = mDaKey;
    this.mDaNum = mDaNum;
    this.mDaStar = mDaStar;
    this.mDaTip = mDaTip;
    this.mDelete = mDelete;
    this.mDfpFl = mDfpFl;
    this.mDfpKey = mDfpKey;
    this.mDfpStar = mDfpStar;
    this.mDfpTip = mDfpTip;
    this.mEmail = mEmail;
    this.mEmailDelete = mEmailDelete;
    this.mEmailKey = mEmailKey;
    this.mEmailStar = mEmailStar;
    this.mEmailTip = mEmailTip;
    this.mImage = mImage;
    this.mIvDelete = mIvDelete;
    this.mLine = mLine;
    this.mLine1 = mLine1;
    this.mLine2 = mLine2;
    this.mLine3 = mLine3;
    this.mLine4 = mLine4;
    this.mLine5 = mLine5;
    this.mLine6 = mLine6;
    this.mLine7 = mLine7;
    this.mName = mName;
    this.mNameDelete = mNameDelete;
    this.mNameKey = mNameKey;
    this.mNameStar = mNameStar;
    this.mNameTip = mNameTip;
    this.mPhone = mPhone;
    this.mPhoneDelete = mPhoneDelete;
    this.mPhoneKey = mPhoneKey;
    this.mPhoneStar = mPhoneStar;
    this.mPhoneTip = mPhoneTip;
    this.mPic = mPic;
    this.mPicDelete = mPicDelete;
    this.mPicKey = mPicKey;
    this.mPicStar = mPicStar;
    this.mPicTip = mPicTip;
    this.mSave = mSave;
    this.mScrollView = mScrollView;
    this.mStoreInfo = mStoreInfo;
    this.mStoreInfoKey = mStoreInfoKey;
    this.mStoreInfoNum = mStoreInfoNum;
    this.mStoreInfoStar = mStoreInfoStar;
    this.mStoreInfoTip = mStoreInfoTip;
    this.mTitle = mTitle;
    this.mTop = mTop;
    this.main = main;
  }

  /**
   * The return type narrows ViewBinding's View to ConstraintLayout, so callers get the layout's
   * root type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment. The inflated root therefore gets no LayoutParams from
   * a parent, and the caller must add it somewhere itself, for example through
   * setContentView(getRoot()).
   */
  @NonNull
  public static ActivityStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only supplies LayoutParams during inflation. Whether the view is actually
   * added to that parent depends on attachToParent alone.
   */
  @NonNull
  public static ActivityStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because LayoutInflater would otherwise return the parent
    // instead of the layout's own root. bind needs that own root, since it casts it to
    // ConstraintLayout and searches its children.
    View root = inflater.inflate(R.layout.activity_store_info, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This also works on a tree that was inflated elsewhere, as long as it contains every listed id.
   * Failures surface in a fixed order. A missing child gives a NullPointerException from the end
   * of this method. A child of the wrong class gives a ClassCastException at its own lookup. A
   * root that is not a ConstraintLayout gives a ClassCastException only after all children were
   * found.
   */
  @NonNull
  public static ActivityStoreInfoBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id still in "id".
    int id;
    // On success the method returns from inside the labeled block. Any statement after the block
    // therefore runs only when a lookup returned null and broke out.
    missingId: {
      id = R.id.mAdd;
      // findChildViewById is generic, so the target type CardView is inferred and checked at this
      // assignment. If the view with this id has another class, a ClassCastException is thrown
      // here instead of taking the missing-id path.
      CardView mAdd = ViewBindings.findChildViewById(rootView, id);
      if (mAdd == null) {
        break missingId;
      }

      // Example: the layout has mAdd but lacks mAddress. Then id was just set to R.id.mAddress
      // when the null check breaks out, so the exception names mAddress and no later id is
      // examined.
      id = R.id.mAddress;
      AppCompatTextView mAddress = ViewBindings.findChildViewById(rootView, id);
      if (mAddress == null) {
        break missingId;
      }

      id = R.id.mAddressKey;
      TextView mAddressKey = ViewBindings.findChildViewById(rootView, id);
      if (mAddressKey == null) {
        break missingId;
      }

      id = R.id.mAddressStar;
      TextView mAddressStar = ViewBindings.findChildViewById(rootView, id);
      if (mAddressStar == null) {
        break missingId;
      }

      id = R.id.mAddressTip;
      TextView mAddressTip = ViewBindings.findChildViewById(rootView, id);
      if (mAddressTip == null) {
        break missingId;
      }

      id = R.id.mBack;
      ImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mDa;
      AppCompatEditText mDa = ViewBindings.findChildViewById(rootView, id);
      if (mDa == null) {
        break missingId;
      }

      id = R.id.mDaKey;
      TextView mDaKey = ViewBindings.findChildViewById(rootView, id);
      if (mDaKey == null) {
        break missingId;
      }

      id = R.id.mDaNum;
      TextView mDaNum = ViewBindings.findChildViewById(rootView, id);
      if (mDaNum == null) {
        break missingId;
      }

      id = R.id.mDaStar;
      TextView mDaStar = ViewBindings.findChildViewById(rootView, id);
      if (mDaStar == null) {
        break missingId;
      }

      id = R.id.mDaTip;
      TextView mDaTip = ViewBindings.findChildViewById(rootView, id);
      if (mDaTip == null) {
        break missingId;
      }

      id = R.id.mDelete;
      ConstraintLayout mDelete = ViewBindings.findChildViewById(rootView, id);
      if (mDelete == null) {
        break missingId;
      }

      id = R.id.mDfpFl;
      FrameLayout mDfpFl = ViewBindings.findChildViewById(rootView, id);
      if (mDfpFl == null) {
        break missingId;
      }

      id = R.id.mDfpKey;
      TextView mDfpKey = ViewBindings.findChildViewById(rootView, id);
      if (mDfpKey == null) {
        break missingId;
      }

      id = R.id.mDfpStar;
      TextView mDfpStar = ViewBindings.findChildViewById(rootView, id);
      if (mDfpStar == null) {
        break missingId;
      }

      id = R.id.mDfpTip;
      TextView mDfpTip = ViewBindings.findChildViewById(rootView, id);
      if (mDfpTip == null) {
        break missingId;
      }

      id = R.id.mEmail;
      AppCompatEditText mEmail = ViewBindings.findChildViewById(rootView, id);
      if (mEmail == null) {
        break missingId;
      }

      id = R.id.mEmailDelete;
      AppCompatImageView mEmailDelete = ViewBindings.findChildViewById(rootView, id);
      if (mEmailDelete == null) {
        break missingId;
      }

      id = R.id.mEmailKey;
      TextView mEmailKey = ViewBindings.findChildViewById(rootView, id);
      if (mEmailKey == null) {
        break missingId;
      }

      id = R.id.mEmailStar;
      TextView mEmailStar = ViewBindings.findChildViewById(rootView, id);
      if (mEmailStar == null) {
        break missingId;
      }

      id = R.id.mEmailTip;
      TextView mEmailTip = ViewBindings.findChildViewById(rootView, id);
      if (mEmailTip == null) {
        break missingId;
      }

      id = R.id.mImage;
      ImageView mImage = ViewBindings.findChildViewById(rootView, id);
      if (mImage == null) {
        break missingId;
      }

      id = R.id.mIvDelete;
      ImageView mIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (mIvDelete == null) {
        break missingId;
      }

      // Because the target type is View, this check only fails when the id is absent, never
      // because of the view's class.
      id = R.id.mLine;
      View mLine = ViewBindings.findChildViewById(rootView, id);
      if (mLine == null) {
        break missingId;
      }

      id = R.id.mLine1;
      View mLine1 = ViewBindings.findChildViewById(rootView, id);
      if (mLine1 == null) {
        break missingId;
      }

      id = R.id.mLine2;
      View mLine2 = ViewBindings.findChildViewById(rootView, id);
      if (mLine2 == null) {
        break missingId;
      }

      id = R.id.mLine3;
      View mLine3 = ViewBindings.findChildViewById(rootView, id);
      if (mLine3 == null) {
        break missingId;
      }

      id = R.id.mLine4;
      View mLine4 = ViewBindings.findChildViewById(rootView, id);
      if (mLine4 == null) {
        break missingId;
      }

      id = R.id.mLine5;
      View mLine5 = ViewBindings.findChildViewById(rootView, id);
      if (mLine5 == null) {
        break missingId;
      }

      id = R.id.mLine6;
      View mLine6 = ViewBindings.findChildViewById(rootView, id);
      if (mLine6 == null) {
        break missingId;
      }

      id = R.id.mLine7;
      View mLine7 = ViewBindings.findChildViewById(rootView, id);
      if (mLine7 == null) {
        break missingId;
      }

      id = R.id.mName;
      AppCompatEditText mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mNameDelete;
      AppCompatImageView mNameDelete = ViewBindings.findChildViewById(rootView, id);
      if (mNameDelete == null) {
        break missingId;
      }

      id = R.id.mNameKey;
      TextView mNameKey = ViewBindings.findChildViewById(rootView, id);
      if (mNameKey == null) {
        break missingId;
      }

      id = R.id.mNameStar;
      TextView mNameStar = ViewBindings.findChildViewById(rootView, id);
      if (mNameStar == null) {
        break missingId;
      }

      id = R.id.mNameTip;
      TextView mNameTip = ViewBindings.findChildViewById(rootView, id);
      if (mNameTip == null) {
        break missingId;
      }

      id = R.id.mPhone;
      AppCompatEditText mPhone = ViewBindings.findChildViewById(rootView, id);
      if (mPhone == null) {
        break missingId;
      }

      id = R.id.mPhoneDelete;
      AppCompatImageView mPhoneDelete = ViewBindings.findChildViewById(rootView, id);
      if (mPhoneDelete == null) {
        break missingId;
      }

      id = R.id.mPhoneKey;
      TextView mPhoneKey = ViewBindings.findChildViewById(rootView, id);
      if (mPhoneKey == null) {
        break missingId;
      }

      id = R.id.mPhoneStar;
      TextView mPhoneStar = ViewBindings.findChildViewById(rootView, id);
      if (mPhoneStar == null) {
        break missingId;
      }

      id = R.id.mPhoneTip;
      TextView mPhoneTip = ViewBindings.findChildViewById(rootView, id);
      if (mPhoneTip == null) {
        break missingId;
      }

      id = R.id.mPic;
      AppCompatEditText mPic = ViewBindings.findChildViewById(rootView, id);
      if (mPic == null) {
        break missingId;
      }

      id = R.id.mPicDelete;
      AppCompatImageView mPicDelete = ViewBindings.findChildViewById(rootView, id);
      if (mPicDelete == null) {
        break missingId;
      }

      id = R.id.mPicKey;
      TextView mPicKey = ViewBindings.findChildViewById(rootView, id);
      if (mPicKey == null) {
        break missingId;
      }

      id = R.id.mPicStar;
      TextView mPicStar = ViewBindings.findChildViewById(rootView, id);
      if (mPicStar == null) {
        break missingId;
      }

      id = R.id.mPicTip;
      TextView mPicTip = ViewBindings.findChildViewById(rootView, id);
      if (mPicTip == null) {
        break missingId;
      }

      id = R.id.mSave;
      TextView mSave = ViewBindings.findChildViewById(rootView, id);
      if (mSave == null) {
        break missingId;
      }

      id = R.id.mScrollView;
      NestedScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.mStoreInfo;
      AppCompatEditText mStoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (mStoreInfo == null) {
        break missingId;
      }

      id = R.id.mStoreInfoKey;
      TextView mStoreInfoKey = ViewBindings.findChildViewById(rootView, id);
      if (mStoreInfoKey == null) {
        break missingId;
      }

      id = R.id.mStoreInfoNum;
      TextView mStoreInfoNum = ViewBindings.findChildViewById(rootView, id);
      if (mStoreInfoNum == null) {
        break missingId;
      }

      id = R.id.mStoreInfoStar;
      TextView mStoreInfoStar = ViewBindings.findChildViewById(rootView, id);
      if (mStoreInfoStar == null) {
        break missingId;
      }

      id = R.id.mStoreInfoTip;
      TextView mStoreInfoTip = ViewBindings.findChildViewById(rootView, id);
      if (mStoreInfoTip == null) {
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

      // The root is cast only after every child lookup has succeeded, so a root of another type
      // fails here with a ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // The arguments must follow the constructor's parameter order exactly. The root is passed
      // twice, once as rootView and once as main.
      return new ActivityStoreInfoBinding((ConstraintLayout) rootView, mAdd, mAddress, mAddressKey,
          mAddressStar, mAddressTip, mBack, mDa, mDaKey, mDaNum, mDaStar, mDaTip, mDelete, mDfpFl,
          mDfpKey, mDfpStar, mDfpTip, mEmail, mEmailDelete, mEmailKey, mEmailStar, mEmailTip,
          mImage, mIvDelete, mLine, mLine1, mLine2, mLine3, mLine4, mLine5, mLine6, mLine7, mName,
          mNameDelete, mNameKey, mNameStar, mNameTip, mPhone, mPhoneDelete, mPhoneKey, mPhoneStar,
          mPhoneTip, mPic, mPicDelete, mPicKey, mPicStar, mPicTip, mSave, mScrollView, mStoreInfo,
          mStoreInfoKey, mStoreInfoNum, mStoreInfoStar, mStoreInfoTip, mTitle, mTop, main);
    }
    // The integer id is turned into its resource name (package:type/entry) through the view's
    // Resources, so the message is readable rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. A caller that wants to tolerate an incomplete layout has to catch
    // this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
