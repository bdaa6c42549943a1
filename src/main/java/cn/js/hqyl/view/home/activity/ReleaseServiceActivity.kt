/*
 * Runs a form for publishing a service listing, validating it on the commit click and passing a
 * filled ProductRelease to LoginViewModel.productReleaseService. Spec chips made by addSpec feed
 * specList1 and specList2, and each check change rebuilds the price, stock and hash rows. The
 * EditTexts in those rows are later found again by tags such as price-sku or price-sku1-sku2. Row
 * text is mirrored into ReleaseGoodsActivity's static maps, which initView empties, so rebuilt
 * rows get their values back. Observers set in initData fill the picker lists, place uploaded
 * images by the slot in addPic and store the usable hash count that the commit checks against
 * HxCountEt.
 */
package cn.js.hqyl.view.home.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.js.hqyl.R
import cn.js.hqyl.databinding.ActivityReleaseServiceBinding
import cn.js.hqyl.utils.EmojiFilters
import cn.js.hqyl.utils.FlowLayout
import cn.js.hqyl.utils.ImageLoaderUtils
import cn.js.hqyl.utils.IntegerInputFilters
import cn.js.hqyl.utils.LoginUtils
import cn.js.hqyl.utils.PicSelectUtil
import cn.js.hqyl.utils.PopupDialog
import cn.js.hqyl.utils.Save2DecimalInputFilter
import cn.js.hqyl.view.base.BaseVBActivity
import cn.js.hqyl.view.home.adapter.ReleaseShowPicturesAdapter
import cn.js.hqyl.view.home.entity.BrandShowList
import cn.js.hqyl.view.home.entity.CertificateByUserName
import cn.js.hqyl.view.home.entity.ClassificationAllList
import cn.js.hqyl.view.home.entity.ProductRelease
import cn.js.hqyl.view.home.entity.ReleaseSpecEntity
import cn.js.hqyl.view.home.entity.ReleaseSumBean
import cn.js.hqyl.view.home.listeners.RxViewUtil
import cn.js.hqyl.vm.LoginViewModel
import cn.js.hqyl.vo.Event
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.belviro.collect_library.base_info.adapter.SelectAdapter
import com.belviro.collect_library.base_info.adapter.SelectBrandAdapter
import com.belviro.collect_library.base_info.adapter.SelectInventoryAdapter
import com.belviro.collect_library.base_info.adapter.SelectProductAdapter
import com.belviro.collect_library.comm.entity.HmCFrVo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal
import java.util.ArrayList
import java.util.HashMap

class ReleaseServiceActivity : BaseVBActivity<ActivityReleaseServiceBinding>() {

    /**
     * Each adapter is built in initAdapter and wrapped by one PopupDialog. An item click copies
     * the pick into the visible field and into mProductRelease, then dismisses the dialog.
     */
    private var mSelectBrandAdapter: SelectBrandAdapter? = null
    private var mSelectInventoryAdapter: SelectInventoryAdapter? = null
    private var mSelectProductAdapter: SelectProductAdapter? = null
    private var mUnitDialog: PopupDialog? = null
    private var mBrandDialog: PopupDialog? = null
    private var mCategoryDialog: PopupDialog? = null
    private var mTransactionAdapter: SelectAdapter? = null
    private var mCopyrightDialog: PopupDialog? = null
    /**
     * Usable hash count taken from getUsableHashCountSuccess. The commit refuses a total in
     * HxCountEt above it, so until that response arrives the value stays 0 and any positive total
     * is refused.
     */
    private var mHxAvailable: Int = 0
    /**
     * Slot of the pending upload: 0 to 4 are the main image views and 5 is the detail list. The
     * upload observer reads it when the URL comes back, so it must be set before upLodImage is
     * called and names the most recent pick.
     */
    private var addPic = 0

    /**
     * Every chip entity created by addSpec, split by specType: type 1 goes into allSpecList1 and
     * any other type into allSpecList2. The same instances appear in specList1 and specList2 while
     * they are checked.
     */
    val allSpecList1: MutableList<ReleaseSpecEntity> = mutableListOf()
    val allSpecList2: MutableList<ReleaseSpecEntity> = mutableListOf()
    /**
     * Checked chips only, in the order they were checked. That order sets the row order of the
     * price grid and of the lists built at commit, and the sizes of these two lists alone decide
     * getSpecState.
     */
    val specList1: MutableList<ReleaseSpecEntity> = mutableListOf()
    val specList2: MutableList<ReleaseSpecEntity> = mutableListOf()
    /**
     * Filled by the observers in initData. Until a response arrives each list is empty, and its
     * picker opens with no items.
     */
    var mDialogBean: List<CertificateByUserName> = arrayListOf()
    var mClassificationAllList: List<ClassificationAllList> = arrayListOf()
    var mBrandShowList: List<BrandShowList> = arrayListOf()
    /**
     * Choices for the unit picker; a pick writes the string into mInventoryUnit and
     * mProductRelease.unit.
     */
    private var inventoryList: MutableList<String> = mutableListOf(
        "件",
        "条",
        "包",
        "箱",
        "瓶",
        "个",
        "顶",
        "只",
        "枚",
        "支",
        "张",
        "把",
        "条",
        "根",
        "盏",
        "块",
        "面",
        "只",
        "部",
        "台"
    )
    /**
     * Copied into mProductRelease.state in initView and again on every mRradio change.
     */
    var mSaleState = 4
    /**
     * One release object lives for the whole screen and is reused by every commit attempt, which
     * is why the commit clears its mode and spec lists first. images is not cleared there, because
     * the upload and remove handlers keep it in step with the image slots.
     */
    private val mProductRelease by lazy { ProductRelease() }

    /**
     * Return codes of getSpecState; ALLNONE, the fourth code (0), is declared further down.
     */
    val ONLYSPEC1: Int = 1
    val ONLYSPEC2: Int = 2
    val HAVETWOBOTH: Int = 3
    /**
     * Tag prefixes for the grid fields. A row field is tagged prefix-sku when one spec list is in
     * use and prefix-sku1-sku2 when both are, for example price-c01-s03.
     */
    val PRICE: String = "price"
    val STOCK: String = "stock"
    val HX: String = "hashCount"
    val COLOR: String = "color"
    val SIZE1: String = "size"

    /**
     * hashPerUnit is the per-unit hash from mHxEt, and stockCount is the stock from mInventory. Both
     * become 0 when their field is empty.
     */
    var hashPerUnit = 0
    var stockCount = 0
    var totalSumSeparate = 0.0
    var toHxSumSeparate = 0.0
    /**
     * Scoped to this activity through ViewModelProvider and created on first access.
     */
    private val mLoginViewModel: LoginViewModel by lazy {
        ViewModelProvider(this)[LoginViewModel::class]
    }

    /**
     * Read by setHxCountEt and setHxCountEtLin, which pair entries by index and parse each
     * valueKey with toInt.
     */
    var sumList: List<ReleaseSumBean> = arrayListOf()
    var hxList: List<ReleaseSumBean> = arrayListOf()
    var sumListSeparate: List<ReleaseSumBean> = arrayListOf()
    var hxListSeparate: List<ReleaseSumBean> = arrayListOf()

    override fun getViewBinding(): ActivityReleaseServiceBinding {
        return ActivityReleaseServiceBinding.inflate(layoutInflater)
    }


    /**
     * Shows releaseImageList, the detail images, in mIConRv; its remove button is wired in
     * initAdapter.
     */
    private val mReleaseShowPicturesAdapter by lazy {
        ReleaseShowPicturesAdapter()
    }

    /**
     * Detail image URLs in upload order. The adapter gets the list again after each add or remove,
     * and at commit the list must hold at least one URL before formatImagePaths turns it into
     * descript.
     */
    private var releaseImageList: MutableList<String> = mutableListOf()

    /**
     * Sets input limits, resets the shared row maps, builds the pickers, starts the three list
     * requests and adds the preset chips, then wires the click, radio and text listeners. The maps
     * are reset before addSpec runs, so rows built later start from empty memory instead of values
     * left in the static maps by an earlier instance.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mProductRelease.state = mSaleState
        // integerAndDecimal caps the text at 8 characters, so a digits-only entry is at most
        // 99999999, which is within Int range for the parses in the stock watcher and at commit.
        mViewBinding.mInventory.inputType = InputType.TYPE_CLASS_NUMBER
        mViewBinding.mInventory.filters = integerAndDecimal(8)
        mViewBinding.mProductNameEt.filters = EmojiFilters.getFiltersLimitName(25)

        //最先清除
        ReleaseGoodsActivity.priceMap = hashMapOf()
        // With fresh maps in place, AddMemoryTextWatcher has somewhere to write. A map left null
        // would make its safe-call put do nothing, and rows would come back blank after each
        // rebuild.
        ReleaseGoodsActivity.stockMap = hashMapOf()
        ReleaseGoodsActivity.hxMap = hashMapOf()
        ReleaseGoodsActivity.colorMap = hashMapOf()
        ReleaseGoodsActivity.sizeMap = hashMapOf()
        //阻止子view滑动事件拦截
        mViewBinding.isPropertyContainer.setParentScrollView(mViewBinding.nestedSV)
        mViewBinding.isSpecContainer.setParentScrollView(mViewBinding.nestedSV)

        // Builds the adapters and PopupDialogs that the click handlers below open.
        initAdapter()
        // Results of these three requests arrive in the observers set in initData and fill
        // mDialogBean, mBrandShowList and mClassificationAllList.
        mLoginViewModel.getListCertificateByUserName(LoginUtils.getUserName())
        mLoginViewModel.getBrandShowList()
        mLoginViewModel.getClassificationAllList()

        //自定义属性
        setPropertyList(mutableListOf())
        //规格
        //1
        mViewBinding.lySpecContain.addSpec(mViewBinding.flSpecContainer1, 1, "白色", "c10")
        // Each preset chip gets a fixed sku. Grid tags, specList lookups and the memory maps are
        // keyed by sku, not by the chip text the user can edit.
        mViewBinding.lySpecContain.addSpec(mViewBinding.flSpecContainer1, 1, "红色", "c01")
        mViewBinding.lySpecContain.addSpec(mViewBinding.flSpecContainer1, 1, "黄色", "c02")
        mViewBinding.lySpecContain.addSpec(mViewBinding.flSpecContainer1, 1, "卡其色", "c03")
        mViewBinding.lySpecContain.addSpec(mViewBinding.flSpecContainer1, 1, "淡紫色", "c04")
        mViewBinding.lySpecContain.addSpec(mViewBinding.flSpecContainer1, 1, "蓝色", "c05")
        mViewBinding.lySpecContain.addSpec(mViewBinding.flSpecContainer1, 1, "咖啡色", "c06")
        mViewBinding.lySpecContain.addSpec(mViewBinding.flSpecContainer1, 1, "深灰色", "c07")
        mViewBinding.lySpecContain.addSpec(mViewBinding.flSpecContainer1, 1, "印花", "c08")
        mViewBinding.lySpecContain.addSpec(mViewBinding.flSpecContainer1, 1, "豆绿色", "c09")

        //2
        mViewBinding.lySpecContain.addSpec(mViewBinding.flSpecContainer2, 2, "170mm", "s10")
        // Type 2 chips go to flSpecContainer2 and allSpecList2 and become the second dimension of
        // the grid.
        mViewBinding.lySpecContain.addSpec(mViewBinding.flSpecContainer2, 2, "80mm", "s01")
        mViewBinding.lySpecContain.addSpec(mViewBinding.flSpecContainer2, 2, "90mm", "s02")
        mViewBinding.lySpecContain.addSpec(mViewBinding.flSpecContainer2, 2, "100mm", "s03")
        mViewBinding.lySpecContain.addSpec(mViewBinding.flSpecContainer2, 2, "110mm", "s04")
        mViewBinding.lySpecContain.addSpec(mViewBinding.flSpecContainer2, 2, "120mm", "s05")
        mViewBinding.lySpecContain.addSpec(mViewBinding.flSpecContainer2, 2, "130mm", "s06")
        mViewBinding.lySpecContain.addSpec(mViewBinding.flSpecContainer2, 2, "140mm", "s07")
        mViewBinding.lySpecContain.addSpec(mViewBinding.flSpecContainer2, 2, "150mm", "s08")
        mViewBinding.lySpecContain.addSpec(mViewBinding.flSpecContainer2, 2, "160mm", "s09")

        // One listener serves every view passed after it. The when picks the branch by the clicked
        // view's id, and return@OnClickListener ends only the current click.
        onClick(
            View.OnClickListener {
                when (it.id) {
                    mViewBinding.mAppCompatIvBack.id -> finish()
                    //删除
                    mViewBinding.mProductNameDelete.id -> mViewBinding.mProductNameEt.setText("")
                    mViewBinding.mCopyrightDelete.id -> mViewBinding.mCopyrightEt.setText("")
                    mViewBinding.mDicDelete.id -> mViewBinding.mDic.setText("")
                    mViewBinding.mBrandDelete.id -> mViewBinding.mBrandEt.setText("")
                    mViewBinding.mProductDelete.id -> mViewBinding.mProductEt.setText("")
                    mViewBinding.mQuotationDelete.id -> mViewBinding.mQuotationEt.setText("")
                    mViewBinding.mHxDelete.id -> mViewBinding.mHxEt.setText("")
                    mViewBinding.mInventoryDelete.id -> mViewBinding.mInventory.setText("")
                    mViewBinding.mHxCountDelete.id -> {}

                    //发布
                    mViewBinding.mReleaseCommit.id -> {
                        // Clears the lists filled below, so a commit retried after a failed check
                        // does not carry entries from the earlier attempt.
                        mProductRelease.run { modeAttr1.clear(); modeAttr2.clear(); modePrice.clear(); modeStock.clear(); modeHashCount.clear(); specTemp.clear() }
                        // Checks run top to bottom, and the first failure shows a toast and
                        // returns. Lists partly filled before a failure are emptied again by the
                        // clear above on the next attempt.
                        val mProductName = mViewBinding.mProductNameEt.text.toString().trim()
                        if (mProductName.isEmpty()) {
                            ToastUtils.showShort("请输入产品名称")
                            return@OnClickListener
                        }
                        val mCopyright = mViewBinding.mCopyrightEt.text.toString().trim()
                        if (mCopyright.isEmpty()) {
                            ToastUtils.showShort("请选择版权")
                            return@OnClickListener
                        }
                        val mProduct = mViewBinding.mProductEt.text.toString().trim()
                        if (mProduct.isEmpty()) {
                            ToastUtils.showShort("请选择分类")
                            return@OnClickListener
                        }
                        //价格，库存，哈希
                        val priceList = getSpecValueList(PRICE)
                        // These three lists are read back from the grid fields by tag, in row
                        // order. With no chip checked, getSpecValueList returns empty lists, so
                        // the spec branch then adds no prices, stocks or hashes.
                        val stockList = getSpecValueList(STOCK)
                        val hashList = getSpecValueList(HX)

                        //规格名称
                        val modeNameOStemp1 = mViewBinding.edSpec1.getModeName("color")
                        // The text of each spec name field becomes the ModeNameT value, with the
                        // literal color or size as its key.
                        val modeNameOStemp2 = mViewBinding.edSpec2.getModeName("size")
                        mProductRelease.modeName1 =
                            ProductRelease.ModeNameT(modeNameOStemp1.value, "color")
                        mProductRelease.modeName2 =
                            ProductRelease.ModeNameT(modeNameOStemp2.value, "size")

                        //规格索引
                        for (modetemp in specList1) {
                            // Each checked chip goes in as value plus sku, in check order.
                            mProductRelease.modeAttr1.add(
                                ProductRelease.ModeNameO(
                                    modetemp.value, modetemp.sku
                                )
                            )
                        }
                        for (modetemp in specList2) {
                            mProductRelease.modeAttr2.add(
                                ProductRelease.ModeNameO(
                                    modetemp.value, modetemp.sku
                                )
                            )
                        }

                        //规格报价
                        if (mProductRelease.type == 1) {
                            // Type 1 is the per-spec quotation set by mBradio. Every row must have
                            // a price, and the first empty one stops the commit; hash cells are
                            // checked the same way below.
                            for (pricetemp in priceList) {
                                if (!pricetemp.value.isNullOrEmpty())
                                    mProductRelease.modePrice.add(
                                        ProductRelease.ModeNameO(
                                            pricetemp.value, pricetemp.sku
                                        )
                                    )
                                else {
                                    ToastUtils.showShort("输入对应价格")
                                    return@OnClickListener
                                }
                            }
                            for (hashtemp in hashList) {
                                if (!hashtemp.value.isNullOrEmpty())
                                    mProductRelease.modeHashCount.add(
                                        ProductRelease.ModeNameO(
                                            hashtemp.value, hashtemp.sku
                                        )
                                    )
                                else {
                                    ToastUtils.showShort("请输入对应哈希数量")
                                    return@OnClickListener
                                }
                            }

                            //库存
                            var countSum = 0
                            // Sums the row stocks while copying them. The stock fields take at
                            // most 8 characters, so a digits-only value parses to Int. For rows of
                            // 10, 5 and 0 the sum is 15, which is stored as totalCount.
                            for (stocktemp in stockList) {
                                if (!stocktemp.value.isNullOrEmpty()) {
                                    mProductRelease.modeStock.add(
                                        ProductRelease.ModeNameO(
                                            stocktemp.value, stocktemp.sku
                                        )
                                    )
                                    countSum += stocktemp.value.toInt()
                                } else {
                                    ToastUtils.showShort("请输入对应库存")
                                    return@OnClickListener
                                }
                            }
                            if (mProductRelease.type == 1) {
                                mProductRelease.totalCount = countSum
                            }
                            //自定义属性
                            val mineSkuName: MutableList<ReleaseSpecEntity> = mutableListOf()
                            // setPropertyList fills mineSkuName with one entry per property row,
                            // using the name as sku and the text as value. It returns false on the
                            // first row that is missing either.
                            if (!setPropertyList(mineSkuName)) {
                                ToastUtils.showShort("自定义属性名或属性值不能为空")
                                return@OnClickListener
                            }

                            // HxCountEt carries the hash total computed by the watchers or
                            // setHxCountEt. A blank total, or one above mHxAvailable, stops the
                            // commit with the same toast.
                            val mHashNum = mViewBinding.HxCountEt.text.toString()
                            if (mHxAvailable.toString().isEmpty()) {
                                ToastUtils.showShort("哈希数量不足!请重新输入报价或库存")
                                return@OnClickListener
                            } else if (mHashNum.isEmpty()) {
                                ToastUtils.showShort("哈希数量不足!请重新输入报价或库存")
                                return@OnClickListener
                            } else if (mHashNum.toInt() > mHxAvailable) {
                                ToastUtils.showShort("哈希数量不足!请重新输入报价或库存")
                                return@OnClickListener
                            }

                            // Custom properties are copied only after the hash check has passed.
                            for (minetemp in mineSkuName) {
                                mProductRelease.specTemp.add(
                                    ProductRelease.ModeNameO(
                                        minetemp.value,
                                        minetemp.sku
                                    )
                                )
                            }
                        } else {
                            // Type 0 is the single quotation: price, per-unit hash, stock and the
                            // hash total must all be filled.
                            val mPrice = mViewBinding.mQuotationEt.text.toString().trim()
                            if (mPrice.isEmpty()) {
                                ToastUtils.showShort("请输入报价")
                                return@OnClickListener
                            }
                            val mHxNum = mViewBinding.mHxEt.text.toString().trim()
                            if (mHxNum.isEmpty()) {
                                ToastUtils.showShort("请输入对应哈希数量")
                                return@OnClickListener
                            }
                            val mInventory = mViewBinding.mInventory.text.toString().trim()
                            if (mInventory.isEmpty()) {
                                ToastUtils.showShort("请输入库存")
                                return@OnClickListener
                            }
                            val mHashNum = mViewBinding.HxCountEt.text.toString()
                            if (mHashNum.isEmpty() || mHashNum.toInt() > mHxAvailable) {
                                ToastUtils.showShort("哈希数量不足!请重新输入报价或库存")
                                return@OnClickListener
                            }
                        }
                        // At least one main image and one detail image are required. images grows
                        // with each main-slot upload and shrinks with removeImage.
                        if (mProductRelease.images.size == 0) {
                            ToastUtils.showShort("请添加主图")
                            return@OnClickListener
                        }
                        if (releaseImageList.size == 0) {
                            ToastUtils.showShort("请添加详情页")
                            return@OnClickListener
                        }
                        // For two detail URLs a and b this stores <p><img src="a"/><img
                        // src="b"/></p>.
                        mProductRelease.descript = formatImagePaths(releaseImageList)
                        mProductRelease.proName = mViewBinding.mProductNameEt.text.toString()
                        // The single-quotation totals are read straight from their fields here,
                        // while the spec path set totalCount from countSum above. These fields
                        // were checked non-empty, and sellPrice falls back to zero when the
                        // quotation text is not a number.
                        if (mProductRelease.type == 0) {
                            mProductRelease.totalCount =
                                mViewBinding.mInventory.text.toString().toInt()
                            mProductRelease.parallelHashCount =
                                mViewBinding.mHxEt.text.toString().toInt()
                            mProductRelease.sellPrice = mViewBinding.mQuotationEt.text.toString().toBigDecimalOrNull() ?: BigDecimal.ZERO
                        }
                        // Both branches have already checked that this text is non-empty and no
                        // larger than mHxAvailable.
                        mProductRelease.hashCountValue =
                            mViewBinding.HxCountEt.text.toString().toInt()

                        // The result comes back through registerParamSuccess, which closes the
                        // screen, or through registerParamError.
                        mLoginViewModel.productReleaseService(mProductRelease)
                    }
                    //图片
                    mViewBinding.ivAddPic.id -> {
                        // Main image slots crop the single picked image, and the slot number tells
                        // the upload observer which view shows the result.
                        addPic = 0
                        upLodImage(1, true)
                    }
                    mViewBinding.ivAddPic1.id -> {
                        addPic = 1
                        upLodImage(1, true)
                    }
                    mViewBinding.ivAddPic2.id -> {
                        addPic = 2
                        upLodImage(1, true)
                    }
                    mViewBinding.ivAddPic3.id -> {
                        addPic = 3
                        upLodImage(1, true)
                    }
                    mViewBinding.ivAddPic4.id -> {
                        addPic = 4
                        upLodImage(1, true)
                    }
                    //添加商品属性
                    mViewBinding.btAddProperty.id -> {
                        // Counts the rows already in the container. 30 rows is the cap, so a 31st
                        // add is refused.
                        if (mViewBinding.lyPropertyContainer.childCount == 30) {
                            ToastUtils.showShort("商品属性最多添加30条，当前已达上限！")
                            return@OnClickListener
                        }
                        addProperty()
                    }
                    //编辑
                    mViewBinding.mCopyrightEt.id -> showDialog(
                        mCopyrightDialog,
                        mTransactionAdapter,
                        mDialogBean
                    )
                    // Each open reloads the brand list currently held, so data that arrived after
                    // an earlier open is shown.
                    mViewBinding.mBrandEt.id -> showBrandDialog(
                        mBrandDialog,
                        mSelectBrandAdapter,
                        mBrandShowList
                    )
                    // Categories are picked in a separate screen with queryType 4. toFrDialogVo is
                    // where an Event.FrDialogVo sets mProductEt and storeCateCode.
                    mViewBinding.mProductEt.id -> GoodsDialogActivity.start(
                        this@ReleaseServiceActivity,
                        HmCFrVo().apply {
                            queryType = 4
                        })
                    mViewBinding.mInventoryUnit.id -> showInventoryDialog(
                        mUnitDialog,
                        mSelectInventoryAdapter,
                        inventoryList
                    )
                    // Removing drops the slot's URL from images via the tag, clears the picture
                    // and shows the add icon again.
                    mViewBinding.mRemoveImage.id -> {
                        removeImage(mViewBinding.mIcon)
                        mViewBinding.mRemoveImage.visibility = View.GONE
                        mViewBinding.mAddIv.visibility = View.VISIBLE
                    }
                    mViewBinding.mRemoveImage1.id -> {
                        removeImage(mViewBinding.mIcon1)
                        mViewBinding.mRemoveImage1.visibility = View.GONE
                        mViewBinding.mAddIv1.visibility = View.VISIBLE
                    }
                    mViewBinding.mRemoveImage2.id -> {
                        removeImage(mViewBinding.mIcon2)
                        mViewBinding.mRemoveImage2.visibility = View.GONE
                        mViewBinding.mAddI2.visibility = View.VISIBLE
                    }
                    mViewBinding.mRemoveImage3.id -> {
                        removeImage(mViewBinding.mIcon3)
                        mViewBinding.mRemoveImage3.visibility = View.GONE
                        mViewBinding.mAddIv3.visibility = View.VISIBLE
                    }
                    mViewBinding.mRemoveImage4.id -> {
                        removeImage(mViewBinding.mIcon4)
                        mViewBinding.mRemoveImage4.visibility = View.GONE
                        mViewBinding.mAddIv4.visibility = View.VISIBLE
                    }
                    // Both the block and its add icon pick a detail image, which is uploaded
                    // uncropped into slot 5.
                    mViewBinding.mInfoLayout.id, mViewBinding.ivAddPicInfo.id -> {
                        addPic = 5
                        upLodImage(1, false)
                    }
                }

            },
            mViewBinding.mAppCompatIvBack,
            mViewBinding.mProductNameDelete,
            mViewBinding.mCopyrightDelete,
            mViewBinding.mDicDelete,
            mViewBinding.mBrandDelete,
            mViewBinding.mProductDelete,
            mViewBinding.mQuotationDelete,
            mViewBinding.mHxDelete,
            mViewBinding.mInventoryDelete,
            mViewBinding.mHxCountDelete,
            mViewBinding.mReleaseCommit,
            mViewBinding.btAddProperty,
            mViewBinding.ivAddPic,
            mViewBinding.mInfoLayout,
            mViewBinding.mCopyrightEt,
            mViewBinding.mBrandEt,
            mViewBinding.mProductEt,
            mViewBinding.mInventoryUnit,
            mViewBinding.ivAddPic1,
            mViewBinding.ivAddPic2,
            mViewBinding.ivAddPic3,
            mViewBinding.ivAddPic4,
            mViewBinding.mRemoveImage,
            mViewBinding.mRemoveImage1,
            mViewBinding.mRemoveImage2,
            mViewBinding.mRemoveImage3,
            mViewBinding.mRemoveImage4,
            mViewBinding.ivAddPicInfo
        )
        // Type 0 shows the single price, stock and hash fields; type 1 hides them and shows the
        // spec grid. Only type is stored here. Fields of the hidden mode keep their text, but the
        // commit does not use them for that type.
        mViewBinding.mBradio.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.mButNow) {
                mViewBinding.rlOnePriceContainer.visibility = View.VISIBLE
                mViewBinding.mInventoryLayout.visibility = View.VISIBLE
                mViewBinding.mHxLayout.visibility = View.VISIBLE
                mViewBinding.lySpecpriceContainer.visibility = View.GONE
                mProductRelease.type = 0
            } else if (checkedId == R.id.mSpecificationQuotation) {
                mViewBinding.rlOnePriceContainer.visibility = View.GONE
                mViewBinding.mHxLayout.visibility = View.GONE
                mViewBinding.mInventoryLayout.visibility = View.GONE
                mViewBinding.lySpecpriceContainer.visibility = View.VISIBLE
                mProductRelease.type = 1
            }

        }

        // Presale stores 4 and sale stores 0. mSaleState starts at 4, so the state matches presale when
        // the button is first checked.
        mViewBinding.mRradio.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.mRpresale) {
                mSaleState = 4
            } else if (checkedId == R.id.mRsale) {
                mSaleState = 0
            }
            mProductRelease.state = mSaleState
        }

        //库存
        mViewBinding.mInventory.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Keeps stockCount and totalCount in step with the field and recomputes the total as
            // stock × per-unit hash + 2 × stock: 10 units at 3 hashes give 30 + 20 = 50. The total
            // only changes while both counts are above 0, so clearing the field leaves the last
            // total in HxCountEt and totalCount at its last value.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    stockCount = s.toString().toInt()
                    mProductRelease.totalCount = stockCount
                } else stockCount = 0
                if (stockCount > 0 && hashPerUnit > 0) {
                    mViewBinding.HxCountEt.setText(
                        ((stockCount * hashPerUnit) + (mProductRelease.totalCount * 2)).toString()
                    )
                }
            }
        })
        //报价
        mViewBinding.mQuotationEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Applies the same dot cleanup as the hash field below, without the integer check.
            // Each setText here re-runs this watcher on the new text, so the later steps see the
            // repaired value on that pass.
            override fun afterTextChanged(editable: Editable) {
                val text = editable.toString()
                if (text.startsWith(".")) { //以小数点开头时补0
                    mViewBinding.mQuotationEt.setText("0$text")
                    mViewBinding.mQuotationEt.setSelection(mViewBinding.mQuotationEt.text.length)
                    return
                }
                if (text.contains(".")) {
                    // Looks for a dot after the first one, so 1.2.3 becomes 1.23 by dropping the
                    // second dot.
                    val secondDot = text.indexOf(".", text.indexOf(".") + 1)
                    if (secondDot != -1) { //判断是否有两个小数点
                        mViewBinding.mQuotationEt.setText(
                            text.substring(0, secondDot) + text.substring(secondDot + 1)
                        )
                        mViewBinding.mQuotationEt.setSelection(mViewBinding.mQuotationEt.text.length)
                    }
                }
                if (text.contains(".")) {
                    // Cuts everything past two decimals in place. 12.345 has 3 digits after the
                    // dot at index 2, so the characters from index 5 on are deleted, giving 12.34.
                    val posDot = text.indexOf(".")
                    if (text.length - posDot - 1 > 2) { //判断小数点后只能输入两位
                        editable.delete(posDot + 3, editable.length)
                    }
                }
            }
        })
        //哈希
        mViewBinding.mHxEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // After the same dot repairs as the quotation field, the text must parse as a whole
            // number. It then becomes hashPerUnit and feeds the same total formula as the stock
            // watcher.
            override fun afterTextChanged(editable: Editable) {
                val text = editable.toString()
                if (text.startsWith(".")) { //以小数点开头时补0
                    mViewBinding.mHxEt.setText("0$text")
                    mViewBinding.mHxEt.setSelection(mViewBinding.mHxEt.text.length)
                    return
                }
                if (text.contains(".")) {
                    val secondDot = text.indexOf(".", text.indexOf(".") + 1)
                    if (secondDot != -1) { //判断是否有两个小数点
                        mViewBinding.mHxEt.setText(
                            text.substring(0, secondDot) + text.substring(secondDot + 1)
                        )
                        mViewBinding.mHxEt.setSelection(mViewBinding.mHxEt.text.length)
                    }
                }
                if (text.contains(".")) {
                    val posDot = text.indexOf(".")
                    if (text.length - posDot - 1 > 2) { //判断小数点后只能输入两位
                        editable.delete(posDot + 3, editable.length)
                    }
                }
                // A typed 2.5 fails toInt and the catch trims it to 2. That setText re-runs the
                // watcher, which fails again and leaves 2, so a decimal entry ends as its integer
                // part. For 8 units at 4 hashes the total is 32 + 16 = 48, with the 2 × term taken
                // from the totalCount the stock watcher keeps.
                try {
                    if (text.isNotEmpty()) hashPerUnit = text.toInt()
                    else hashPerUnit = 0
                    if (stockCount > 0 && hashPerUnit > 0) {
                        mViewBinding.HxCountEt.setText(
                            ((stockCount * hashPerUnit) + (mProductRelease.totalCount * 2)).toString()
                        )
                    }
                } catch (_: NumberFormatException) {
                    //非整数时去掉最后输入的字符
                    mViewBinding.mHxEt.setText(
                        text.dropLast(1)
                    )
                    mViewBinding.mHxEt.setSelection(mViewBinding.mHxEt.text.length)
                }

            }
        })

    }

    /**
     * Connects each LiveData of the view model to this screen. Results of the list requests only
     * replace the lists handed to the pickers, while upload, hash-count and release results change
     * the form.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mLoginViewModel.getListCertificateByUserNameSuccess.observe(this) {
            mDialogBean = it
        }
        mLoginViewModel.getListCertificateByUserNameError.observe(this) {
            errorHandler(it)
        }

        mLoginViewModel.getBrandShowListSuccess.observe(this) {
            mBrandShowList = it
        }
        mLoginViewModel.getBrandShowListError.observe(this) {
            errorHandler(it)
        }

        mLoginViewModel.getClassificationAllListSuccess.observe(this) {
            mClassificationAllList = it
        }
        mLoginViewModel.getClassificationAllListError.observe(this) {
            errorHandler(it)
        }
        // Hides the upload loading dialog, shows the URL in the view chosen by addPic and stores
        // it as that view's tag for removeImage. Main slots also append the URL to images; slot 5
        // adds it to the detail list only when it is not null.
        mLoginViewModel.uploadImageSuccess.observe(this) { it ->
            hideLoadingDialog()
            val path = it.url
            when (addPic) {
                0 -> {
                    loadFillet(this, path, mViewBinding.mIcon, 8)
                    mViewBinding.mIcon.tag = path
                    mViewBinding.mRemoveImage.visibility = View.VISIBLE
                    mViewBinding.mAddIv.visibility = View.GONE
                }
                1 -> {
                    loadFillet(this, path, mViewBinding.mIcon1, 8)
                    mViewBinding.mIcon1.tag = path
                    mViewBinding.mRemoveImage1.visibility = View.VISIBLE
                    mViewBinding.mAddIv1.visibility = View.GONE
                }
                2 -> {
                    loadFillet(this, path, mViewBinding.mIcon2, 8)
                    mViewBinding.mIcon2.tag = path
                    mViewBinding.mRemoveImage2.visibility = View.VISIBLE
                    mViewBinding.mAddI2.visibility = View.GONE
                }
                3 -> {
                    loadFillet(this, path, mViewBinding.mIcon3, 8)
                    mViewBinding.mIcon3.tag = path
                    mViewBinding.mRemoveImage3.visibility = View.VISIBLE
                    mViewBinding.mAddIv3.visibility = View.GONE
                }
                4 -> {
                    loadFillet(this, path, mViewBinding.mIcon4, 8)
                    mViewBinding.mIcon4.tag = path
                    mViewBinding.mRemoveImage4.visibility = View.VISIBLE
                    mViewBinding.mAddIv4.visibility = View.GONE
                }
                5 -> {
                    if (path != null) {
                        releaseImageList.add(path)
                        mReleaseShowPicturesAdapter.submitList(releaseImageList)
                    }
                }
            }
            // Slots 0 to 4 append here, and a null URL is stored as an empty string.
            if (addPic != 5) {
                mProductRelease.images.add(it.url ?: "")
            }
        }
        mLoginViewModel.uploadImageError.observe(this) {
            uploadImageErrorHandler(it)
        }
        // hashStr is only displayed; hashCount becomes mHxAvailable for the commit check.
        mLoginViewModel.getUsableHashCountSuccess.observe(this) {
            hideLoadingDialog()
            mViewBinding.mHxAvailable.text = "可用哈希数量:" + it.hashStr
            mHxAvailable = it.hashCount
        }
        mLoginViewModel.getUsableHashCountError.observe(this) {
            usableHashCountErrorHandler(it)
        }
        mLoginViewModel.registerParamSuccess.observe(this) {
            ToastUtils.showShort("发布成功")
            finish()
        }
        mLoginViewModel.registerParamError.observe(this) {
            registerParamErrorHandler(it)
        }
    }

    /**
     * Finds the slot's URL in images by the tag the upload observer set and removes the first
     * match; a URL not in the list leaves it unchanged. The picture is cleared either way.
     */
    fun removeImage(mImageView: ImageView) {
        val url = mImageView.tag.toString()
        val index = mProductRelease.images.indexOf(url)
        if (index != -1) {
            mProductRelease.images.removeAt(index)
        }
        mImageView.setImageDrawable(null)
    }

    //上传商品图片
    fun upLodImage(picCount: Int, isCrop: Boolean) {
        PicSelectUtil.selectPic(
            this,
            SelectMimeType.ofImage(),
            picCount,
            true,
            isCrop,
            object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.let {
                        showLoadingDialog("上传中...")

                        if (isCrop) {
                            mLoginViewModel.uploadImage(result[0].cutPath)
                        } else {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                mLoginViewModel.uploadImage(result[0].sandboxPath)
                            } else {
                                mLoginViewModel.uploadImage(result[0].path)
                            }
                        }
                    }
                }

                override fun onCancel() {

                }
            }
        )
    }

    /**
     * 获取规格item
     */
    fun EditText.getModeName(sku: String): ReleaseSpecEntity {
        // Wraps the field's current text as the value of a new entity; the commit uses only that
        // value.
        return ReleaseSpecEntity().apply {
            value = text.toString()
        }
    }


    /**
     * 初始化适配器
     */
    private fun initAdapter() {
        mTransactionAdapter = SelectAdapter()
        mCopyrightDialog = PopupDialog(this, mTransactionAdapter)
        mTransactionAdapter?.setOnItemClickListener { _, _, position ->
            val item = mTransactionAdapter!!.data[position]
            mViewBinding.mCopyrightEt.setText(item.name)
            mViewBinding.mDic.setText(item.dci)
            mTransactionAdapter?.selectPostion = position
            mProductRelease.copyright = item.name
            mProductRelease.certificate = item.dci
            showLoadingDialog("")
            mLoginViewModel.getValidCountt(item.dci, "9")
            mCopyrightDialog?.dismiss()
        }

        mSelectProductAdapter = SelectProductAdapter()
        mCategoryDialog = PopupDialog(this, mSelectProductAdapter)
        // A category pick stores the item id as storeCateId.
        mSelectProductAdapter?.setOnItemClickListener { _, _, position ->
            val item = mSelectProductAdapter!!.data[position]
            mViewBinding.mProductEt.setText(item.name)
            mProductRelease.storeCateId = item.id
            mSelectProductAdapter?.selectPostion = position
            mCategoryDialog?.dismiss()
        }

        mSelectBrandAdapter = SelectBrandAdapter()
        mBrandDialog = PopupDialog(this, mSelectBrandAdapter)
        // A brand pick shows brandName and stores the item id as brandId.
        mSelectBrandAdapter?.setOnItemClickListener { _, _, position ->
            val item = mSelectBrandAdapter!!.data[position]
            mViewBinding.mBrandEt.setText(item.brandName)
            mProductRelease.brandId = item.id
            mSelectBrandAdapter?.selectPostion = position
            mBrandDialog?.dismiss()
        }

        mSelectInventoryAdapter = SelectInventoryAdapter()
        mUnitDialog = PopupDialog(this, mSelectInventoryAdapter)
        // The first unit row starts marked as selected in the adapter, but mProductRelease.unit is
        // only written when a row is tapped.
        mSelectInventoryAdapter?.selectPostion = 0
        mSelectInventoryAdapter?.setOnItemClickListener { _, _, position ->
            val name = mSelectInventoryAdapter!!.data[position]
            mViewBinding.mInventoryUnit.setText(name)
            mProductRelease.unit = name
            mSelectInventoryAdapter?.selectPostion = position
            mUnitDialog?.dismiss()
        }
        mViewBinding.mIConRv.layoutManager = LinearLayoutManager(this)
        mViewBinding.mIConRv.adapter = mReleaseShowPicturesAdapter
        // Removes the tapped detail image from releaseImageList and resubmits the list. Taps
        // rejected by RxViewUtil.isFastDoubleClick are ignored.
        mReleaseShowPicturesAdapter.addOnItemChildClickListener(R.id.mRemoveReleaseImage) { adapter, view, position ->
            if (RxViewUtil.isFastDoubleClick(position, 500)) {
                return@addOnItemChildClickListener
            }
            releaseImageList.removeAt(position)
            mReleaseShowPicturesAdapter.submitList(releaseImageList)
        }
    }

    /**
     * Center-crops, then rounds the corners by radius; the image slots pass 8. Nothing loads when
     * ImageLoaderUtils.assertValidRequest rejects the context.
     */
    private fun loadFillet(context: Context, url: String?, imageView: ImageView, radius: Int) {
        if (!ImageLoaderUtils.assertValidRequest(context)) {
            return
        }
        val options = RequestOptions().transform(CenterCrop(), RoundedCorners(radius))
        Glide.with(context).load(url).apply(options).into(imageView)
    }

    /**
     * Pads 1 to 9 with a leading zero, so 7 gives 07. 0, negatives and values from 10 up come back
     * unchanged, such as 12.
     */
    fun Int.resetCountTwo(): String {
        return if (this in 1..9) "0$this" else "" + this
    }

    val ALLNONE: Int = 0

    var maxCount = 100

    /**
     * The receiver is the grid container. This inflates one chip, adds its entity to allSpecList1
     * for specType 1 or to allSpecList2 otherwise, and inserts it into flContaint. Each checkbox
     * toggle updates specList1 or specList2 and rebuilds the whole grid in the receiver.
     */
    fun ViewGroup.addSpec(
        flContaint: FlowLayout,
        specType: Int,
        textTemp: String,
        skuTemp: String
    ): View {
        val specView =
            View.inflate(this@ReleaseServiceActivity, R.layout.add_spec_item, null)
        val edSpec = specView.findViewById<EditText>(R.id.ed_spec)

        // In an empty container childCount - 1 is -1, and addView with -1 appends, so the chip
        // becomes the only child.
        val insertIndex = flContaint.childCount - 1
        // The sku is the one passed in. For example, a container holding 3 children gets the new
        // view at index 2, ahead of the last child.
        val skuId = skuTemp
        specView.tag = skuId
        val cbSpec = specView.findViewById<CheckBox>(R.id.cb_spec)
        // This one instance is shared by allSpecList and, while checked, by specList, so the
        // listener's writes to value and checked show in both.
        val specTemp = ReleaseSpecEntity().apply {
            sku = skuId//唯一标识
            value = textTemp
        }
        edSpec.setText(textTemp)

        if (specType == 1) {
            allSpecList1.add(specTemp)
        } else {
            allSpecList2.add(specTemp)
        }
        // Refreshes value from the chip text on every toggle. Unchecking removes the first entry
        // with this chip's sku, and checking appends, so a chip unchecked and checked again moves
        // to the end of the grid.
        cbSpec.setOnCheckedChangeListener { buttonView, isChecked ->
            specTemp.value = edSpec.text.toString()
            if (!isChecked) {
                //点击取消 选中规格
                cbSpec.setBackgroundResource(R.mipmap.checkbox_no_select)
                specTemp.checked = false
                val temp = specView.tag as String
                if (specType == 1) {
                    specList1.firstOrNull { temp == it.sku }
                        ?.let { specList1.remove(it) }
                } else {
                    specList2.firstOrNull { temp == it.sku }
                        ?.let { specList2.remove(it) }
                }
            } else {
                cbSpec.setBackgroundResource(R.mipmap.checkbox_has_select)
                specTemp.checked = true
                if (specType == 1) {
                    specList1.add(specTemp)
                } else {
                    specList2.add(specTemp)
                }

            }

            // The grid is rebuilt from scratch on each toggle. Typed values survive only through
            // the memory maps, which the new rows read back.
            this.removeAllViews()
            //改变规格显示模式
            if (getSpecState() == ONLYSPEC1) {
                // With one list in use, singleSpec adds one row per checked chip under the
                // matching spec name.
                singleSpec(specList1, this@addSpec)

                mViewBinding.tvSpecName1.visibility = View.VISIBLE
                mViewBinding.tvSpecName2.visibility = View.GONE
                mViewBinding.tvSpecName1.text = mViewBinding.edSpec1.text.toString()

            } else if (getSpecState() == ONLYSPEC2) {
                singleSpec(specList2, this@addSpec)
                mViewBinding.tvSpecName1.visibility = View.GONE
                mViewBinding.tvSpecName2.visibility = View.VISIBLE
                mViewBinding.tvSpecName2.text = mViewBinding.edSpec2.text.toString()

            } else {
                // Reached when both lists are in use or neither is. With no chip checked the loop
                // has nothing to add, so only the two headers remain.
                mViewBinding.tvSpecName1.visibility = View.VISIBLE
                mViewBinding.tvSpecName2.visibility = View.VISIBLE
                mViewBinding.tvSpecName1.text = mViewBinding.edSpec1.text.toString()
                mViewBinding.tvSpecName2.text = mViewBinding.edSpec2.text.toString()
                // Builds one header per first-spec chip with a nested row per second-spec chip. 2
                // colors and 3 sizes give 2 headers and 6 rows, each field tagged like
                // stock-c01-s03.
                for (spectemp1 in specList1) {
                    val itemView =
                        View.inflate(
                            this@ReleaseServiceActivity,
                            R.layout.seller_combin_spec_item1,
                            null
                        )
                    val linearSecond = itemView.findViewById<LinearLayout>(R.id.ly_item2_container)
                    val tvItem1 = itemView.findViewById<TextView>(R.id.tv_item1)

                    tvItem1.text = spectemp1.value
                    itemView.tag = spectemp1.sku
                    this.addView(itemView)
                    for (spectemp2 in specList2) {
                        val itemView2 =
                            View.inflate(
                                this@ReleaseServiceActivity,
                                R.layout.seller_combin_spec_item2,
                                null
                            )
                        itemView2.tag = spectemp2.sku
                        val item2 = itemView2.findViewById<TextView>(R.id.tv_item2)
                        val edPrice = itemView2.findViewById<EditText>(R.id.ed_price)
                        val edStock = itemView2.findViewById<EditText>(R.id.ed_stock)
                        val edHx = itemView2.findViewById<EditText>(R.id.ed_hx)
                        val mPrice: String =
                            PRICE + "-" + spectemp1.sku + "-" + spectemp2.sku
                        val mStock: String = STOCK + "-" + spectemp1.sku + "-" + spectemp2.sku
                        val mHx: String = HX + "-" + spectemp1.sku + "-" + spectemp2.sku
                        val mColor: String = COLOR + "-" + spectemp1.sku + "-" + spectemp2.sku

                        edPrice.tag = mPrice
                        edStock.tag = mStock
                        edHx.tag = mHx
                        item2.tag = mColor
                        // Stock and hash take up to 8 characters; price takes up to 6 with the
                        // decimal filter.
                        edStock.filters = limitText(8)
                        edHx.filters = limitText(8)
                        edPrice.filters = limitTextAndDecimal(6)
                        // Stored values are restored before the watchers are attached, so
                        // restoring neither rewrites the maps nor triggers the stock and hash
                        // watchers.
                        if (ReleaseGoodsActivity.priceMap?.get(mPrice) != null) edPrice.setText(ReleaseGoodsActivity.priceMap?.get(mPrice))
                        if (ReleaseGoodsActivity.stockMap?.get(mStock) != null) edStock.setText(ReleaseGoodsActivity.stockMap?.get(mStock))
                        if (ReleaseGoodsActivity.hxMap?.get(mHx) != null) edHx.setText(ReleaseGoodsActivity.hxMap?.get(mHx))
                        if (ReleaseGoodsActivity.colorMap?.get(mColor) != null) item2.setText(ReleaseGoodsActivity.colorMap?.get(mColor))
                        //添加监听
                        edPrice.addTextChangedListener(AddMemoryTextWatcher(PRICETYPE, edPrice))
                        edStock.addTextChangedListener(AddMemoryTextWatcher(STOCKTYPE, edStock))
                        edHx.addTextChangedListener(AddMemoryTextWatcher(HXTYPE, edHx))
                        edStock.addTextChangedListener(stockSpecWatcher(edStock, this@ReleaseServiceActivity))
                        edHx.addTextChangedListener(hxSpecWatcher(edHx, this@ReleaseServiceActivity))
                        edPrice.inputType =
                            InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
                        edStock.inputType = InputType.TYPE_CLASS_NUMBER
                        val tvItem2 = itemView2.findViewById<TextView>(R.id.tv_item2)
                        tvItem2.text = spectemp2.value
                        linearSecond.addView(itemView2)

                    }

                }

            }
        }

        //规格赋值
        edSpec.addTextChangedListener(addSpecWatcher(this, skuId, this@ReleaseServiceActivity, specType))
        // Chip names are capped at 5 characters.
        edSpec.filters = limitText(5)
        flContaint.addView(specView, insertIndex)
        // When the container already had children, chips go in before the last one. That trailing
        // child is what gets hidden once the count passes 10.
        if (flContaint.childCount > 10) {
            val childAtTemp = flContaint.getChildAt(flContaint.childCount - 1)
            childAtTemp.visibility = View.GONE
        }
        return specView
    }

    /**
     * 只要一个规格
     */
    fun singleSpec(listTemp: List<ReleaseSpecEntity>, flContaint: ViewGroup) {
        // Builds one row per chip straight into the container and tags its fields prefix-sku, such
        // as hashCount-c02, which getSingleSpecList reads back with the same tag. Unlike the
        // two-spec grid, the watchers are attached before the stored values are restored, so
        // restoring a value fires them and writes the same value back to the maps.
        for (spectemp1 in listTemp) {
            val itemView =
                View.inflate(this@ReleaseServiceActivity, R.layout.seller_combin_spec_item2, null)
            val item2 = itemView.findViewById<TextView>(R.id.tv_item2)
            val edPrice = itemView.findViewById<EditText>(R.id.ed_price)
            val edStock = itemView.findViewById<EditText>(R.id.ed_stock)
            val edHx = itemView.findViewById<EditText>(R.id.ed_hx)

            val mPrice: String = PRICE + "-" + spectemp1.sku
            val mStock: String = STOCK + "-" + spectemp1.sku
            val mHx: String = HX + "-" + spectemp1.sku
            val mColor: String = COLOR + "-" + spectemp1.sku
            edHx.addTextChangedListener(singleHxWatcher(edHx, this@ReleaseServiceActivity))
            edPrice.addTextChangedListener(singlePriceWatcher(edPrice))
            edStock.addTextChangedListener(singleStockWatcher(edStock, this@ReleaseServiceActivity))
            //添加内存
            edPrice.addTextChangedListener(AddMemoryTextWatcher(PRICETYPE, edPrice))
            edStock.addTextChangedListener(AddMemoryTextWatcher(STOCKTYPE, edStock))
            edHx.addTextChangedListener(AddMemoryTextWatcher(HXTYPE, edHx))


            edPrice.inputType =
                InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
            edStock.inputType = InputType.TYPE_CLASS_NUMBER
            edHx.inputType = InputType.TYPE_CLASS_NUMBER
            edPrice.tag = mPrice
            edStock.tag = mStock
            edHx.tag = mHx
            item2.tag = mColor
            edStock.filters = limitText(8)
            edPrice.filters = limitTextAndDecimal(6)
            // The hash field of a single-spec row gets the two-decimal filter, unlike the plain
            // length cap on the grid's hash field.
            edHx.filters = limitTextAndDecimal(8)
            if (ReleaseGoodsActivity.priceMap?.get(mPrice) != null) edPrice.setText(ReleaseGoodsActivity.priceMap?.get(mPrice))
            if (ReleaseGoodsActivity.stockMap?.get(mStock) != null) edStock.setText(ReleaseGoodsActivity.stockMap?.get(mStock))
            if (ReleaseGoodsActivity.hxMap?.get(mHx) != null) edHx.setText(ReleaseGoodsActivity.hxMap?.get(mHx))
            if (ReleaseGoodsActivity.colorMap?.get(mColor) != null) item2.setText(ReleaseGoodsActivity.colorMap?.get(mColor))
            item2.text = spectemp1.value
            itemView.tag = spectemp1.sku
            flContaint.addView(itemView)
        }
    }

    /**
     * 设置哈希
     */
    fun setHxCountEt() {
        // Pairs sumList and hxList by index over the shorter list, adds stock × hash for each
        // pair, and shows that sum plus 2 × the stock sum stored as totalCount. With stocks 10 and
        // 5 against hashes 2 and 4, hxCount is 20 + 20 = 40 and the total is 40 + 30 = 70. When
        // sumList is the longer list, the stock sum comes from sumListSeparate instead.
        if (sumList.isNotEmpty() && hxList.isNotEmpty()) {
            var stockSum = 0 //库存
            var parallelSum = 0 //单个哈希数量之和
            var hxCount = 0
            if (sumList.size <= hxList.size) {
                sumList.forEachIndexed { index, sumTemp ->
                    hxCount += sumTemp.valueKey.toInt() * (hxList[index].valueKey.toInt())
                    stockSum += sumTemp.valueKey.toInt()
                    if (hxListSeparate.isNotEmpty())
                        parallelSum += hxListSeparate[index].valueKey.toInt()
                }
            } else {
                hxList.forEachIndexed { index, hxTemp ->
                    hxCount += hxTemp.valueKey.toInt() * (sumList[index].valueKey.toInt())
                    parallelSum += hxTemp.valueKey.toInt()
                    if (sumListSeparate.isNotEmpty())
                        stockSum += sumListSeparate[index].valueKey.toInt()
                }
            }
            mProductRelease.parallelHashCount = parallelSum
            mProductRelease.totalCount = stockSum
            mViewBinding.HxCountEt.setText(
                (hxCount + (mProductRelease.totalCount * 2)).toString(),
            )
        }
    }

    /**
     * 按分项列表设置哈希
     */
    fun setHxCountEtLin() {
        // Uses the same formula on the separate lists only, so both stockSum and parallelSum come
        // from them. Stocks 3 and 4 with hashes 5 and 1 give 15 + 4 = 19, totalCount 7 and
        // parallelHashCount 6, for a total of 19 + 14 = 33.
        if (sumListSeparate.isNotEmpty() && hxListSeparate.isNotEmpty()) {
            var stockSum = 0 //库存
            var parallelSum = 0 //单个哈希数量之和
            var hxCount = 0
            if (sumListSeparate.size <= hxListSeparate.size) {
                sumListSeparate.forEachIndexed { index, sumTemp ->
                    hxCount += sumTemp.valueKey.toInt() * (hxListSeparate[index].valueKey.toInt())
                    stockSum += sumTemp.valueKey.toInt()
                    if (hxListSeparate.isNotEmpty())
                        parallelSum += hxListSeparate[index].valueKey.toInt()
                }
            } else {
                hxListSeparate.forEachIndexed { index, hxTemp ->
                    hxCount += hxTemp.valueKey.toInt() * (sumListSeparate[index].valueKey.toInt())
                    parallelSum += hxTemp.valueKey.toInt()
                    if (sumListSeparate.isNotEmpty())
                        stockSum += sumListSeparate[index].valueKey.toInt()
                }
            }
            mProductRelease.parallelHashCount = parallelSum
            mProductRelease.totalCount = stockSum
            mViewBinding.HxCountEt.setText(
                (hxCount + (mProductRelease.totalCount * 2)).toString(),
            )
        }
    }

    /**
     * 获取规格模式 分属性
     */
    fun getSpecState(): Int {
        //查看两个数组
        if (specList1.size == 0 && specList2.size == 0) return ALLNONE
        else if (specList1.size > 0 && specList2.size == 0) {
            // Only the list sizes count: 2 and 0 give ONLYSPEC1, 0 and 3 give ONLYSPEC2, 2 and 3
            // give HAVETWOBOTH, and 0 and 0 give ALLNONE, as does the final fallback.
            return ONLYSPEC1
        } else if (specList1.size == 0 && specList2.size > 0) {
            return ONLYSPEC2
        } else return if (specList1.size > 0 && specList2.size > 0) HAVETWOBOTH else ALLNONE
    }

    /**
     * 获取对应规格属性列表
     */
    fun getSpecValueList(valueTemp: String): MutableList<ReleaseSpecEntity> {
        //单个属性
        return when {
            // getSpecState is asked again for each branch. ALLNONE gives an empty list, so nothing
            // is read from the grid.
            getSpecState() == ONLYSPEC1 -> {
                getSingleSpecList(specList1, valueTemp)
            }
            getSpecState() == ONLYSPEC2 -> {
                getSingleSpecList(specList2, valueTemp)
            }
            //两条属性
            getSpecState() == HAVETWOBOTH -> {
                getBothSpecList(valueTemp)
            }
            else -> {
                mutableListOf()
            }
        }
    }

    /**
     * 获取单个属性价格，库存，哈希列表
     */
    fun getSingleSpecList(
        listSpec: List<ReleaseSpecEntity>,
        tagType: String
    ): MutableList<ReleaseSpecEntity> {
        // Makes one entry per chip, looked up in lySpecContain by tagType-sku. The returned sku is
        // that whole tag, such as price-c01, not the chip sku. An EditText also passes the
        // TextView check, so both blocks set the same values, and a missing view leaves the entry
        // as newly constructed.
        val listValue = mutableListOf<ReleaseSpecEntity>()
        listSpec.forEach {
            val tempValueSpec = ReleaseSpecEntity()
            val tagTemp: String = tagType + "-" + it.sku
            val viewTemp = mViewBinding.lySpecContain.findViewWithTag<View>(tagTemp)
            if (viewTemp is EditText) {
                tempValueSpec.sku = tagTemp
                tempValueSpec.value = viewTemp.text.toString()
            }
            if (viewTemp is TextView) {
                tempValueSpec.value = viewTemp.text.toString()
                tempValueSpec.sku = tagTemp
            }
            listValue.add(tempValueSpec)
        }

        return listValue
    }

    /**
     * 获取两个属性列表
     */
    fun getBothSpecList(tagType: String): MutableList<ReleaseSpecEntity> {
        val listValue = mutableListOf<ReleaseSpecEntity>()
        // Entries come out with the first spec outer and the second inner, matching the grid. With
        // 2 and 3 checked chips, the entry for chip i and chip j sits at index i × 3 + j, 6
        // entries in all.
        specList1.forEach { attr1 ->
            val spec1Tag = attr1.sku
            //规格1
            specList2.forEach { attr2 ->
                val tempValueSpec = ReleaseSpecEntity()
                //规格2
                val tagTemp: String = tagType + "-" + spec1Tag + "-" + attr2.sku
                val viewTemp = mViewBinding.lySpecContain.findViewWithTag<View>(tagTemp)
                if (viewTemp is EditText) {
                    tempValueSpec.value = viewTemp.text.toString()
                    tempValueSpec.sku = tagTemp
                }
                if (viewTemp is TextView) {
                    tempValueSpec.value = viewTemp.text.toString()
                    tempValueSpec.sku = tagTemp
                }
                listValue.add(tempValueSpec)
            }
        }
        return listValue
    }

    /**
     * 限制输入大小
     */
    fun limitText(limitTemp: Int): Array<InputFilter> {
        // Only a length cap; what may be typed is left to inputType.
        return arrayOf<InputFilter>(InputFilter.LengthFilter(limitTemp))
    }

    /**
     * 限制输入大小  和小数
     */
    fun limitTextAndDecimal(limitTemp: Int): Array<InputFilter> {
        return arrayOf<InputFilter>(
            InputFilter.LengthFilter(limitTemp),
            Save2DecimalInputFilter()
        )
    }

    /**
     * 限制输入大小  和整数
     */
    fun integerAndDecimal(limitTemp: Int): Array<InputFilter> {
        return arrayOf<InputFilter>(
            InputFilter.LengthFilter(limitTemp),
            IntegerInputFilters()
        )
    }

    //添加属性
    fun addProperty(): View {
        // Each property row caps the name at 30 characters and the value at 50. Its delete button
        // removes just that row, and setPropertyList reads the remaining rows in order.
        val propertyView =
            View.inflate(this@ReleaseServiceActivity, R.layout.add_property_item, null)
        propertyView.findViewById<EditText>(R.id.ed_pro_name).filters = limitText(30)
        propertyView.findViewById<EditText>(R.id.ed_pro_value).filters = limitText(50)
        val deleteAction = propertyView.findViewById<TextView>(R.id.bt_delete)
        deleteAction.setOnClickListener {
            mViewBinding.lyPropertyContainer.removeView(propertyView)
        }
        mViewBinding.lyPropertyContainer.addView(propertyView)
        return propertyView
    }


    //显示版权列表
    fun showDialog(
        mDialog: PopupDialog?,
        transactionAdapter: SelectAdapter?,
        data: List<CertificateByUserName>
    ) {
        // Sets the adapter to the list held at the moment of opening and hides the keyboard before
        // showing the dialog.
        transactionAdapter!!.setNewData(data)
        hideSoftInputView()
        mDialog?.show()
    }

    /**
     * 属性名或属性值为空时返回false
     */
    fun setPropertyList(list: MutableList<ReleaseSpecEntity>): Boolean {
        // Walks the rows in order and adds one entry per row. The first row with an empty name or
        // value returns false, with the earlier rows already added, and no rows returns true. The
        // call in initView discards both the list and the result.
        for (i in 0 until mViewBinding.lyPropertyContainer.childCount) {
            val propertyView = mViewBinding.lyPropertyContainer.getChildAt(i)
            val valueName = propertyView.findViewById<EditText>(R.id.ed_pro_name)
            val value = propertyView.findViewById<EditText>(R.id.ed_pro_value)
            val valueNameText = valueName.text.toString()
            val valueText = value.text.toString()
            if (valueNameText.isEmpty()) {
                return false
            }
            if (valueText.isEmpty()) return false
            list.add(ReleaseSpecEntity().apply {
                sku = valueNameText
                this.value = valueText
            })
        }
        return true
    }

    //显示品牌列表
    fun showBrandDialog(
        mDialog: PopupDialog?,
        mSelectBrandAdapter: SelectBrandAdapter?,
        data: List<BrandShowList>
    ) {
        mSelectBrandAdapter!!.setNewData(data)
        hideSoftInputView()
        mDialog?.show()
    }

    //显示商品分类
    fun showProductDialog(
        mDialog: PopupDialog?,
        mSelectProductAdapter: SelectProductAdapter?,
        data: List<ClassificationAllList>
    ) {
        mSelectProductAdapter!!.setNewData(data)
        hideSoftInputView()
        mDialog?.show()
    }

    //显示库存单位列表
    fun showInventoryDialog(
        mDialog: PopupDialog?,
        mSelectInventoryAdapter: SelectInventoryAdapter?,
        data: List<String>
    ) {
        mSelectInventoryAdapter!!.setNewData(data)
        hideSoftInputView()
        mDialog?.show()
    }

    //图片路径转为html
    fun formatImagePaths(imagePaths: List<String>): String {
        // One path gives <p><img src="a"/></p>; several share one paragraph with no separator
        // between the img tags; none gives an empty string.
        return if (imagePaths.isEmpty()) {
            ""
        } else if (imagePaths.size == 1) {
            "<p><img src=\"${imagePaths[0]}\"/></p>"
        } else {
            val imagesHtml = imagePaths.joinToString("") { "<img src=\"$it\"/>" }
            "<p>" + imagesHtml + "</p>"
        }
    }


    /**
     * Runs on the main thread, so the field can be set directly. The code goes to storeCateCode,
     * while storeCateId from the category adapter stays as it was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun toFrDialogVo(event: Event.FrDialogVo) {
        mProductRelease.storeCateCode = event.mCode
        mViewBinding.mProductEt.setText(event.mName)
    }

    override fun useEventBus(): Boolean {
        return true;
    }

    /**
     * PRICETYPE to COLORTYPE select which map AddMemoryTextWatcher writes to.
     */
    companion object {
        const val PRICETYPE: Int = 0
        const val STOCKTYPE: Int = 1
        const val HXTYPE: Int = 2
        const val COLORTYPE: Int = 3
        var priceMap: HashMap<String, String>? = null
        var stockMap: HashMap<String, String>? = null
        var hxMap: HashMap<String, String>? = null
        var colorMap: HashMap<String, String>? = null
        var sizeMap: HashMap<String, String>? = null
        /**
         * Opens this screen with no extras.
         */
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    ReleaseServiceActivity::class.java
                )
            )
        }
    }


    /**
     * Mirrors a row field into the ReleaseGoodsActivity map picked by type, keyed by the field's
     * tag. An emptied field stores an empty string, which the restore checks treat as present and
     * set back as empty text.
     */
    class AddMemoryTextWatcher(private val type: Int, private val editText: EditText) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            val mTag = editText.tag ?: ""
            val mValue = s.toString()
            when (type) {
                PRICETYPE -> {
                    ReleaseGoodsActivity.priceMap?.put(mTag as String, mValue)
                }
                STOCKTYPE -> {
                    ReleaseGoodsActivity.stockMap?.put(mTag as String, mValue)
                }
                HXTYPE -> {
                    ReleaseGoodsActivity.hxMap?.put(mTag as String, mValue)
                }
                COLORTYPE -> {
                    ReleaseGoodsActivity.colorMap?.put(mTag as String, mValue)
                }
            }
        }
    }
}
