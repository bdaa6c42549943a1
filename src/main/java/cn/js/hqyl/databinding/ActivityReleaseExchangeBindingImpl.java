/*
 * Binds an activity layout to a generated binding without any binding expressions. It maps each
 * view's resource id to a fixed slot in an array of 95. It hands the views, cast to their concrete
 * types, to the superclass constructor so callers get typed view fields. The dirty-flag
 * bookkeeping runs the standard data-binding cycle: invalidate, request a rebind, then clear the
 * flags on execute. Because no variables or observables take part, that cycle updates no views.
 */
package cn.js.hqyl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.js.hqyl.R;

public class ActivityReleaseExchangeBindingImpl extends ActivityReleaseExchangeBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings builds nothing for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Table from view resource id to slot index in the bindings array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Set once in the static initializer so every instance shares the same lookup tables.
        sIncludes = null;
        // Slots run from 1 to 94 with no gaps. Slot 0 is left out of this table; it holds the view
        // passed to the superclass as main.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.mProductNameEt maps to slot 6, so bindings[6] is later cast to
        // EditText and passed on as that field.
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.mAppCompatIvBack, 2);
        sViewsWithIds.put(R.id.complaints_report_title, 3);
        sViewsWithIds.put(R.id.nestedSV, 4);
        sViewsWithIds.put(R.id.mProductNameTitle, 5);
        sViewsWithIds.put(R.id.mProductNameEt, 6);
        sViewsWithIds.put(R.id.mProductNameDelete, 7);
        sViewsWithIds.put(R.id.mCopyrightTitle, 8);
        sViewsWithIds.put(R.id.mCopyrightEt, 9);
        sViewsWithIds.put(R.id.mCopyrightDelete, 10);
        sViewsWithIds.put(R.id.mDicTitle, 11);
        sViewsWithIds.put(R.id.mDic, 12);
        sViewsWithIds.put(R.id.mDicDelete, 13);
        sViewsWithIds.put(R.id.mBrandTitle, 14);
        sViewsWithIds.put(R.id.mBrandEt, 15);
        sViewsWithIds.put(R.id.mBrandSelect, 16);
        sViewsWithIds.put(R.id.mBrandDelete, 17);
        sViewsWithIds.put(R.id.mProductTitle, 18);
        sViewsWithIds.put(R.id.mProductEt, 19);
        sViewsWithIds.put(R.id.mProductDelete, 20);
        sViewsWithIds.put(R.id.mRradio, 21);
        sViewsWithIds.put(R.id.mRpresale, 22);
        sViewsWithIds.put(R.id.mRsale, 23);
        sViewsWithIds.put(R.id.mBradio, 24);
        sViewsWithIds.put(R.id.mButNow, 25);
        sViewsWithIds.put(R.id.mSpecificationQuotation, 26);
        sViewsWithIds.put(R.id.rlOnePriceContainer, 27);
        sViewsWithIds.put(R.id.mQuotationTv, 28);
        sViewsWithIds.put(R.id.mQuotationEt, 29);
        sViewsWithIds.put(R.id.mQuotationUnit, 30);
        sViewsWithIds.put(R.id.mQuotationDelete, 31);
        sViewsWithIds.put(R.id.lySpecpriceContainer, 32);
        sViewsWithIds.put(R.id.ed_spec1, 33);
        sViewsWithIds.put(R.id.flSpecContainer1, 34);
        sViewsWithIds.put(R.id.ed_spec2, 35);
        sViewsWithIds.put(R.id.flSpecContainer2, 36);
        sViewsWithIds.put(R.id.tv_spec_name1, 37);
        sViewsWithIds.put(R.id.tv_spec_name2, 38);
        sViewsWithIds.put(R.id.tv_price, 39);
        sViewsWithIds.put(R.id.tv_stock, 40);
        sViewsWithIds.put(R.id.tv_hx, 41);
        sViewsWithIds.put(R.id.isSpecContainer, 42);
        sViewsWithIds.put(R.id.lySpecContain, 43);
        sViewsWithIds.put(R.id.mHxLayout, 44);
        sViewsWithIds.put(R.id.mHxTv, 45);
        sViewsWithIds.put(R.id.mHxEt, 46);
        sViewsWithIds.put(R.id.mHxUnit, 47);
        sViewsWithIds.put(R.id.mHxDelete, 48);
        sViewsWithIds.put(R.id.mInventoryLayout, 49);
        sViewsWithIds.put(R.id.mInventoryTitle, 50);
        sViewsWithIds.put(R.id.mInventory, 51);
        sViewsWithIds.put(R.id.mInventoryDelete, 52);
        sViewsWithIds.put(R.id.mInventoryUnit, 53);
        sViewsWithIds.put(R.id.imageView, 54);
        sViewsWithIds.put(R.id.HxCountTitle, 55);
        sViewsWithIds.put(R.id.HxCountEt, 56);
        sViewsWithIds.put(R.id.mHxCountDelete, 57);
        sViewsWithIds.put(R.id.mHxAvailable, 58);
        sViewsWithIds.put(R.id.mPromotionTitle, 59);
        sViewsWithIds.put(R.id.mPromotionEt, 60);
        sViewsWithIds.put(R.id.mPromotionDelete, 61);
        sViewsWithIds.put(R.id.btAddProperty, 62);
        sViewsWithIds.put(R.id.isPropertyContainer, 63);
        sViewsWithIds.put(R.id.lyPropertyContainer, 64);
        sViewsWithIds.put(R.id.mPicturesTitle, 65);
        sViewsWithIds.put(R.id.textView3, 66);
        sViewsWithIds.put(R.id.ih_pic_container, 67);
        sViewsWithIds.put(R.id.ly_pic_container, 68);
        sViewsWithIds.put(R.id.ivAddPic, 69);
        sViewsWithIds.put(R.id.mIcon, 70);
        sViewsWithIds.put(R.id.mAddIv, 71);
        sViewsWithIds.put(R.id.mRemoveImage, 72);
        sViewsWithIds.put(R.id.ivAddPic1, 73);
        sViewsWithIds.put(R.id.mIcon1, 74);
        sViewsWithIds.put(R.id.mAddIv1, 75);
        sViewsWithIds.put(R.id.mRemoveImage1, 76);
        sViewsWithIds.put(R.id.ivAddPic2, 77);
        sViewsWithIds.put(R.id.mIcon2, 78);
        sViewsWithIds.put(R.id.mAddI2, 79);
        sViewsWithIds.put(R.id.mRemoveImage2, 80);
        sViewsWithIds.put(R.id.ivAddPic3, 81);
        sViewsWithIds.put(R.id.mIcon3, 82);
        sViewsWithIds.put(R.id.mAddIv3, 83);
        sViewsWithIds.put(R.id.mRemoveImage3, 84);
        sViewsWithIds.put(R.id.ivAddPic4, 85);
        sViewsWithIds.put(R.id.mIcon4, 86);
        sViewsWithIds.put(R.id.mAddIv4, 87);
        sViewsWithIds.put(R.id.mRemoveImage4, 88);
        sViewsWithIds.put(R.id.mShowPictures, 89);
        sViewsWithIds.put(R.id.mInfoTitle, 90);
        sViewsWithIds.put(R.id.mInfoLayout, 91);
        sViewsWithIds.put(R.id.ivAddPicInfo, 92);
        sViewsWithIds.put(R.id.mIConRv, 93);
        // The highest slot here is 94, which is why the constructor asks mapBindings for an array
        // of 95.
        sViewsWithIds.put(R.id.mReleaseCommit, 94);
    }

    /**
     * Public entry point: it walks the inflated root once through mapBindings and passes the
     * filled array to the private constructor.
     */
    public ActivityReleaseExchangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 95 must be one more than the largest slot in sViewsWithIds. A smaller count
        // would leave no room in the array for the highest slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 95, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array from mapBindings, where each view sits at the slot given by
     * sViewsWithIds.
     */
    private ActivityReleaseExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding that no observable fields are watched, which matches
        // onFieldChange always returning false. The casts below must agree with the real view
        // classes in the layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[62]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[35]
            , (cn.js.hqyl.utils.FlowLayout) bindings[34]
            , (cn.js.hqyl.utils.FlowLayout) bindings[36]
            , (android.widget.HorizontalScrollView) bindings[67]
            , (android.widget.ImageView) bindings[54]
            , (cn.js.hqyl.utils.InnerScrollView) bindings[63]
            , (cn.js.hqyl.utils.InnerScrollView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[73]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[77]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[81]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[85]
            , (android.widget.TextView) bindings[92]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[87]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RadioGroup) bindings[24]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[58]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.EditText) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[93]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.ImageView) bindings[78]
            , (android.widget.ImageView) bindings[82]
            , (android.widget.ImageView) bindings[86]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[91]
            , (android.widget.TextView) bindings[90]
            , (android.widget.EditText) bindings[51]
            , (android.widget.ImageView) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[65]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[59]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.EditText) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[94]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.ImageView) bindings[84]
            , (android.widget.ImageView) bindings[88]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioGroup) bindings[21]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.TextView) bindings[89]
            , (android.widget.RadioButton) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            );
        // Clears the tag that the layout uses to mark the main view, since the view has already
        // been mapped.
        this.main.setTag(null);
        // Stores this binding on the root view so that library lookups from the view can return
        // it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Replaces the all-ones initial value with a single bit, because this binding only ever needs
     * one flag meaning "rebind pending".
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, since invalidateAll may be called from a thread other than
        // the one running executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock so that scheduling the rebind does not hold this object's
        // monitor.
        requestRebind();
    }

    /**
     * Reports true from construction or the latest invalidateAll until executeBindings clears the
     * flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. For example, after invalidateAll the value is 0x1, so
            // this returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any variableId, so setting a variable changes no state
     * and triggers no rebind.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returning false means no change is ever reported, so observable changes never mark this
     * binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The only work is clearing the flags, because no expressions write to views.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // all bits set until the first rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
