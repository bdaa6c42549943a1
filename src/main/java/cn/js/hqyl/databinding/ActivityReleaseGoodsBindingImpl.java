/*
 * Binds the views of the release-goods activity layout so code can reach them as typed fields,
 * without any variable-driven bindings. A static table gives each view id a slot number, the
 * public constructor has the library fill an array of that size from the inflated tree, and the
 * private constructor casts each slot and passes it to the superclass. After that the object only
 * tracks a dirty flag. invalidateAll sets the flag and asks for a rebind, and executeBindings
 * clears it without touching any view.
 */
package cn.js.hqyl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for one inflated root view; it holds no layout variables, so its whole job
 * after construction is keeping the pending-rebind state consistent.
 */
public  class ActivityReleaseGoodsBindingImpl extends ActivityReleaseGoodsBinding  {

    /**
     * Stays null because this layout pulls in no other bound layouts; mapBindings receives it
     * unchanged as the includes argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a resource id to its slot in the bindings array, and mapBindings uses it to drop each
     * view found by id into that slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include table is needed, so the null value tells mapBindings there are no nested
        // bindings to create.
        sIncludes = null;
        // Each slot from 1 to 101 appears once, and slot 0 is left out of this table because the
        // library finds the root by its layout tag, not by id.
        sViewsWithIds = new android.util.SparseIntArray();
        // Adding a view needs three matching changes: an unused slot number here, a larger array
        // size than 102 in the public constructor, and a cast of that slot in the right position
        // of the super call.
        sViewsWithIds.put(cn.js.hqyl.R.id.constraintLayout, 1);
        sViewsWithIds.put(cn.js.hqyl.R.id.mAppCompatIvBack, 2);
        sViewsWithIds.put(cn.js.hqyl.R.id.complaints_report_title, 3);
        sViewsWithIds.put(cn.js.hqyl.R.id.nestedSV, 4);
        sViewsWithIds.put(cn.js.hqyl.R.id.mProductNameTitle, 5);
        sViewsWithIds.put(cn.js.hqyl.R.id.mProductNameEt, 6);
        sViewsWithIds.put(cn.js.hqyl.R.id.mProductNameDelete, 7);
        sViewsWithIds.put(cn.js.hqyl.R.id.mCopyrightTitle, 8);
        sViewsWithIds.put(cn.js.hqyl.R.id.mCopyrightEt, 9);
        sViewsWithIds.put(cn.js.hqyl.R.id.mCopyrightDelete, 10);
        sViewsWithIds.put(cn.js.hqyl.R.id.mDicTitle, 11);
        sViewsWithIds.put(cn.js.hqyl.R.id.mDic, 12);
        sViewsWithIds.put(cn.js.hqyl.R.id.mDicDelete, 13);
        sViewsWithIds.put(cn.js.hqyl.R.id.mBrandTitle, 14);
        sViewsWithIds.put(cn.js.hqyl.R.id.mBrandEt, 15);
        sViewsWithIds.put(cn.js.hqyl.R.id.mBrandSelect, 16);
        sViewsWithIds.put(cn.js.hqyl.R.id.mBrandDelete, 17);
        sViewsWithIds.put(cn.js.hqyl.R.id.mProductTitle, 18);
        sViewsWithIds.put(cn.js.hqyl.R.id.mProductEt, 19);
        sViewsWithIds.put(cn.js.hqyl.R.id.mProductDelete, 20);
        sViewsWithIds.put(cn.js.hqyl.R.id.mRradio, 21);
        sViewsWithIds.put(cn.js.hqyl.R.id.mRpresale, 22);
        sViewsWithIds.put(cn.js.hqyl.R.id.mRsale, 23);
        sViewsWithIds.put(cn.js.hqyl.R.id.mBradio, 24);
        sViewsWithIds.put(cn.js.hqyl.R.id.mButNow, 25);
        // Slot numbers follow the view order of the layout but are only labels, so the super call
        // may read them in any order, as the jump to 63 and 62 at its start shows.
        sViewsWithIds.put(cn.js.hqyl.R.id.mSpecificationQuotation, 26);
        sViewsWithIds.put(cn.js.hqyl.R.id.mWarehouseLayout, 27);
        sViewsWithIds.put(cn.js.hqyl.R.id.mWarehouse, 28);
        sViewsWithIds.put(cn.js.hqyl.R.id.mWarehouseY, 29);
        sViewsWithIds.put(cn.js.hqyl.R.id.mWarehouseN, 30);
        sViewsWithIds.put(cn.js.hqyl.R.id.rlOnePriceContainer, 31);
        sViewsWithIds.put(cn.js.hqyl.R.id.mQuotationTv, 32);
        sViewsWithIds.put(cn.js.hqyl.R.id.mQuotationEt, 33);
        sViewsWithIds.put(cn.js.hqyl.R.id.mQuotationUnit, 34);
        sViewsWithIds.put(cn.js.hqyl.R.id.mQuotationDelete, 35);
        sViewsWithIds.put(cn.js.hqyl.R.id.lySpecpriceContainer, 36);
        sViewsWithIds.put(cn.js.hqyl.R.id.ed_spec1, 37);
        sViewsWithIds.put(cn.js.hqyl.R.id.flSpecContainer1, 38);
        sViewsWithIds.put(cn.js.hqyl.R.id.ed_spec2, 39);
        sViewsWithIds.put(cn.js.hqyl.R.id.flSpecContainer2, 40);
        sViewsWithIds.put(cn.js.hqyl.R.id.tv_spec_name1, 41);
        sViewsWithIds.put(cn.js.hqyl.R.id.tv_spec_name2, 42);
        sViewsWithIds.put(cn.js.hqyl.R.id.tv_price, 43);
        sViewsWithIds.put(cn.js.hqyl.R.id.tv_stock, 44);
        sViewsWithIds.put(cn.js.hqyl.R.id.tv_hx, 45);
        sViewsWithIds.put(cn.js.hqyl.R.id.isSpecContainer, 46);
        sViewsWithIds.put(cn.js.hqyl.R.id.lySpecContain, 47);
        sViewsWithIds.put(cn.js.hqyl.R.id.mHxLayout, 48);
        sViewsWithIds.put(cn.js.hqyl.R.id.mHxTv, 49);
        sViewsWithIds.put(cn.js.hqyl.R.id.mHxEt, 50);
        sViewsWithIds.put(cn.js.hqyl.R.id.mHxUnit, 51);
        sViewsWithIds.put(cn.js.hqyl.R.id.mHxDelete, 52);
        sViewsWithIds.put(cn.js.hqyl.R.id.mInventoryLayout, 53);
        sViewsWithIds.put(cn.js.hqyl.R.id.mInventoryTitle, 54);
        sViewsWithIds.put(cn.js.hqyl.R.id.mInventory, 55);
        sViewsWithIds.put(cn.js.hqyl.R.id.mInventoryDelete, 56);
        sViewsWithIds.put(cn.js.hqyl.R.id.mInventoryUnit, 57);
        // Ids for the five picture cells follow a repeating group of container, icon, add label
        // and remove button, taking slots 76 to 95 in steps of four.
        sViewsWithIds.put(cn.js.hqyl.R.id.imageView, 58);
        sViewsWithIds.put(cn.js.hqyl.R.id.mBoxTv1, 59);
        sViewsWithIds.put(cn.js.hqyl.R.id.mBox, 60);
        sViewsWithIds.put(cn.js.hqyl.R.id.mBoxTv, 61);
        sViewsWithIds.put(cn.js.hqyl.R.id.HxCountTitle, 62);
        sViewsWithIds.put(cn.js.hqyl.R.id.HxCountEt, 63);
        sViewsWithIds.put(cn.js.hqyl.R.id.mHxCountDelete, 64);
        sViewsWithIds.put(cn.js.hqyl.R.id.mHxAvailable, 65);
        sViewsWithIds.put(cn.js.hqyl.R.id.mPromotionTitle, 66);
        sViewsWithIds.put(cn.js.hqyl.R.id.mPromotionEt, 67);
        sViewsWithIds.put(cn.js.hqyl.R.id.mPromotionDelete, 68);
        sViewsWithIds.put(cn.js.hqyl.R.id.btAddProperty, 69);
        sViewsWithIds.put(cn.js.hqyl.R.id.isPropertyContainer, 70);
        sViewsWithIds.put(cn.js.hqyl.R.id.lyPropertyContainer, 71);
        sViewsWithIds.put(cn.js.hqyl.R.id.mPicturesTitle, 72);
        sViewsWithIds.put(cn.js.hqyl.R.id.textView3, 73);
        sViewsWithIds.put(cn.js.hqyl.R.id.ih_pic_container, 74);
        sViewsWithIds.put(cn.js.hqyl.R.id.ly_pic_container, 75);
        sViewsWithIds.put(cn.js.hqyl.R.id.ivAddPic, 76);
        sViewsWithIds.put(cn.js.hqyl.R.id.mIcon, 77);
        sViewsWithIds.put(cn.js.hqyl.R.id.mAddIv, 78);
        sViewsWithIds.put(cn.js.hqyl.R.id.mRemoveImage, 79);
        sViewsWithIds.put(cn.js.hqyl.R.id.ivAddPic1, 80);
        sViewsWithIds.put(cn.js.hqyl.R.id.mIcon1, 81);
        sViewsWithIds.put(cn.js.hqyl.R.id.mAddIv1, 82);
        sViewsWithIds.put(cn.js.hqyl.R.id.mRemoveImage1, 83);
        sViewsWithIds.put(cn.js.hqyl.R.id.ivAddPic2, 84);
        sViewsWithIds.put(cn.js.hqyl.R.id.mIcon2, 85);
        sViewsWithIds.put(cn.js.hqyl.R.id.mAddI2, 86);
        sViewsWithIds.put(cn.js.hqyl.R.id.mRemoveImage2, 87);
        sViewsWithIds.put(cn.js.hqyl.R.id.ivAddPic3, 88);
        sViewsWithIds.put(cn.js.hqyl.R.id.mIcon3, 89);
        sViewsWithIds.put(cn.js.hqyl.R.id.mAddIv3, 90);
        sViewsWithIds.put(cn.js.hqyl.R.id.mRemoveImage3, 91);
        sViewsWithIds.put(cn.js.hqyl.R.id.ivAddPic4, 92);
        sViewsWithIds.put(cn.js.hqyl.R.id.mIcon4, 93);
        sViewsWithIds.put(cn.js.hqyl.R.id.mAddIv4, 94);
        sViewsWithIds.put(cn.js.hqyl.R.id.mRemoveImage4, 95);
        sViewsWithIds.put(cn.js.hqyl.R.id.mShowPictures, 96);
        sViewsWithIds.put(cn.js.hqyl.R.id.mInfoTitle, 97);
        sViewsWithIds.put(cn.js.hqyl.R.id.mInfoLayout, 98);
        sViewsWithIds.put(cn.js.hqyl.R.id.ivAddPicInfo, 99);
        sViewsWithIds.put(cn.js.hqyl.R.id.mIConRv, 100);
        // The highest slot used is 101, which is why the array passed to mapBindings must hold 102
        // entries.
        sViewsWithIds.put(cn.js.hqyl.R.id.mReleaseCommit, 101);
    }

    /**
     * Public entry point used when a root view is bound; it lets mapBindings walk the tree once
     * and then hands the filled array to the private constructor.
     */
    public ActivityReleaseGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 102 covers slots 0 through 101, and a smaller value would leave later ids, such
        // as mReleaseCommit at 101, outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 102, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array and turns it into typed superclass fields, so this must run
     * before any field is read.
     */
    private ActivityReleaseGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor exactly, and each cast must
        // match the real view type. For example, the first view argument is bindings[63], which is
        // HxCountEt from the table, cast to TextView. A wrong type fails with a ClassCastException
        // when the layout is bound.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[69]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[37]
            , (android.widget.EditText) bindings[39]
            , (cn.js.hqyl.utils.FlowLayout) bindings[38]
            , (cn.js.hqyl.utils.FlowLayout) bindings[40]
            , (android.widget.HorizontalScrollView) bindings[74]
            , (android.widget.ImageView) bindings[58]
            , (cn.js.hqyl.utils.InnerScrollView) bindings[70]
            , (cn.js.hqyl.utils.InnerScrollView) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[76]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[80]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[84]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[88]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[92]
            , (android.widget.TextView) bindings[99]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[94]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.EditText) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[59]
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
            , (android.widget.TextView) bindings[65]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.EditText) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[51]
            , (androidx.recyclerview.widget.RecyclerView) bindings[100]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.ImageView) bindings[81]
            , (android.widget.ImageView) bindings[85]
            , (android.widget.ImageView) bindings[89]
            , (android.widget.ImageView) bindings[93]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[98]
            , (android.widget.TextView) bindings[97]
            , (android.widget.EditText) bindings[55]
            , (android.widget.ImageView) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[72]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[66]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.EditText) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[101]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.ImageView) bindings[83]
            , (android.widget.ImageView) bindings[87]
            , (android.widget.ImageView) bindings[91]
            , (android.widget.ImageView) bindings[95]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioGroup) bindings[21]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.TextView) bindings[96]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioGroup) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioButton) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[44]
            );
        // Clears the tag on the root layout field once it has been read, so the tag string is not
        // treated as a binding marker again.
        this.main.setTag(null);
        // Stores this binding on the root view, which is how the library later returns the same
        // object for that root instead of building a new one.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings reports true
        // until executeBindings has run.
        invalidateAll();
    }

    /**
     * Sets the single flag bit 0x1, the one listed in the flag mapping, and then queues a rebind.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags because hasPendingBindings and executeBindings may read or
        // reset it from another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it only schedules executeBindings rather than running it
        // inline.
        requestRebind();
    }

    /**
     * Reports whether a rebind is still owed, judged only by whether any dirty bit is set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with all bits set, so even before invalidateAll this returns true,
            // and it turns false only after executeBindings stores zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so no id is checked and nothing is stored; the call
     * returns true for every id and value, null included.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With no observable fields registered, no change notification can mark anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no rebind is needed for the change.
        return false;
    }


    /**
     * Runs when the scheduled rebind fires; with no expressions to evaluate, its only effect is
     * resetting the dirty state.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero under the lock is what makes hasPendingBindings return false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
