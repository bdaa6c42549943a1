/*
 * Holds typed references to the views of the activity_release_exchange layout, so activity code
 * can reach each view as a field instead of looking it up by id. The static inflate methods build
 * the view tree from R.layout.activity_release_exchange through ViewDataBinding.inflateInternal.
 * The bind methods wrap a view tree that already exists, using the same layout id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the overloads that
 * take one. Every view field is final and set once in the constructor, so the references never
 * change for the life of a binding object.
 */
package cn.js.hqyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.js.hqyl.R;
import cn.js.hqyl.utils.FlowLayout;
import cn.js.hqyl.utils.InnerScrollView;

/**
 * Declared abstract, so every instance is a subclass that supplies the abstract ViewDataBinding
 * methods; the inflate and bind factories below return that subclass typed as this class.
 */
public abstract class ActivityReleaseExchangeBinding extends ViewDataBinding {
  @NonNull
  public final TextView HxCountEt;

  @NonNull
  public final TextView HxCountTitle;

  @NonNull
  public final TextView btAddProperty;

  /**
   * This field is typed AppCompatTextView rather than TextView, so AppCompat-specific methods can
   * be called on it without a cast.
   */
  @NonNull
  public final AppCompatTextView complaintsReportTitle;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText edSpec1;

  @NonNull
  public final EditText edSpec2;

  /**
   * FlowLayout and the InnerScrollView fields below are types from cn.js.hqyl.utils rather than
   * framework widgets, so a change to those classes affects the type of these fields.
   */
  @NonNull
  public final FlowLayout flSpecContainer1;

  @NonNull
  public final FlowLayout flSpecContainer2;

  @NonNull
  public final HorizontalScrollView ihPicContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final InnerScrollView isPropertyContainer;

  @NonNull
  public final InnerScrollView isSpecContainer;

  /**
   * The five ConstraintLayout fields ivAddPic to ivAddPic4 each get their own constructor
   * parameter of the same type, so swapping two of them at the call site would compile and
   * silently cross-wire them.
   */
  @NonNull
  public final ConstraintLayout ivAddPic;

  @NonNull
  public final ConstraintLayout ivAddPic1;

  @NonNull
  public final ConstraintLayout ivAddPic2;

  @NonNull
  public final ConstraintLayout ivAddPic3;

  @NonNull
  public final ConstraintLayout ivAddPic4;

  @NonNull
  public final TextView ivAddPicInfo;

  @NonNull
  public final LinearLayout lyPicContainer;

  @NonNull
  public final LinearLayout lyPropertyContainer;

  @NonNull
  public final LinearLayout lySpecContain;

  @NonNull
  public final LinearLayout lySpecpriceContainer;

  @NonNull
  public final TextView mAddI2;

  @NonNull
  public final TextView mAddIv;

  @NonNull
  public final TextView mAddIv1;

  @NonNull
  public final TextView mAddIv3;

  @NonNull
  public final TextView mAddIv4;

  /**
   * This field is typed AppCompatImageView, so AppCompat image methods are available on it without
   * a cast.
   */
  @NonNull
  public final AppCompatImageView mAppCompatIvBack;

  @NonNull
  public final RadioGroup mBradio;

  @NonNull
  public final ImageView mBrandDelete;

  @NonNull
  public final TextView mBrandEt;

  @NonNull
  public final ImageView mBrandSelect;

  @NonNull
  public final TextView mBrandTitle;

  @NonNull
  public final RadioButton mButNow;

  @NonNull
  public final ImageView mCopyrightDelete;

  @NonNull
  public final TextView mCopyrightEt;

  @NonNull
  public final TextView mCopyrightTitle;

  @NonNull
  public final TextView mDic;

  @NonNull
  public final ImageView mDicDelete;

  @NonNull
  public final TextView mDicTitle;

  @NonNull
  public final TextView mHxAvailable;

  @NonNull
  public final ImageView mHxCountDelete;

  @NonNull
  public final ImageView mHxDelete;

  @NonNull
  public final EditText mHxEt;

  @NonNull
  public final ConstraintLayout mHxLayout;

  @NonNull
  public final TextView mHxTv;

  @NonNull
  public final TextView mHxUnit;

  /**
   * Only this field is a RecyclerView, and nothing in this class gives it an adapter or layout
   * manager, so the code that uses the binding has to set those.
   */
  @NonNull
  public final RecyclerView mIConRv;

  /**
   * mIcon to mIcon4 and mRemoveImage to mRemoveImage4 are runs of ImageView fields with the same
   * type, so their order in the constructor parameter list matters just as it does for the
   * ivAddPic run.
   */
  @NonNull
  public final ImageView mIcon;

  @NonNull
  public final ImageView mIcon1;

  @NonNull
  public final ImageView mIcon2;

  @NonNull
  public final ImageView mIcon3;

  @NonNull
  public final ImageView mIcon4;

  @NonNull
  public final ConstraintLayout mInfoLayout;

  @NonNull
  public final TextView mInfoTitle;

  @NonNull
  public final EditText mInventory;

  @NonNull
  public final ImageView mInventoryDelete;

  @NonNull
  public final ConstraintLayout mInventoryLayout;

  @NonNull
  public final TextView mInventoryTitle;

  @NonNull
  public final TextView mInventoryUnit;

  @NonNull
  public final TextView mPicturesTitle;

  @NonNull
  public final ImageView mProductDelete;

  @NonNull
  public final TextView mProductEt;

  @NonNull
  public final ImageView mProductNameDelete;

  @NonNull
  public final EditText mProductNameEt;

  @NonNull
  public final TextView mProductNameTitle;

  @NonNull
  public final TextView mProductTitle;

  @NonNull
  public final ImageView mPromotionDelete;

  @NonNull
  public final TextView mPromotionEt;

  @NonNull
  public final TextView mPromotionTitle;

  @NonNull
  public final ImageView mQuotationDelete;

  @NonNull
  public final EditText mQuotationEt;

  @NonNull
  public final TextView mQuotationTv;

  @NonNull
  public final TextView mQuotationUnit;

  @NonNull
  public final TextView mReleaseCommit;

  @NonNull
  public final ImageView mRemoveImage;

  @NonNull
  public final ImageView mRemoveImage1;

  @NonNull
  public final ImageView mRemoveImage2;

  @NonNull
  public final ImageView mRemoveImage3;

  @NonNull
  public final ImageView mRemoveImage4;

  @NonNull
  public final RadioButton mRpresale;

  @NonNull
  public final RadioGroup mRradio;

  @NonNull
  public final RadioButton mRsale;

  @NonNull
  public final TextView mShowPictures;

  @NonNull
  public final RadioButton mSpecificationQuotation;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ScrollView nestedSV;

  @NonNull
  public final ConstraintLayout rlOnePriceContainer;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvHx;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSpecName1;

  @NonNull
  public final TextView tvSpecName2;

  @NonNull
  public final TextView tvStock;

  /**
   * Takes one parameter per field in declaration order after the three base arguments, and many
   * parameters share a type (TextView, ImageView, ConstraintLayout). The compiler therefore cannot
   * catch a subclass passing views in the wrong slot. Adding or removing a field means changing
   * this signature and every subclass call together.
   */
  protected ActivityReleaseExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView HxCountEt, TextView HxCountTitle, TextView btAddProperty,
      AppCompatTextView complaintsReportTitle, ConstraintLayout constraintLayout,
      EditText edSpec1, EditText edSpec2, FlowLayout flSpecContainer1, FlowLayout flSpecContainer2,
      HorizontalScrollView ihPicContainer, ImageView imageView, InnerScrollView isPropertyContainer,
      InnerScrollView isSpecContainer, ConstraintLayout ivAddPic, ConstraintLayout ivAddPic1,
      ConstraintLayout ivAddPic2, ConstraintLayout ivAddPic3, ConstraintLayout ivAddPic4,
      TextView ivAddPicInfo, LinearLayout lyPicContainer, LinearLayout lyPropertyContainer,
      LinearLayout lySpecContain, LinearLayout lySpecpriceContainer, TextView mAddI2,
      TextView mAddIv, TextView mAddIv1, TextView mAddIv3, TextView mAddIv4,
      AppCompatImageView mAppCompatIvBack, RadioGroup mBradio, ImageView mBrandDelete,
      TextView mBrandEt, ImageView mBrandSelect, TextView mBrandTitle, RadioButton mButNow,
      ImageView mCopyrightDelete, TextView mCopyrightEt, TextView mCopyrightTitle, TextView mDic,
      ImageView mDicDelete, TextView mDicTitle, TextView mHxAvailable, ImageView mHxCountDelete,
      ImageView mHxDelete, EditText mHxEt, ConstraintLayout mHxLayout, TextView mHxTv,
      TextView mHxUnit, RecyclerView mIConRv, ImageView mIcon, ImageView mIcon1, ImageView mIcon2,
      ImageView mIcon3, ImageView mIcon4, ConstraintLayout mInfoLayout, TextView mInfoTitle,
      EditText mInventory, ImageView mInventoryDelete, ConstraintLayout mInventoryLayout,
      TextView mInventoryTitle, TextView mInventoryUnit, TextView mPicturesTitle,
      ImageView mProductDelete, TextView mProductEt, ImageView mProductNameDelete,
      EditText mProductNameEt, TextView mProductNameTitle, TextView mProductTitle,
      ImageView mPromotionDelete, TextView mPromotionEt, TextView mPromotionTitle,
      ImageView mQuotationDelete, EditText mQuotationEt, TextView mQuotationTv,
      TextView mQuotationUnit, TextView mReleaseCommit, ImageView mRemoveImage,
      ImageView mRemoveImage1, ImageView mRemoveImage2, ImageView mRemoveImage3,
      ImageView mRemoveImage4, RadioButton mRpresale, RadioGroup mRradio, RadioButton mRsale,
      TextView mShowPictures, RadioButton mSpecificationQuotation, ConstraintLayout main,
      ScrollView nestedSV, ConstraintLayout rlOnePriceContainer, TextView textView3, TextView tvHx,
      TextView tvPrice, TextView tvSpecName1, TextView tvSpecName2, TextView tvStock) {
    // Java requires the super call first. It gives ViewDataBinding the binding component, the root
    // view and the local field count before any view field of this class is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies the matching parameter into its final field. After the constructor
    // returns, none of these references can be reassigned.
    this.HxCountEt = HxCountEt;
    this.HxCountTitle = HxCountTitle;
    this.btAddProperty = btAddProperty;
    this.complaintsReportTitle = complaintsReportTitle;
    this.constraintLayout = constraintLayout;
    this.edSpec1 = edSpec1;
    this.edSpec2 = edSpec2;
    this.flSpecContainer1 = flSpecContainer1;
    this.flSpecContainer2 = flSpecContainer2;
    this.ihPicContainer = ihPicContainer;
    this.imageView = imageView;
    this.isPropertyContainer = isPropertyContainer;
    this.isSpecContainer = isSpecContainer;
    this.ivAddPic = ivAddPic;
    this.ivAddPic1 = ivAddPic1;
    this.ivAddPic2 = ivAddPic2;
    this.ivAddPic3 = ivAddPic3;
    this.ivAddPic4 = ivAddPic4;
    this.ivAddPicInfo = ivAddPicInfo;
    this.lyPicContainer = lyPicContainer;
    this.lyPropertyContainer = lyPropertyContainer;
    this.lySpecContain = lySpecContain;
    this.lySpecpriceContainer = lySpecpriceContainer;
    this.mAddI2 = mAddI2;
    this.mAddIv = mAddIv;
    this.mAddIv1 = mAddIv1;
    this.mAddIv3 = mAddIv3;
    this.mAddIv4 = mAddIv4;
    this.mAppCompatIvBack = mAppCompatIvBack;
    this.mBradio = mBradio;
    this.mBrandDelete = mBrandDelete;
    this.mBrandEt = mBrandEt;
    this.mBrandSelect = mBrandSelect;
    this.mBrandTitle = mBrandTitle;
    this.mButNow = mButNow;
    this.mCopyrightDelete = mCopyrightDelete;
    this.mCopyrightEt = mCopyrightEt;
    this.mCopyrightTitle = mCopyrightTitle;
    this.mDic = mDic;
    this.mDicDelete = mDicDelete;
    this.mDicTitle = mDicTitle;
    this.mHxAvailable = mHxAvailable;
    this.mHxCountDelete = mHxCountDelete;
    this.mHxDelete = mHxDelete;
    this.mHxEt = mHxEt;
    this.mHxLayout = mHxLayout;
    this.mHxTv = mHxTv;
    this.mHxUnit = mHxUnit;
    this.mIConRv = mIConRv;
    this.mIcon = mIcon;
    this.mIcon1 = mIcon1;
    this.mIcon2 = mIcon2;
    this.mIcon3 = mIcon3;
    this.mIcon4 = mIcon4;
    this.mInfoLayout = mInfoLayout;
    this.mInfoTitle = mInfoTitle;
    this.mInventory = mInventory;
    this.mInventoryDelete = mInventoryDelete;
    this.mInventoryLayout = mInventoryLayout;
    this.mInventoryTitle = mInventoryTitle;
    this.mInventoryUnit = mInventoryUnit;
    this.mPicturesTitle = mPicturesTitle;
    this.mProductDelete = mProductDelete;
    this.mProductEt = mProductEt;
    this.mProductNameDelete = mProductNameDelete;
    this.mProductNameEt = mProductNameEt;
    this.mProductNameTitle = mProductNameTitle;
    this.mProductTitle = mProductTitle;
    this.mPromotionDelete = mPromotionDelete;
    this.mPromotionEt = mPromotionEt;
    this.mPromotionTitle = mPromotionTitle;
    this.mQuotationDelete = mQuotationDelete;
    this.mQuotationEt = mQuotationEt;
    this.mQuotationTv = mQuotationTv;
    this.mQuotationUnit = mQuotationUnit;
    this.mReleaseCommit = mReleaseCommit;
    this.mRemoveImage = mRemoveImage;
    this.mRemoveImage1 = mRemoveImage1;
    this.mRemoveImage2 = mRemoveImage2;
    this.mRemoveImage3 = mRemoveImage3;
    this.mRemoveImage4 = mRemoveImage4;
    this.mRpresale = mRpresale;
    this.mRradio = mRradio;
    this.mRsale = mRsale;
    this.mShowPictures = mShowPictures;
    this.mSpecificationQuotation = mSpecificationQuotation;
    this.main = main;
    this.nestedSV = nestedSV;
    this.rlOnePriceContainer = rlOnePriceContainer;
    this.textView3 = textView3;
    this.tvHx = tvHx;
    this.tvPrice = tvPrice;
    this.tvSpecName1 = tvSpecName1;
    this.tvSpecName2 = tvSpecName2;
    this.tvStock = tvStock;
  }

  /**
   * Convenience overload that passes DataBindingUtil.getDefaultComponent(), so callers do not need
   * the deprecated component-taking overload.
   */
  @NonNull
  public static ActivityReleaseExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged. With attachToRoot true, the inflated tree is added
    // to root; with false, root only supplies layout parameters for the tree's top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component; it is still the one the
   * non-deprecated parent-aware overload calls.
   */
  @Deprecated
  @NonNull
  public static ActivityReleaseExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_release_exchange and returns the binding for it,
    // typed here through the explicit generic argument.
    return ViewDataBinding.<ActivityReleaseExchangeBinding>inflateInternal(inflater, R.layout.activity_release_exchange, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, which suits callers that will set the root view themselves, such as
   * an activity passing getRoot() to setContentView.
   */
  @NonNull
  public static ActivityReleaseExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the two-argument overload below, which supplies null for
    // root and false for attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReleaseExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the layout's top-level layout parameters are not
    // resolved against any parent and the tree is attached nowhere.
    return ViewDataBinding.<ActivityReleaseExchangeBinding>inflateInternal(inflater, R.layout.activity_release_exchange, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated instead of inflating a new one. It uses the
   * default component, like the parameterless inflate paths.
   */
  public static ActivityReleaseExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReleaseExchangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the static ViewDataBinding.bind with the component, the view and this layout id. The
    // result is cast because that method returns the general ViewDataBinding type, not this
    // subclass.
    return (ActivityReleaseExchangeBinding)bind(component, view, R.layout.activity_release_exchange);
  }
}
