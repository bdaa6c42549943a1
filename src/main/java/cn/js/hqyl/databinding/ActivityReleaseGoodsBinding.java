/*
 * Holds typed references to the views of the activity_release_goods layout and provides static
 * factories that create them. The inflate overloads turn the layout resource into a new view tree,
 * while the bind overloads attach to a tree that already exists. Both routes go through the data
 * binding library, which builds the concrete instance and hands each view to the protected
 * constructor. The constructor stores each view in a public final field, so once created the
 * object is a fixed set of handles that activity code reads, listens on and fills in.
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
 * The class is abstract and its constructor is protected, so code cannot create one with new.
 * Instances come from inflate or bind, and the object returned is a concrete subclass built
 * through ViewDataBinding.
 */
public abstract class ActivityReleaseGoodsBinding extends ViewDataBinding {

  /**
   * Typed as TextView even though the name ends in Et, as are mBrandEt, mCopyrightEt, mProductEt
   * and mPromotionEt. Only edSpec1, edSpec2, mBox, mHxEt, mInventory, mProductNameEt and
   * mQuotationEt are typed EditText, so code that needs EditText methods must use one of those
   * seven.
   */
  public final TextView HxCountEt;

  public final TextView HxCountTitle;

  public final TextView btAddProperty;

  public final AppCompatTextView complaintsReportTitle;

  public final ConstraintLayout constraintLayout;

  public final EditText edSpec1;

  public final EditText edSpec2;

  /**
   * FlowLayout comes from the app's cn.js.hqyl.utils package rather than the Android SDK, so this
   * container and flSpecContainer2 place their children according to that class.
   */
  public final FlowLayout flSpecContainer1;

  public final FlowLayout flSpecContainer2;

  public final HorizontalScrollView ihPicContainer;

  public final ImageView imageView;

  /**
   * InnerScrollView is another cn.js.hqyl.utils type. This field and isSpecContainer both use it,
   * so its scrolling behaviour is defined there and not by the platform.
   */
  public final InnerScrollView isPropertyContainer;

  public final InnerScrollView isSpecContainer;

  public final ConstraintLayout ivAddPic;

  public final ConstraintLayout ivAddPic1;

  public final ConstraintLayout ivAddPic2;

  public final ConstraintLayout ivAddPic3;

  public final ConstraintLayout ivAddPic4;

  public final TextView ivAddPicInfo;

  public final LinearLayout lyPicContainer;

  public final LinearLayout lyPropertyContainer;

  public final LinearLayout lySpecContain;

  public final LinearLayout lySpecpriceContainer;

  public final TextView mAddI2;

  public final TextView mAddIv;

  public final TextView mAddIv1;

  public final TextView mAddIv3;

  public final TextView mAddIv4;

  public final AppCompatImageView mAppCompatIvBack;

  public final EditText mBox;

  public final TextView mBoxTv;

  public final TextView mBoxTv1;

  public final RadioGroup mBradio;

  public final ImageView mBrandDelete;

  public final TextView mBrandEt;

  public final ImageView mBrandSelect;

  public final TextView mBrandTitle;

  public final RadioButton mButNow;

  public final ImageView mCopyrightDelete;

  public final TextView mCopyrightEt;

  public final TextView mCopyrightTitle;

  public final TextView mDic;

  public final ImageView mDicDelete;

  public final TextView mDicTitle;

  public final TextView mHxAvailable;

  public final ImageView mHxCountDelete;

  public final ImageView mHxDelete;

  public final EditText mHxEt;

  public final ConstraintLayout mHxLayout;

  public final TextView mHxTv;

  public final TextView mHxUnit;

  /**
   * A RecyclerView shows no items until the owning code sets an adapter on it. This field only
   * gives access to the view and configures nothing.
   */
  public final RecyclerView mIConRv;

  public final ImageView mIcon;

  public final ImageView mIcon1;

  public final ImageView mIcon2;

  public final ImageView mIcon3;

  public final ImageView mIcon4;

  public final ConstraintLayout mInfoLayout;

  public final TextView mInfoTitle;

  public final EditText mInventory;

  public final ImageView mInventoryDelete;

  public final ConstraintLayout mInventoryLayout;

  public final TextView mInventoryTitle;

  public final TextView mInventoryUnit;

  public final TextView mPicturesTitle;

  public final ImageView mProductDelete;

  public final TextView mProductEt;

  public final ImageView mProductNameDelete;

  public final EditText mProductNameEt;

  public final TextView mProductNameTitle;

  public final TextView mProductTitle;

  public final ImageView mPromotionDelete;

  public final TextView mPromotionEt;

  public final TextView mPromotionTitle;

  public final ImageView mQuotationDelete;

  public final EditText mQuotationEt;

  public final TextView mQuotationTv;

  public final TextView mQuotationUnit;

  public final TextView mReleaseCommit;

  public final ImageView mRemoveImage;

  public final ImageView mRemoveImage1;

  public final ImageView mRemoveImage2;

  public final ImageView mRemoveImage3;

  public final ImageView mRemoveImage4;

  public final RadioButton mRpresale;

  public final RadioGroup mRradio;

  public final RadioButton mRsale;

  public final TextView mShowPictures;

  public final RadioButton mSpecificationQuotation;

  public final RadioGroup mWarehouse;

  public final LinearLayout mWarehouseLayout;

  public final RadioButton mWarehouseN;

  public final RadioButton mWarehouseY;

  public final ConstraintLayout main;

  public final ScrollView nestedSV;

  public final ConstraintLayout rlOnePriceContainer;

  public final TextView textView3;

  public final TextView tvHx;

  public final TextView tvPrice;

  public final TextView tvSpecName1;

  public final TextView tvSpecName2;

  public final TextView tvStock;

  /**
   * Arguments are positional and follow the field order, which sorts names by character code.
   * Because of that, HxCountEt and HxCountTitle (uppercase H) come before btAddProperty, and main
   * follows mWarehouseY. Adding or removing a view means editing this list, the fields and every
   * call in the same positions. Many neighbours share a type, so swapping two such as edSpec1 and
   * edSpec2 still compiles but wires each field to the wrong view.
   */
  protected ActivityReleaseGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView HxCountEt, TextView HxCountTitle, TextView btAddProperty,
      AppCompatTextView complaintsReportTitle, ConstraintLayout constraintLayout, EditText edSpec1,
      EditText edSpec2, FlowLayout flSpecContainer1, FlowLayout flSpecContainer2,
      HorizontalScrollView ihPicContainer, ImageView imageView, InnerScrollView isPropertyContainer,
      InnerScrollView isSpecContainer, ConstraintLayout ivAddPic, ConstraintLayout ivAddPic1,
      ConstraintLayout ivAddPic2, ConstraintLayout ivAddPic3, ConstraintLayout ivAddPic4,
      TextView ivAddPicInfo, LinearLayout lyPicContainer, LinearLayout lyPropertyContainer,
      LinearLayout lySpecContain, LinearLayout lySpecpriceContainer, TextView mAddI2,
      TextView mAddIv, TextView mAddIv1, TextView mAddIv3, TextView mAddIv4,
      AppCompatImageView mAppCompatIvBack, EditText mBox, TextView mBoxTv, TextView mBoxTv1,
      RadioGroup mBradio, ImageView mBrandDelete, TextView mBrandEt, ImageView mBrandSelect,
      TextView mBrandTitle, RadioButton mButNow, ImageView mCopyrightDelete, TextView mCopyrightEt,
      TextView mCopyrightTitle, TextView mDic, ImageView mDicDelete, TextView mDicTitle,
      TextView mHxAvailable, ImageView mHxCountDelete, ImageView mHxDelete, EditText mHxEt,
      ConstraintLayout mHxLayout, TextView mHxTv, TextView mHxUnit, RecyclerView mIConRv,
      ImageView mIcon, ImageView mIcon1, ImageView mIcon2, ImageView mIcon3, ImageView mIcon4,
      ConstraintLayout mInfoLayout, TextView mInfoTitle, EditText mInventory,
      ImageView mInventoryDelete, ConstraintLayout mInventoryLayout, TextView mInventoryTitle,
      TextView mInventoryUnit, TextView mPicturesTitle, ImageView mProductDelete,
      TextView mProductEt, ImageView mProductNameDelete, EditText mProductNameEt,
      TextView mProductNameTitle, TextView mProductTitle, ImageView mPromotionDelete,
      TextView mPromotionEt, TextView mPromotionTitle, ImageView mQuotationDelete,
      EditText mQuotationEt, TextView mQuotationTv, TextView mQuotationUnit,
      TextView mReleaseCommit, ImageView mRemoveImage, ImageView mRemoveImage1,
      ImageView mRemoveImage2, ImageView mRemoveImage3, ImageView mRemoveImage4,
      RadioButton mRpresale, RadioGroup mRradio, RadioButton mRsale, TextView mShowPictures,
      RadioButton mSpecificationQuotation, RadioGroup mWarehouse, LinearLayout mWarehouseLayout,
      RadioButton mWarehouseN, RadioButton mWarehouseY, ConstraintLayout main, ScrollView nestedSV,
      ConstraintLayout rlOnePriceContainer, TextView textView3, TextView tvHx, TextView tvPrice,
      TextView tvSpecName1, TextView tvSpecName2, TextView tvStock) {
    // The root view passed here is the one ViewDataBinding later returns from getRoot(). Java
    // requires this call before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment below only stores the reference it is given and performs no lookup or check.
    // A null argument therefore stays null in its field.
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
    this.mBox = mBox;
    this.mBoxTv = mBoxTv;
    this.mBoxTv1 = mBoxTv1;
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
    this.mWarehouse = mWarehouse;
    this.mWarehouseLayout = mWarehouseLayout;
    this.mWarehouseN = mWarehouseN;
    this.mWarehouseY = mWarehouseY;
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
   * Creates a new view tree for this layout. With a null root, LayoutInflater ignores
   * attachToRoot, and the layout_ attributes of the top-level view are not resolved against any
   * parent.
   */
  @NonNull
  public static ActivityReleaseGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, passing DataBindingUtil.getDefaultComponent(). That
    // returns whatever component was set through DataBindingUtil.setDefaultComponent, or null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_release_goods and creates the binding in one
    // step. When root is non-null and attachToRoot is true, the new tree is added to root. The
    // returned binding's fields and getRoot() still refer to the layout's own views, not to root.
    return ViewDataBinding.<ActivityReleaseGoodsBinding>inflateInternal(inflater, R.layout.activity_release_goods, root, attachToRoot, component);
  }

  /**
   * Single-argument form for activities and similar callers that place the tree themselves. The
   * result is never attached, so the caller must add getRoot() to the screen, for example with
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityReleaseGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, following the same null rule as the three-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the top-level view's layout_ attributes get no parent to
    // resolve against until the caller adds the view somewhere.
    return ViewDataBinding.<ActivityReleaseGoodsBinding>inflateInternal(inflater, R.layout.activity_release_goods, null, false, component);
  }

  /**
   * Attaches to a view tree that already exists instead of inflating a new one. The view passed
   * should be the root of a tree inflated from activity_release_goods.
   */
  public static ActivityReleaseGoodsBinding bind(@NonNull View view) {
    // Delegates with the default component, mirroring how the inflate overloads pick their
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReleaseGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind receives the layout id so the library can build the binding for this
    // specific layout. The result is typed as the general ViewDataBinding and is narrowed here
    // with a cast. Unlike inflate, this method carries no NonNull annotation on its return value.
    return (ActivityReleaseGoodsBinding)bind(component, view, R.layout.activity_release_goods);
  }
}
