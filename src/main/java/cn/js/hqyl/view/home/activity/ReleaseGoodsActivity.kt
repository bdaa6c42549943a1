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
import android.widget.RadioGroup
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import cn.js.hqyl.R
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
import cn.js.hqyl.databinding.ActivityReleaseGoodsBinding

import com.blankj.utilcode.util.LogUtils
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

import java.util.ArrayList
import java.util.HashMap

/**
 * Screen state lives in this instance: mProductRelease collects the submission step by step, the
 * spec lists record which chips exist and which are checked, and the image lists hold uploaded
 * URLs until submit.
 */
class ReleaseGoodsActivity : BaseVBActivity<ActivityReleaseGoodsBinding>() {

    /**
     * The four results of specState, describing which of the two chip rows has at least one
     * checked chip; onSpecChecked, getSpecValueList and setStockAll branch on them.
     */
    val ALLNONE = 0
    val ONLYSPEC1 = 1
    val ONLYSPEC2 = 2
    val HAVETWOBOTH = 3

    /**
     * Prefixes for input-field tags, joined with "-" to chip skus, for example "price-c01" in the
     * one-spec grid or "price-c01-s03" in the two-spec grid; getSingleSpecList and getBothSpecList
     * rebuild the same strings to find fields again, so changing a prefix changes every key. COLOR
     * and SIZE1 are also the second argument of the two ModeNameT headers built on submit.
     */
    val PRICE = "price"
    val STOCK = "stock"
    val HX = "hashCount"
    val COLOR = "color"
    val SIZE1 = "size"

    /**
     * Each adapter backs one PopupDialog created in initAdapter; item clicks copy the chosen entry
     * into both the text field and mProductRelease.
     */
    private var mSelectInventoryAdapter: SelectInventoryAdapter? = null//存货单位
    private var mSelectBrandAdapter: SelectBrandAdapter? = null//品牌
    private var mSelectProductAdapter: SelectProductAdapter? = null//产品
    private var mTransactionAdapter: SelectAdapter? = null//版权
    private var mCopyrightDialog: PopupDialog? = null
    private var mCategoryDialog: PopupDialog? = null
    private var mBrandDialog: PopupDialog? = null
    private var mUnitDialog: PopupDialog? = null

    /**
     * Only one pending upload is tracked: the value in force when uploadImageSuccess fires decides
     * the target slot, so a second picker started before the first result arrives redirects that
     * result too.
     */
    private var addPic = 0 //0主，1，2，3，4是辅图，5详情

    /**
     * addSpec puts every chip's entity into allSpecList1 or allSpecList2; onSpecChecked adds and
     * removes the same entity objects in specList1 or specList2, in the order chips are checked,
     * and only the checked lists drive the grid and the submission.
     */
    val allSpecList1: MutableList<ReleaseSpecEntity> = ArrayList()//规格一全部
    val allSpecList2: MutableList<ReleaseSpecEntity> = ArrayList()//规格二全部
    val specList1: MutableList<ReleaseSpecEntity> = ArrayList()//规格一被选中
    val specList2: MutableList<ReleaseSpecEntity> = ArrayList()//规格二被选中
    /**
     * These three lists start empty and are replaced by the success observers in initData; a
     * picker opened before its response arrives shows an empty list.
     */
    var mDialogBean: List<CertificateByUserName> = ArrayList()//版权
    var mClassificationAllList: List<ClassificationAllList> = ArrayList() //产品
    var mBrandShowList: List<BrandShowList> = ArrayList() //品牌

    /**
     * Choices shown by the unit picker; the chosen text is copied into mProductRelease.unit only
     * when an item is clicked.
     */
    private var inventoryList: MutableList<String> = mutableListOf(
        "件", "条", "包", "箱", "瓶",
        "个", "顶", "只", "枚", "支",
        "张", "把", "条", "根", "盏",
        "块", "面", "只", "部", "台"
    ) //存货单位


    /**
     * 4 is the presale value and 0 the on-sale value, as set by saleChangeListener; initView
     * copies the starting 4 into mProductRelease.state before any radio change.
     */
    var mSaleState = 4
    /**
     * One ProductRelease is reused for every submit attempt on this screen, so its list fields are
     * cleared at the start of each attempt.
     */
    private val mProductRelease: ProductRelease by lazy {
        ProductRelease()
    }

    /**
     * The view model is obtained through ViewModelProvider(this), so it is tied to this activity
     * and every observer in initData watches this same instance.
     */
    private val mLoginViewModel: LoginViewModel by lazy {
        ViewModelProvider(this).get(LoginViewModel::class)
    }

    /**
     * The type constants choose which map AddMemoryTextWatcher writes. The maps live in the
     * companion, so they are static and shared by every instance of this screen; initView replaces
     * them with new empty maps so values from an earlier opening are not refilled, and the nested
     * AddMemoryTextWatcher, having no outer reference, reaches them only through here.
     */
    companion object {
        const val PRICETYPE = 0
        const val STOCKTYPE = 1
        const val HXTYPE = 2
        const val COLORTYPE = 3

        // 以输入框 tag 为 key 记录已输入的内容，规格区刷新后用于回填
        var priceMap: HashMap<String, String>? = null  // 价格
        var stockMap: HashMap<String, String>? = null  // 库存
        var hxMap: HashMap<String, String>? = null  // 哈希数量
        var colorMap: HashMap<String, String>? = null  // 颜色
        var sizeMap: HashMap<String, String>? = null  // 尺寸

        /**
         * Launches the screen with no extras; everything it needs is loaded in initView.
         */
        fun start(context: Context) {
            val starter = Intent(context, ReleaseGoodsActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun getViewBinding(): ActivityReleaseGoodsBinding =
        ActivityReleaseGoodsBinding.inflate(layoutInflater)


    /**
     * Order matters here: mProductRelease.state is seeded, filters are set, the maps are reset
     * before any chip can be checked, the picker dialogs exist before any click can open them, and
     * the default chips are added before the listeners are attached.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mProductRelease.state = mSaleState

        // The warehouse section starts visible only for one specific user name; choosing the
        // fixed-price radio later makes it visible for every user.
        LogUtils.e("mWarehouseLayout", LoginUtils.getUserName())
        if ((LoginUtils.getUserName() == "sampleuser")) {
            mViewBinding.mWarehouseLayout.visibility = View.VISIBLE
        } else {
            mViewBinding.mWarehouseLayout.visibility = View.GONE
        }


        // 设置 mInventory 输入框类型为数字，并限制最多输入8位整数
        mViewBinding.mInventory.inputType = InputType.TYPE_CLASS_NUMBER
        // integerAndDecimal(8) pairs an 8-character LengthFilter with IntegerInputFilters; at most
        // 8 digits means at most 99,999,999, which stays below Int's 2,147,483,647 when the
        // watcher calls toInt.
        mViewBinding.mInventory.filters = integerAndDecimal(8)

        // 设置 mBox 输入框类型为数字，并限制最多输入8位整数
        mViewBinding.mBox.inputType = InputType.TYPE_CLASS_NUMBER
        mViewBinding.mBox.filters = integerAndDecimal(8)

        mViewBinding.mProductNameEt.filters = EmojiFilters.getFiltersLimitName(25) // 设置输入框过滤器


        // Fresh maps for this screen; AddMemoryTextWatcher fills them and the grid builders read
        // them back.
        priceMap = HashMap()
        stockMap = HashMap()
        hxMap = HashMap()
        colorMap = HashMap()
        sizeMap = HashMap()

        mViewBinding.isPropertyContainer.setParentScrollView(mViewBinding.nestedSV)
        mViewBinding.isSpecContainer.setParentScrollView(mViewBinding.nestedSV)

        initAdapter()

        mLoginViewModel.getListCertificateByUserName(LoginUtils.getUserName()) //版权
        mLoginViewModel.getBrandShowList()//品牌
        mLoginViewModel.getClassificationAllList()//产品
        // Walks whatever rows lyPropertyContainer holds at this point; the returned flag and the
        // list are discarded here.
        setPropertyList(ArrayList()) //设置默认值
        // Ten colour chips go into flSpecContainer1 as spec type 1 with skus c10 and c01 to c09;
        // the sku, not the label, becomes the chip's tag and the middle part of every field key,
        // so keys stay stable when the user edits a chip's label.
        addSpec(
            relateGroup = mViewBinding.lySpecContain,
            mViewBinding.flSpecContainer1, 1, "白色",
            "c10"
        )
        addSpec(
            relateGroup = mViewBinding.lySpecContain,
            mViewBinding.flSpecContainer1, 1, "红色",
            "c01"
        )
        addSpec(
            relateGroup = mViewBinding.lySpecContain,
            mViewBinding.flSpecContainer1, 1, "黄色",
            "c02"
        )
        addSpec(
            relateGroup = mViewBinding.lySpecContain,
            mViewBinding.flSpecContainer1, 1, "卡其色",
            "c03"
        )
        addSpec(
            relateGroup = mViewBinding.lySpecContain,
            mViewBinding.flSpecContainer1, 1, "淡紫色",
            "c04"
        )
        addSpec(
            relateGroup = mViewBinding.lySpecContain,
            mViewBinding.flSpecContainer1, 1, "蓝色",
            "c05"
        )
        addSpec(
            relateGroup = mViewBinding.lySpecContain,
            mViewBinding.flSpecContainer1, 1, "咖啡色",
            "c06"
        )
        addSpec(
            relateGroup = mViewBinding.lySpecContain,
            mViewBinding.flSpecContainer1, 1, "深灰色",
            "c07"
        )
        addSpec(
            relateGroup = mViewBinding.lySpecContain,
            mViewBinding.flSpecContainer1, 1, "印花",
            "c08"
        )
        addSpec(
            relateGroup = mViewBinding.lySpecContain,
            mViewBinding.flSpecContainer1, 1, "豆绿色",
            "c09"
        )

        // Ten size chips go into flSpecContainer2 as spec type 2 with skus s10 and s01 to s09;
        // combined with colours these give keys such as "stock-c01-s03".
        addSpec(
            relateGroup = mViewBinding.lySpecContain,
            mViewBinding.flSpecContainer2, 2, "170mm",
            "s10"
        )
        addSpec(
            relateGroup = mViewBinding.lySpecContain,
            mViewBinding.flSpecContainer2, 2, "80mm",
            "s01"
        )
        addSpec(
            relateGroup = mViewBinding.lySpecContain,
            mViewBinding.flSpecContainer2, 2, "90mm",
            "s02"
        )
        addSpec(
            relateGroup = mViewBinding.lySpecContain,
            mViewBinding.flSpecContainer2, 2, "100mm",
            "s03"
        )
        addSpec(
            relateGroup = mViewBinding.lySpecContain,
            mViewBinding.flSpecContainer2, 2, "110mm",
            "s04"
        )
        addSpec(
            relateGroup = mViewBinding.lySpecContain,
            mViewBinding.flSpecContainer2, 2, "120mm",
            "s05"
        )
        addSpec(
            relateGroup = mViewBinding.lySpecContain,
            mViewBinding.flSpecContainer2, 2, "130mm",
            "s06"
        )
        addSpec(
            relateGroup = mViewBinding.lySpecContain,
            mViewBinding.flSpecContainer2, 2, "140mm",
            "s07"
        )
        addSpec(
            relateGroup = mViewBinding.lySpecContain,
            mViewBinding.flSpecContainer2, 2, "150mm",
            "s08"
        )
        addSpec(
            relateGroup = mViewBinding.lySpecContain,
            mViewBinding.flSpecContainer2, 2, "160mm",
            "s09"
        )



        // One listener serves every clickable view passed to onClick below and dispatches by view
        // id; each delete branch only clears its field, and the field's own watcher then reacts to
        // the empty text.
        val listener = View.OnClickListener {
            when (it.id) {
                mViewBinding.mAppCompatIvBack.id -> finish()//返回
                mViewBinding.mProductNameDelete.id -> mViewBinding.mProductNameEt.setText("")//删除产品
                mViewBinding.mCopyrightDelete.id -> mViewBinding.mCopyrightEt.setText("")//删除版权
                mViewBinding.mDicDelete.id -> mViewBinding.mDic.setText("")//删除批准文号
                mViewBinding.mBrandDelete.id -> mViewBinding.mBrandEt.setText("")//删除品牌
                mViewBinding.mProductDelete.id -> mViewBinding.mProductEt.setText("")//删除产品
                mViewBinding.mQuotationDelete.id -> mViewBinding.mQuotationEt.setText("")//删除报价
                mViewBinding.mHxDelete.id -> mViewBinding.mHxEt.setText("")//删除哈希数
                mViewBinding.mInventoryDelete.id -> mViewBinding.mInventory.setText("")//删除库存

                mViewBinding.mHxCountDelete.id -> {}

                mViewBinding.mReleaseCommit.id -> {//提交发布
                    // Clearing the six lists first means an attempt that stopped at a validation
                    // toast leaves nothing behind, so a retry does not submit duplicated entries
                    // from the earlier attempt.
                    mProductRelease.run { modeAttr1.clear(); modeAttr2.clear(); modePrice.clear(); modeStock.clear(); modeHashCount.clear(); specTemp.clear() }
                    //start 必填项验证
                    if (mViewBinding.mProductNameEt.text.toString().trim().isEmpty()) {
                        ToastUtils.showShort("请输入产品名称")
                        return@OnClickListener
                    }
                    if (mViewBinding.mCopyrightEt.text.toString().trim().isEmpty()) {
                        ToastUtils.showShort("请选择版权")
                        return@OnClickListener
                    }
                    if (mViewBinding.mProductEt.text.toString().trim().isEmpty()) {
                        ToastUtils.showShort("请选择分类")
                        return@OnClickListener
                    }
                    // 获取商品价格、库存、哈希等列表
                    val priceList: MutableList<ReleaseSpecEntity> = getSpecValueList(PRICE)
                    val stockList: MutableList<ReleaseSpecEntity> = getSpecValueList(STOCK)
                    val hxList: MutableList<ReleaseSpecEntity> = getSpecValueList(HX)

                    // 获取商品属性名称
                    val modeName: ReleaseSpecEntity =
                        getModeName(mViewBinding.edSpec1, COLOR)
                    val modeName2: ReleaseSpecEntity =
                        getModeName(mViewBinding.edSpec2, SIZE1)

                    //构造库存属性
                    mProductRelease.apply {
                        this.modeName1 = ProductRelease.ModeNameT(modeName.value, COLOR)
                        this.modeName2 = ProductRelease.ModeNameT(modeName2.value, SIZE1)
                    }

                    // 构造库存属性1
                    for (specEntity in specList1) {
                        mProductRelease.modeAttr1.add(
                            ProductRelease.ModeNameO(
                                specEntity.value,
                                specEntity.sku
                            )
                        )
                    }
                    // 构造库存属性2
                    for (specEntity in specList2) {
                        mProductRelease.modeAttr2.add(
                            ProductRelease.ModeNameO(
                                specEntity.value,
                                specEntity.sku
                            )
                        )
                    }

                    // 根据商品类型构造不同的价格、库存、哈希list
                    if (mProductRelease.type == 1) {// 规格报价
                        //构造报价列表
                        for (priceSpec in priceList) {
                            // value stays null when neither view-type branch in getSingleSpecList
                            // or getBothSpecList filled the entity, so null and empty are treated
                            // alike here.
                            if (!priceSpec.value.isNullOrEmpty()) {
                                // 添加不同的价格列表
                                mProductRelease.modePrice.add(
                                    ProductRelease.ModeNameO(
                                        priceSpec.value,
                                        priceSpec.sku
                                    )
                                )
                            } else {
                                ToastUtils.showShort("输入对应价格")
                                return@OnClickListener
                            }
                        }
                        //构造哈希数列表
                        for (hxSpec in hxList) {
                            if (!hxSpec.value.isNullOrEmpty()) {
                                // 添加哈希数列表
                                mProductRelease.modeHashCount.add(
                                    ProductRelease.ModeNameO(
                                        hxSpec.value,
                                        hxSpec.sku
                                    )
                                )
                            } else {
                                ToastUtils.showShort("请输入对应哈希数量")
                                return@OnClickListener
                            }
                        }
                        //构造库存列表
                        for (stockSpec in stockList) {
                            if (!stockSpec.value.isNullOrEmpty()) {
                                // 添加库存列表
                                mProductRelease.modeStock.add(
                                    ProductRelease.ModeNameO(
                                        stockSpec.value,
                                        stockSpec.sku
                                    )
                                )
                            } else {
                                ToastUtils.showShort("请输入对应库存")
                                return@OnClickListener
                            }
                        }

                        //自定义属性
                        val selfList: MutableList<ReleaseSpecEntity> = ArrayList()
                        val hasPass = setPropertyList(selfList)
                        if (!hasPass) {
                            ToastUtils.showShort("自定义属性名或属性值不能为空")
                            return@OnClickListener
                        }

                        // HxCountEt holds the total hash computed by the watchers or by
                        // setHxCountEt; mHxAvailable comes only from getUsableHashCountSuccess.
                        // With a total of 120 and 100 available the submit stops with a toast;
                        // with 100 it passes.
                        val hxContent = mViewBinding.HxCountEt.text.toString()
                        val hxContent2 = mHxAvailable.toString()

                        if (hxContent2.isEmpty()) {
                            ToastUtils.showShort("哈希数量不足!请重新输入报价或库存")
                            return@OnClickListener
                        }

                        // 检查哈希数量内容是否为空
                        if (hxContent.isEmpty()) {
                            // 哈希数量内容为空，Toast提示
                            ToastUtils.showShort("哈希数量不足!请重新输入报价或库存")
                            return@OnClickListener
                        }

                        // 获取哈希数量内容的数字部分
                        val hashCount = hxContent.toInt()

                        // 检查哈希数量是否超过 可用数量
                        if (hashCount > mHxAvailable) {
                            // 哈希数量超出额度，Toast提示
                            ToastUtils.showShort("哈希数量不足!请重新输入报价或库存")
                            return@OnClickListener
                        }

                        //构造自定义属性列表
                        for (hideSpec in selfList) {
                            mProductRelease.specTemp.add(
                                ProductRelease.ModeNameO(
                                    hideSpec.value,
                                    hideSpec.sku
                                )
                            )
                        }

                    } else { // 一口价
                        //一口价，验证报价、哈希数量、库存
                        if (mViewBinding.mQuotationEt.text.toString().trim().isEmpty()) {
                            ToastUtils.showShort("请输入报价")
                            return@OnClickListener
                        }


                        if (mViewBinding.mHxEt.text.toString().trim().isEmpty()) {
                            ToastUtils.showShort("请输入对应哈希数量")
                            return@OnClickListener
                        }

                        if (mViewBinding.mInventory.text.toString().trim().isEmpty()) {
                            ToastUtils.showShort("请输入库存")
                            return@OnClickListener
                        }
                        val hxContent = mViewBinding.HxCountEt.text.toString()
                        // The empty check comes first, so toInt is reached only when HxCountEt has
                        // text.
                        if (hxContent.isEmpty() || hxContent.toInt() > mHxAvailable) {
                            ToastUtils.showShort("哈希数量不足!请重新输入报价或库存")
                            return@OnClickListener
                        }
                    }

                    //仓库存在时，验证箱规
                    if (mViewBinding.mBox.text.toString().trim().isEmpty()
                        && mProductRelease.isJdWarehouse != null && mProductRelease.isJdWarehouse == 1
                    ) {
                        ToastUtils.showShort("库存缺少箱规信息，请补充后提交！")
                        return@OnClickListener
                    }

                    //验证主图
                    if (mProductRelease.images.size == 0) {
                        ToastUtils.showShort("请添加主图")
                        return@OnClickListener
                    }
                    //详情图
                    if (releaseImageList.size == 0) {
                        ToastUtils.showShort("请添加详情页")
                        return@OnClickListener
                    }

                    //必填项验证后的操作start
                    //拼接图片html
                    mProductRelease.descript = formatImagePaths(releaseImageList)
                    mProductRelease.proName = mViewBinding.mProductNameEt.text.toString()

                    // In the fixed-price path totalCount and parallelHashCount are taken from the
                    // fields here; in the spec-quote path they keep whatever setHxCountEt or
                    // setHxCountEtLin last wrote.
                    if (mProductRelease.type == 0) {//一口价：库存与哈希数取自输入框
                        mProductRelease.totalCount =
                            mViewBinding.mInventory.text.toString().toInt()
                        mProductRelease.parallelHashCount =
                            mViewBinding.mHxEt.text.toString().toInt()
                    }else{
                        LogUtils.e("hxListSeparate", 0)
                    }

                    //哈希总额
                    mProductRelease.hashCountValue =
                        mViewBinding.HxCountEt.text.toString().toInt()


                    //提交
                    mLoginViewModel.productRelease(mProductRelease)
                }

                // Each image slot sets addPic first and requests one cropped picture; the upload
                // observer uses addPic to place the returned URL in the matching icon.
                mViewBinding.ivAddPic.id -> {//主图
                    addPic = 0
                    upLodImage(1, true)
                }

                mViewBinding.ivAddPic1.id -> {//辅图1
                    addPic = 1
                    upLodImage(1, true)
                }

                mViewBinding.ivAddPic2.id -> {//辅图2
                    addPic = 2
                    upLodImage(1, true)
                }

                mViewBinding.ivAddPic3.id -> {//辅图3
                    addPic = 3
                    upLodImage(1, true)
                }

                mViewBinding.ivAddPic4.id -> {//辅图4
                    addPic = 4
                    upLodImage(1, true)
                }

                // The cap compares the current number of rows with 30 before addProperty appends
                // another one.
                mViewBinding.btAddProperty.id -> {
                    if (mViewBinding.lyPropertyContainer.childCount == 30) {
                        ToastUtils.showShort("商品属性最多添加30条，当前已达上限！")
                    } else {
                        addProperty()
                    }
                }

                mViewBinding.mCopyrightEt.id -> showDialog(
                    mCopyrightDialog,
                    mTransactionAdapter,
                    mDialogBean
                )

                mViewBinding.mBrandEt.id -> showBrandDialog(
                    mBrandDialog,
                    mSelectBrandAdapter,
                    mBrandShowList
                )

                // The category is chosen in GoodsDialogActivity with queryType 1; its choice comes
                // back as an Event.FrDialogVo to toFrDialogVo, which fills mProductEt and
                // storeCateCode.
                mViewBinding.mProductEt.id -> {
                    val vo = HmCFrVo()
                    vo.queryType = 1
                    GoodsDialogActivity.start(this@ReleaseGoodsActivity, vo)
                }

                mViewBinding.mInventoryUnit.id -> {
                    showInventoryDialog(
                        mUnitDialog,
                        mSelectInventoryAdapter,
                        inventoryList
                    )
                }

                // removeImage drops the URL kept in the icon's tag from mProductRelease.images and
                // clears the picture; the buttons are then swapped back so the slot can take a new
                // upload.
                mViewBinding.mRemoveImage.id -> {
                    val mRemoveICon1: ImageView = mViewBinding.mIcon
                    removeImage(mRemoveICon1)
                    mViewBinding.mRemoveImage.visibility = View.GONE
                    mViewBinding.mAddIv.visibility = View.VISIBLE
                }
                mViewBinding.mRemoveImage1.id -> {
                    val mRemoveICon2: ImageView = mViewBinding.mIcon1
                    removeImage(mRemoveICon2)
                    mViewBinding.mRemoveImage1.visibility = View.GONE
                    mViewBinding.mAddIv1.visibility = View.VISIBLE
                }
                mViewBinding.mRemoveImage2.id -> {
                    val mRemoveICon3: ImageView = mViewBinding.mIcon2
                    removeImage(mRemoveICon3)
                    mViewBinding.mRemoveImage2.visibility = View.GONE
                    mViewBinding.mAddI2.visibility = View.VISIBLE
                }
                mViewBinding.mRemoveImage3.id -> {
                    val mRemoveICon5: ImageView = mViewBinding.mIcon3
                    removeImage(mRemoveICon5)
                    mViewBinding.mRemoveImage3.visibility = View.GONE
                    mViewBinding.mAddIv3.visibility = View.VISIBLE
                }
                mViewBinding.mRemoveImage4.id -> {
                    val mRemoveICon5: ImageView = mViewBinding.mIcon4
                    removeImage(mRemoveICon5)
                    mViewBinding.mRemoveImage4.visibility = View.GONE
                    mViewBinding.mAddIv4.visibility = View.VISIBLE
                }
                // Both the detail area and its add icon request one uncropped picture into slot 5,
                // which the observer appends to releaseImageList.
                mViewBinding.mInfoLayout.id, mViewBinding.ivAddPicInfo.id -> {//详情页
                    addPic = 5
                    upLodImage(1, false)
                }

            }

        }
        // Views missing from this list never reach the listener above, even if they have a branch
        // there.
        onClick(
            listener,
            mViewBinding.mAppCompatIvBack,
            mViewBinding.mProductNameDelete,
            mViewBinding.mCopyrightDelete,
            mViewBinding.mDicDelete,//删除批准文号
            mViewBinding.mBrandDelete,//删除品牌
            mViewBinding.mProductDelete,//删除产品
            mViewBinding.mQuotationDelete,//删除报价
            mViewBinding.mHxDelete,//删除预售哈希
            mViewBinding.mInventoryDelete,//删除预售库存
            mViewBinding.mHxCountDelete,//删除哈希总额
            mViewBinding.mReleaseCommit,//提交发布
            mViewBinding.btAddProperty,
            mViewBinding.ivAddPic,//主图
            mViewBinding.mInfoLayout,
            mViewBinding.mCopyrightEt,
            mViewBinding.mBrandEt,
            mViewBinding.mProductEt,
            mViewBinding.mInventoryUnit,
            mViewBinding.ivAddPic1,//辅图1
            mViewBinding.ivAddPic2,//辅图2
            mViewBinding.ivAddPic3,//辅图3
            mViewBinding.ivAddPic4,//辅图4
            mViewBinding.mRemoveImage,//主图删除
            mViewBinding.mRemoveImage1,//辅图1删除
            mViewBinding.mRemoveImage2,//辅图2删除
            mViewBinding.mRemoveImage3,//辅图3删除
            mViewBinding.mRemoveImage4,//辅图4删除
            mViewBinding.ivAddPicInfo,//详情页
        )

        // The fixed-price choice shows the quote, stock, hash and warehouse fields and sets type
        // 0; the spec-quote choice hides them, shows the grid and sets type 1.
        val radioCheckListener = RadioGroup.OnCheckedChangeListener { _, checkId ->
            when (checkId) {
                R.id.mButNow -> {//一口价
                    mViewBinding.rlOnePriceContainer.visibility = View.VISIBLE
                    mViewBinding.mInventoryLayout.visibility = View.VISIBLE
                    mViewBinding.mHxLayout.visibility = View.VISIBLE
                    mViewBinding.lySpecpriceContainer.visibility = View.GONE
                    mViewBinding.mWarehouseLayout.visibility = View.VISIBLE

                    mProductRelease.type = 0
                }
                R.id.mSpecificationQuotation -> {// 规格报价
                    mViewBinding.rlOnePriceContainer.visibility = View.GONE
                    mViewBinding.mWarehouseLayout.visibility = View.GONE
                    mViewBinding.mHxLayout.visibility = View.GONE
                    mViewBinding.mInventoryLayout.visibility = View.GONE
                    mViewBinding.lySpecpriceContainer.visibility = View.VISIBLE
                    mProductRelease.type = 1
                    // Checking mWarehouseN makes the group fire warehouseChangeListener, which
                    // hides the box fields and sets isJdWarehouse to null, so the box check on
                    // submit is off for spec quotes.
                    mViewBinding.mWarehouseN.setChecked(true);
                }
            }
        }
        mViewBinding.mBradio.setOnCheckedChangeListener(radioCheckListener)

        // isJdWarehouse is 1 only while mWarehouseY is checked and null after mWarehouseN; the box
        // fields are shown only with mWarehouseY.
        val warehouseChangeListener = RadioGroup.OnCheckedChangeListener { _, checkId ->
            when (checkId) {
                R.id.mWarehouseY -> {
                    mProductRelease.isJdWarehouse = 1
                    mViewBinding.mBox.visibility = View.VISIBLE
                    mViewBinding.mBoxTv1.visibility = View.VISIBLE
                    mViewBinding.mBoxTv.visibility = View.VISIBLE
                }
                R.id.mWarehouseN -> {
                    mViewBinding.mBoxTv1.visibility = View.GONE
                    mViewBinding.mBox.visibility = View.GONE
                    mViewBinding.mBoxTv.visibility = View.GONE
                    mProductRelease.isJdWarehouse = null
                }
            }
        }
        mViewBinding.mWarehouse.setOnCheckedChangeListener(warehouseChangeListener)

        val saleChangeListener = RadioGroup.OnCheckedChangeListener { _, checkId ->
            when (checkId) {
                R.id.mRpresale -> mSaleState = 4//预售
                R.id.mRsale -> mSaleState = 0//在售
            }
            // state is 4 for presale and 0 for on sale, copied from mSaleState each time the selection
            // changes.
            mProductRelease.state = mSaleState
        }
        mViewBinding.mRradio.setOnCheckedChangeListener(saleChangeListener)


        mViewBinding.mInventory.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // The total is stockCount times hashPerUnit plus twice totalCount: with 10 in stock
            // and 5 per unit it is 10 × 5 + 10 × 2 = 70. After clearing the field stockCount is 0
            // and a kept totalCount of 10 gives 0 × 5 + 10 × 2 = 20.
            override fun afterTextChanged(s: Editable?) {
                // totalCount follows the field while it has text. When cleared, stockCount becomes 0
                // but totalCount keeps its last value.
                if (s?.isNotEmpty() == true) {
                    stockCount = s.toString().toInt()
                    mProductRelease.totalCount = stockCount
                } else {
                    stockCount = 0
                }
                if (stockCount >= 0 && hashPerUnit >= 0) {
                    val hxCont =
                        stockCount * hashPerUnit + mProductRelease.totalCount * 2
                    mViewBinding.HxCountEt.setText(hxCont.toString())
                }
            }
        })

        // caseCount mirrors the box field and becomes null when it is emptied; the submit check
        // reads the field's text, not caseCount.
        mViewBinding.mBox.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s?.isNotEmpty() == true) {
                    mProductRelease.caseCount = s.toString().toInt()
                } else {
                    mProductRelease.caseCount = null
                }
            }
        })

        //一口价格的报价
        mViewBinding.mQuotationEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // The cleanup runs in steps: a leading dot gets a 0 in front (".5" becomes "0.5") and
            // returns, since setText runs this watcher again on the new text; a second dot is
            // removed ("1.2.3" becomes "1.23"); digits past the second decimal are cut ("12.345"
            // becomes "12.34").
            override fun afterTextChanged(editable: Editable) {
                val s = editable.toString()
                if (s.startsWith(".")) {
                    //判断文本是不是以 . 开头，是这在.的前面添加一个0
                    mViewBinding.mQuotationEt.setText("0" + s)
                    mViewBinding.mQuotationEt.setSelection(mViewBinding.mQuotationEt.text.length)
                    return
                }
                if (s.contains(".")) {
                    val index = s.indexOf(".")
                    //如果存在两个小数点，删除第二个小数点
                    val lastIndex = s.indexOf(".", index + 1)
                    if (lastIndex != -1) {
                        val start = s.substring(0, lastIndex)
                        val end = s.substring(lastIndex + 1)
                        val newText = start + end
                        mViewBinding.mQuotationEt.setText(newText)
                        mViewBinding.mQuotationEt.setSelection(mViewBinding.mQuotationEt.text.length)
                    }
                }
                //判断是否存在小数点。
                if (s.contains(".")) {
                    //获取小数点的位置，如果长度超过2位，删除多余的内容 。
                    val index = s.indexOf(".")
                    if (s.length - index - 1 > 2) {
                        // index + 3 keeps the dot and two digits after it; delete changes the
                        // Editable in place and runs this watcher again on the shortened text.
                        editable.delete(index + 3, editable.length)
                    }
                }
                // sellPrice is updated only when the text parses as a number, so emptying the
                // field leaves the previous price in mProductRelease.
                if (s.toDoubleOrNull() != null) {
                    mProductRelease.sellPrice = s.toBigDecimal()
                }
            }
        })

        //哈希
        mViewBinding.mHxEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Same dot cleanup as the quote field, after which the text must parse as an Int to
            // become hashPerUnit and feed the same total formula as the stock field.
            override fun afterTextChanged(editable: Editable) {
                val s = editable.toString()
                if (s.startsWith(".")) {
                    //判断文本是不是以 . 开头，是这在.的前面添加一个0
                    mViewBinding.mHxEt.setText("0" + s)
                    mViewBinding.mHxEt.setSelection(mViewBinding.mHxEt.text.length)
                    return
                }
                if (s.contains(".")) {
                    val index = s.indexOf(".")
                    //如果存在两个小数点，删除第二个小数点
                    val lastIndex = s.indexOf(".", index + 1)
                    if (lastIndex != -1) {
                        val start = s.substring(0, lastIndex)
                        val end = s.substring(lastIndex + 1)
                        val newText = start + end
                        mViewBinding.mHxEt.setText(newText)
                        mViewBinding.mHxEt.setSelection(mViewBinding.mHxEt.text.length)
                    }
                }
                //判断是否存在小数点。
                if (s.contains(".")) {
                    //获取小数点的位置，如果长度超过2位，删除多余的内容 。
                    val indexOf = s.indexOf(".")
                    if (s.length - indexOf - 1 > 2) {
                        editable.delete(indexOf + 3, editable.length)
                    }
                }
                // A decimal such as "5." makes toInt throw, and the catch removes the last
                // character; setText runs the watcher again, so "5.2" becomes "5." and then "5",
                // one character per pass.
                try {
                    if (s.isNotEmpty()) {
                        hashPerUnit = s.toInt()
                    } else {
                        hashPerUnit = 0
                    }
                    if (stockCount >= 0 && hashPerUnit >= 0) {
                        val hxCont =
                            stockCount * hashPerUnit + mProductRelease.totalCount * 2
                        mViewBinding.HxCountEt.setText(hxCont.toString())
                    }
                } catch (e: NumberFormatException) {
                    mViewBinding.mHxEt.setText(s.dropLast(1))
                    mViewBinding.mHxEt.setSelection(mViewBinding.mHxEt.text.length)
                }
            }
        })
    }

    /**
     * The URL saved in the icon's tag is looked up in images and its first equal entry removed;
     * when no entry matches, only the picture is cleared.
     */
    fun removeImage(mImageView: ImageView) {
        val mImageUrl1 = mImageView.getTag().toString()
        val index = mProductRelease.images.indexOf(mImageUrl1)
        if (index != -1) {
            // 移除该元素
            mProductRelease.images.removeAt(index)
        }
        mImageView.setImageDrawable(null)
    }


    /**
     * Only the first picked item is uploaded, whatever picCount asks for. Cropped picks send
     * cutPath; uncropped ones send sandboxPath on Android 10 (Q) and above and path below it. The
     * loading dialog opened here is closed by the upload success or error observer; cancelling
     * does nothing.
     */
    fun upLodImage(picCount: Int, isCrop: Boolean) {
        PicSelectUtil.selectPic(this, SelectMimeType.ofImage(), picCount, true, isCrop,
            object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia?>?) {
                    if (result == null) return
                    showLoadingDialog("上传中...")
                    if (isCrop) {
                        mLoginViewModel.uploadImage(result[0]!!.cutPath)
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            mLoginViewModel.uploadImage(result[0]!!.sandboxPath)
                        } else {
                            mLoginViewModel.uploadImage(result[0]!!.path)
                        }
                    }
                }

                override fun onCancel() {}
            })
    }


    /**
     * Only value is filled in the returned entity; the sku argument is not stored.
     */
    fun getModeName(editText: EditText, sku: String): ReleaseSpecEntity {
        val specValue: String = editText.text.toString()
        val specEntity = ReleaseSpecEntity()
        specEntity.value = specValue
        return specEntity
    }


    /**
     * Every picker follows one pattern: the clicked item is copied into its text field and into
     * mProductRelease, selectPostion marks it, and the dialog closes.
     */
    private fun initAdapter() {
        //版权
        mTransactionAdapter = SelectAdapter()
        mCopyrightDialog =
            PopupDialog(this, mTransactionAdapter)
        mTransactionAdapter?.setOnItemClickListener { adapter, _, position ->
            val data = adapter.getData()
            val item = data[position] as CertificateByUserName
            mViewBinding.mCopyrightEt.setText(item.name)
            mViewBinding.mDic.setText(item.dci)
            mTransactionAdapter?.selectPostion = position
            mProductRelease.copyright = item.name
            mProductRelease.certificate = item.dci

            showLoadingDialog("")

            mLoginViewModel.getValidCountt(item.dci,"1")

            mCopyrightDialog?.dismiss()
        }

        //产品页面
        mSelectProductAdapter = SelectProductAdapter()
        // Selecting here sets storeCateId, while the category field itself opens
        // GoodsDialogActivity, whose result sets storeCateCode.
        mCategoryDialog =
            PopupDialog(
                this,
                mSelectProductAdapter
            )
        mSelectProductAdapter?.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getData()[position] as ClassificationAllList
            mViewBinding.mProductEt.setText(item.name)
            mProductRelease.storeCateId = item.id

            mSelectProductAdapter?.selectPostion = position
            mCategoryDialog?.dismiss()
        }

        //品牌
        mSelectBrandAdapter = SelectBrandAdapter()
        mBrandDialog =
            PopupDialog(this, mSelectBrandAdapter)
        mSelectBrandAdapter?.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getData()[position] as BrandShowList
            mViewBinding.mBrandEt.setText(item.brandName)
            mProductRelease.brandId = item.id

            mSelectBrandAdapter?.selectPostion = position
            mBrandDialog?.dismiss()
        }

        //存货单位

        mSelectInventoryAdapter = SelectInventoryAdapter()
        mUnitDialog =
            PopupDialog(
                this,
                mSelectInventoryAdapter
            )
        // Position 0 starts marked, but mProductRelease.unit is written only when an item is
        // clicked.
        mSelectInventoryAdapter?.selectPostion = 0
        mSelectInventoryAdapter?.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getData()[position] as String
            mViewBinding.mInventoryUnit.setText(item)
            mProductRelease.unit = item

            mSelectInventoryAdapter?.selectPostion = position
            mUnitDialog?.dismiss()
        }

        // Detail images are listed vertically; the remove click is ignored when repeated on the
        // same position within 500 ms, otherwise the URL is removed from releaseImageList and the
        // list is submitted again.
        mViewBinding.mIConRv.layoutManager = LinearLayoutManager(this)
        mViewBinding.mIConRv.setAdapter(mReleaseShowPicturesAdapter)
        mReleaseShowPicturesAdapter.addOnItemChildClickListener(R.id.mRemoveReleaseImage, { adapter, view, position ->
            if (RxViewUtil.isFastDoubleClick(position, 500L)) return@addOnItemChildClickListener
            releaseImageList.removeAt(position)
            mReleaseShowPicturesAdapter.submitList(releaseImageList)
        })

    }

    /**
     * Observers tied to this activity's lifecycle: picker lists replace the stored lists, uploads
     * are routed by addPic, and release success closes the screen.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mLoginViewModel.getListCertificateByUserNameSuccess.observe(this) {
            mDialogBean = it
        }
        mLoginViewModel.getListCertificateByUserNameError.observe(this) { }
        //获取品牌
        mLoginViewModel.getBrandShowListSuccess.observe(this) {
            mBrandShowList = it
        }
        mLoginViewModel.getBrandShowListError.observe(this) { }
        //获取分类列表完成
        mLoginViewModel.getClassificationAllListSuccess.observe(this) {
            mClassificationAllList = it
        }
        mLoginViewModel.getClassificationAllListError.observe(this) { }
        // Slots 0 to 4 load the picture with 8-pixel rounded corners, keep the URL in the icon's
        // tag for removeImage, swap the add and remove buttons, and append the URL to images, or
        // an empty string when it is null. Slot 5 appends to releaseImageList only a non-null URL.
        mLoginViewModel.uploadImageSuccess.observe(this) { upImageVo ->
            hideLoadingDialog()
            val url = upImageVo.url
            when(addPic){
                0 -> {
                    loadFillet(this, url, mViewBinding.mIcon, 8)
                    mViewBinding.mIcon.setTag(url)
                    mViewBinding.mRemoveImage.visibility = View.VISIBLE
                    mViewBinding.mAddIv.visibility = View.GONE
                }
                1 -> {
                    loadFillet(this, url, mViewBinding.mIcon1, 8)
                    mViewBinding.mIcon1.setTag(url)
                    mViewBinding.mRemoveImage1.visibility = View.VISIBLE
                    mViewBinding.mAddIv1.visibility = View.GONE
                }
                2 -> {
                    loadFillet(this, url, mViewBinding.mIcon2, 8)
                    mViewBinding.mIcon2.setTag(url)
                    mViewBinding.mRemoveImage2.visibility = View.VISIBLE
                    mViewBinding.mAddI2.visibility = View.GONE
                }
                3 -> {
                    loadFillet(this, url, mViewBinding.mIcon3, 8)
                    mViewBinding.mIcon3.setTag(url)
                    mViewBinding.mRemoveImage3.visibility = View.VISIBLE
                    mViewBinding.mAddIv3.visibility = View.GONE
                }
                4 -> {
                    loadFillet(this, url, mViewBinding.mIcon4, 8)
                    mViewBinding.mIcon4.setTag(url)
                    mViewBinding.mRemoveImage4.visibility = View.VISIBLE
                    mViewBinding.mAddIv4.visibility = View.GONE
                }
                5 -> if (url != null) {
                    releaseImageList.add(url)
                    mReleaseShowPicturesAdapter.submitList(releaseImageList)
                }
            }
            if(addPic != 5) {
                mProductRelease.images.add( if (url != null) url else "")
            }

        }
        mLoginViewModel.uploadImageError.observe(this) { hideLoadingDialog(); ToastUtils.showShort(it.errorMessage) }

        // The label shows hashStr as text, while the numeric hashCount becomes the limit that both
        // submit paths compare HxCountEt against.
        mLoginViewModel.getUsableHashCountSuccess.observe(this) {
            hideLoadingDialog()
            mViewBinding.mHxAvailable.text = "可用哈希数量:" + it.hashStr
            mHxAvailable = it.hashCount
        }
        mLoginViewModel.getUsableHashCountError.observe(this) { hideLoadingDialog(); ToastUtils.showShort(it.errorMessage) }
        mLoginViewModel.registerParamSuccess.observe(this) {
            ToastUtils.showShort("发布成功")
            finish()
        }
        mLoginViewModel.registerParamError.observe(this) { hideLoadingDialog(); ToastUtils.showShort(it.errorMessage) }

    }

    //region 哈希
    private var mHxAvailable = 0//可用哈希数量

    /**
     * hashPerUnit is written only by the mHxEt watcher and stockCount only by the mInventory
     * watcher; both watchers compute the same total from them.
     */
    var hashPerUnit = 0 // 总哈希额
    var stockCount = 0 // 盒哈希量

    //单品
    var totalSumSeparate = 0.0
    var toHxSumSeparate = 0.0


    /**
     * setHxCountEt pairs sumList with hxList by index, and setHxCountEtLin pairs sumListSeparate
     * with hxListSeparate.
     */
    val sumList: MutableList<ReleaseSumBean> = ArrayList()
    val hxList: MutableList<ReleaseSumBean> = ArrayList()
    val sumListSeparate: MutableList<ReleaseSumBean> = ArrayList()
    val hxListSeparate: MutableList<ReleaseSumBean> = ArrayList()


    /**
     * Created on first access, which is initAdapter's setAdapter call.
     */
    private val mReleaseShowPicturesAdapter: ReleaseShowPicturesAdapter by lazy{
        ReleaseShowPicturesAdapter()
    }
    /**
     * Detail image URLs in upload order; formatImagePaths keeps this order in the HTML.
     */
    private var releaseImageList: MutableList<String> = mutableListOf<String>()//详情图url集合

    var a = 100

//endregion 哈希


    private fun loadFillet(context: Context, url: String?, imageView: ImageView, radius: Int) {
        if (!ImageLoaderUtils.assertValidRequest(context)) return
        // CenterCrop runs before RoundedCorners, so the corners are rounded on the already-cropped
        // image; Glide's RoundedCorners takes the radius in pixels.
        val options = RequestOptions().transform(CenterCrop(), RoundedCorners(radius))
        Glide.with(context)
            .load(url)
            .apply(options)
            .into(imageView)
    }


    /**
     * 自定义属性
     */
    fun setPropertyList(list: MutableList<ReleaseSpecEntity>): Boolean {
        // Rows are read in layout order, and each must contain ed_pro_name and ed_pro_value or the
        // !! throws. On the first empty name or value the function returns false, leaving in list
        // the rows that were read before it; an empty container returns true with list unchanged.
        val propertyChildCount = mViewBinding.lyPropertyContainer.childCount
        for (index in 0 until propertyChildCount) {
            val newChild = mViewBinding.lyPropertyContainer.getChildAt(index)
            val edPropertyName = newChild.findViewById<EditText>(
                R.id.ed_pro_name
            )!!
            val edPropertyValue = newChild.findViewById<EditText>(
                R.id.ed_pro_value
            )!!
            val value1 = edPropertyName.getText().toString()
            val propertyValue1 = edPropertyValue.getText().toString()
            // The empty branch returns from setPropertyList itself, not just from the if
            // expression.
            val value = if (value1.isEmpty()) {
                return false
            } else {
                value1
            }
            val propertyValue = if (propertyValue1.isEmpty()) {
                return false
            } else {
                propertyValue1
            }

            val hideSpec = ReleaseSpecEntity()
            hideSpec.sku = value
            hideSpec.value = propertyValue
            list.add(hideSpec)
        }
        return true
    }

    /**
     * Pads 1 to 9 to two digits: 7 gives "07", while 0 gives "0", 12 gives "12" and -3 gives "-3".
     */
    fun resetCountTwo(count: Int): String {
        return if (count > 0 && count < 10) {
            "0$count"
        } else {
            "$count"
        }
    }


    /**
     * Builds one chip: its view is tagged with the sku, its entity goes into allSpecList1 or
     * allSpecList2 by specType, toggling it calls onSpecChecked, and its label gets an
     * AddSpecWatcher and a 5-character limit.
     */
    fun addSpec(
        relateGroup: ViewGroup, flContaint: FlowLayout, specType: Int, s: String,
        suk: String
    ): View {
        val newChild =
            View.inflate(this@ReleaseGoodsActivity, R.layout.add_spec_item, null)
        val edSpec = newChild.findViewById<EditText>(
            R.id.ed_spec
        )!!
        //给每个edSpec加上TAG类型区分上下规格
        val countId = flContaint.childCount
        // Each chip is inserted before the container's current last child, which therefore stays
        // last; in an empty container the index is -1, and addView with -1 appends.
        val insertIndex = countId - 1
        val mText = StringBuilder(suk)
        newChild.tag = (mText.toString())
        val cbSpec = newChild.findViewById<CheckBox>(R.id.cb_spec)
        val releaseSpecEntity = ReleaseSpecEntity() //规格bean
        releaseSpecEntity.sku = mText.toString()
        releaseSpecEntity.value = s
        edSpec.setText(s)

        if (specType == 1) {
            allSpecList1.add(releaseSpecEntity)
        } else {
            allSpecList2.add(releaseSpecEntity)
        }

        cbSpec.setOnCheckedChangeListener { _, isChecked ->
            onSpecChecked(releaseSpecEntity, edSpec, cbSpec, specType, newChild, relateGroup, isChecked)
        }
        edSpec.addTextChangedListener(
            AddSpecWatcher(
                relateGroup,
                mText.toString(),
                this@ReleaseGoodsActivity,
                specType
            )
        )
        edSpec.filters = limitText(5)
        flContaint.addView(newChild, insertIndex)
        // With one existing child plus ten chips the count reaches 11, and the child at the end,
        // the one the inserts keep last, is hidden.
        if (flContaint.childCount > 10) {
            val childAt = flContaint.getChildAt(flContaint.childCount - 1)
            childAt.visibility = View.GONE
        }
        return newChild
    }

    /**
     * 被选中规格
     */
    private fun onSpecChecked(
        releaseSpecEntity: ReleaseSpecEntity,
        edSpec: EditText, cbSpec: CheckBox, specType: Int, newChild: View, rlSpecContainer: ViewGroup,
        isChecked: Boolean
    ) {
        // The chip's current label is copied into its entity first, so the grid and the submission
        // use the edited text rather than the initial one.
        releaseSpecEntity.value = edSpec.text.toString()
        if (!isChecked) {
            //取消选中
            cbSpec.setBackgroundResource(R.mipmap.checkbox_no_select)
            releaseSpecEntity.checked = false
            if (specType == 1) {
                // The loop stops right after remove, so iteration never continues over the list it
                // has just changed.
                for (iterator in specList1) {
                    if (newChild.tag.toString() == iterator.sku) {
                        specList1.remove(iterator)
                        break
                    }
                }
            } else {
                for (iterator in specList2) {
                    if (newChild.tag.toString() == iterator.sku) {
                        specList2.remove(iterator)
                        break
                    }
                }
            }
        } else {
            cbSpec.setBackgroundResource(R.mipmap.checkbox_has_select)
            releaseSpecEntity.checked = true
            if (specType == 1) {
                specList1.add(releaseSpecEntity)
            } else {
                specList2.add(releaseSpecEntity)
            }
        }
        /**
         * 根据已选规格刷新价格、库存、哈希输入区
         */
        rlSpecContainer.removeAllViews()
        // ONLYSPEC1 and ONLYSPEC2 build one cell per checked chip through singleSpec; the else
        // covers both HAVETWOBOTH and ALLNONE, and with nothing checked its loops add no rows.
        if (specState == ONLYSPEC1) {
            singleSpec(specList1, rlSpecContainer)
            mViewBinding.tvSpecName1.visibility = View.VISIBLE
            mViewBinding.tvSpecName2.visibility = View.GONE
            mViewBinding.tvSpecName1.text = mViewBinding.edSpec1.text.toString()
        } else if (specState == ONLYSPEC2) {
            singleSpec(specList2, rlSpecContainer)
            mViewBinding.tvSpecName1.visibility = View.GONE
            mViewBinding.tvSpecName2.visibility = View.VISIBLE
            mViewBinding.tvSpecName2.text = mViewBinding.edSpec2.text.toString()
        } else {
            mViewBinding.tvSpecName1.visibility = View.VISIBLE
            mViewBinding.tvSpecName2.visibility = View.VISIBLE
            mViewBinding.tvSpecName1.text = mViewBinding.edSpec1.text.toString()
            mViewBinding.tvSpecName2.text = mViewBinding.edSpec2.text.toString()
            // The two-spec grid has one row per spec1 chip, each holding one cell per spec2 chip:
            // three colours and two sizes give three rows of two cells, six price fields in all,
            // keyed like "price-c01-s03".
            for (entity in specList1) {
                val newChild2 = View.inflate(
                    this@ReleaseGoodsActivity,
                    R.layout.seller_combin_spec_item1, null
                )
                val bothSpec = newChild2.findViewById<LinearLayout>(
                    R.id.ly_item2_container
                )!!
                val tvSpecValue = newChild2.findViewById<TextView>(
                    R.id.tv_item1
                )!!
                tvSpecValue.text = entity.value
                newChild2.tag = entity.sku
                rlSpecContainer.addView(newChild2)
                for (value in specList2) {
                    val newChild3 = View.inflate(
                        this@ReleaseGoodsActivity,
                        R.layout.seller_combin_spec_item2, null
                    )
                    newChild3.tag = value.sku
                    val tv_item2 = newChild3.findViewById<TextView>(
                        R.id.tv_item2
                    )!! //颜色
                    val ed_price = newChild3.findViewById<EditText>(
                        R.id.ed_price
                    )!!
                    val ed_stock = newChild3.findViewById<EditText>(
                        R.id.ed_stock
                    )!!
                    val ed_hx = newChild3.findViewById<EditText>(
                        R.id.ed_hx
                    )!!

                    val priceEt = PRICE + "-" + entity.sku + "-" + value.sku
                    val stockEt = STOCK + "-" + entity.sku + "-" + value.sku
                    val hxEt = HX + "-" + entity.sku + "-" + value.sku
                    val colorEt = COLOR + "-" + entity.sku + "-" + value.sku

                    ed_price.tag = priceEt
                    ed_stock.tag = stockEt
                    ed_hx.tag = hxEt
                    tv_item2.tag = colorEt

                    // Stock and hash are limited to 8 characters; price to 6 characters with at
                    // most two decimals.
                    ed_stock.filters = limitText(8)
                    ed_hx.filters = limitText(8)
                    ed_price.filters = limitTextAndDecimal(6)

                    // Fields are refilled before any watcher is attached, so these setText calls
                    // neither rewrite the maps nor trigger the stock or hash watchers.
                    if (priceMap?.get(priceEt) != null) {
                        ed_price.setText(priceMap?.get(priceEt).toString())
                    }
                    if (stockMap?.get(stockEt) != null) {
                        ed_stock.setText(stockMap?.get(stockEt).toString())
                    }
                    if (hxMap?.get(hxEt) != null) {
                        ed_hx.setText(hxMap?.get(hxEt).toString())
                    }
                    if (colorMap?.get(colorEt) != null) {
                        tv_item2.setText(colorMap?.get(colorEt).toString())
                    }


                    // AddMemoryTextWatcher saves every later edit under the field's tag, which is
                    // how values survive the removeAllViews at the next chip toggle.
                    ed_stock.addTextChangedListener(StockSpecWatcher(ed_stock, this@ReleaseGoodsActivity))

                    ed_hx.addTextChangedListener(HxSpecWatcher(ed_hx, this@ReleaseGoodsActivity))

                    ed_price.addTextChangedListener(AddMemoryTextWatcher(PRICETYPE, ed_price))
                    ed_stock.addTextChangedListener(AddMemoryTextWatcher(STOCKTYPE, ed_stock))
                    ed_hx.addTextChangedListener(AddMemoryTextWatcher(HXTYPE, ed_hx))
                    //只能输入数字和两位小数
                    ed_price.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL

                    // TYPE_CLASS_NUMBER alone: digits only.
                    ed_stock.inputType = InputType.TYPE_CLASS_NUMBER
                    // The spec2 label is set after the colorMap refill above, so the label text is
                    // what the cell finally shows.
                    val tvSpecValue2 = newChild3.findViewById<TextView>(
                        R.id.tv_item2
                    )!!
                    tvSpecValue2.text = value.value
                    bothSpec.addView(newChild3)
                }
            }
        }
    }

    /**
     * 设置库存
     */
    fun setHxCountEt() {

        // Nothing changes unless both lists have entries. Iteration runs over the shorter list, so
        // indexing the other stays in range. For sumList [2, 3], hxList [5, 4] and hxListSeparate
        // [5, 4]: total 2 × 5 + 3 × 4 = 22, totalCount 5, parallelHashCount 9, and the field shows
        // 22 + 5 × 2 = 32.
        if (sumList.isEmpty() || hxList.isEmpty()) {
            return
        }

        var hashCountAll = 0
        var totalCountValue = 0
        var parallelHashCount = 0


        if (sumList.size <= hxList.size) {
            for ((index, value) in sumList.withIndex()) {
                totalCountValue += value.valueKey.toInt() * hxList[index].valueKey.toInt()
                hashCountAll += value.valueKey.toInt() //HC总盒
                if(hxListSeparate.size != 0) {//激盒
                    parallelHashCount += hxListSeparate[index].valueKey.toInt()
                }
            }
        } else {
            // In this branch parallelHashCount sums hxList and totalCount sums sumListSeparate,
            // the reverse of where the first branch takes them from.
            for ((index, value) in hxList.withIndex()) {
                totalCountValue += value.valueKey.toInt() * sumList[index].valueKey.toInt()
                parallelHashCount += value.valueKey.toInt()//HC单品

                if(sumListSeparate.size != 0) {
                    hashCountAll += sumListSeparate[index].valueKey.toInt()//HC总盒
                }
            }
        }
        //激盒
        mProductRelease.parallelHashCount = parallelHashCount;
        //单盒
        mProductRelease.totalCount = hashCountAll;

        // The same rule as the stock and hash watchers: the sum of products plus twice totalCount.
        mViewBinding.HxCountEt.setText((totalCountValue +  (mProductRelease.totalCount * 2)).toString())
    }

    /**
     * 激盒
     */
    fun setHxCountEtLin() {
        // The same pairing and formula as setHxCountEt, applied only to sumListSeparate and
        // hxListSeparate, and writing the same three targets.
        if (sumListSeparate.isEmpty() || hxListSeparate.isEmpty()) {
            return
        }

        var hashCountAll = 0
        var totalCountValue = 0
        var parallelHashCount = 0

        if (sumListSeparate.size <= hxListSeparate.size) {
            for ((index, value) in sumListSeparate.withIndex()) {
                totalCountValue += value.valueKey.toInt() * hxListSeparate[index].valueKey.toInt()
                hashCountAll += value.valueKey.toInt() //HC总盒
                if(hxListSeparate.size != 0) {//激盒
                    parallelHashCount += hxListSeparate[index].valueKey.toInt()
                }
            }
        } else {
            for ((index, value) in hxListSeparate.withIndex()) {
                totalCountValue += value.valueKey.toInt() * sumListSeparate[index].valueKey.toInt()
                parallelHashCount += value.valueKey.toInt()//HC单品

                if(sumListSeparate.size != 0) {
                    hashCountAll += sumListSeparate[index].valueKey.toInt()//HC总盒
                }
            }
        }
        //激盒
        mProductRelease.parallelHashCount = parallelHashCount;
        //单盒
        mProductRelease.totalCount = hashCountAll;

        mViewBinding.HxCountEt.setText((totalCountValue +  (mProductRelease.totalCount * 2)).toString())
    }

    val specState: Int
        /**
         * 取得规格的信息
         */
        get() {
            // Computed on every read from the sizes of the two checked lists; for example two
            // colours and no size checked gives ONLYSPEC1.
            return if (specList1.size == 0 && specList2.size == 0) {
                ALLNONE
            } else if (specList1.size > 0 && specList2.size == 0) {
                ONLYSPEC1
            } else if (specList1.size == 0 && specList2.size > 0) {
                ONLYSPEC2
            } else if (specList1.size > 0 && specList2.size > 0) {
                HAVETWOBOTH
            } else {
                ALLNONE
            }
        }

    /**
     * 只存在一个规格时(有可能是规格1，也可能是规格2)
     *
     * @param list
     * @param relateGroup
     */
    fun singleSpec(
        list: List<ReleaseSpecEntity>, relateGroup: ViewGroup
    ) {
        // One cell per checked chip, tagged with the chip sku alone, such as "stock-c05". Unlike
        // the two-spec grid, the watchers are attached before the refill below, so refilled values
        // pass through them and are written back into the maps.
        for (entity in list) {
            val newChild2 = View.inflate(
                this@ReleaseGoodsActivity,
                R.layout.seller_combin_spec_item2, null
            )
            val tvSpecValue2 = newChild2.findViewById<TextView>(
                R.id.tv_item2
            )!!
            val ed_price = newChild2.findViewById<EditText>(
                R.id.ed_price
            )!!
            val ed_stock = newChild2.findViewById<EditText>(
                R.id.ed_stock
            )!!
            val ed_hx = newChild2.findViewById<EditText>(
                R.id.ed_hx
            )!!

            ed_hx.addTextChangedListener(SingleHxWatcher(ed_hx, this@ReleaseGoodsActivity))

            //添加监听将每个输入框存到HashMap
            ed_price.addTextChangedListener(SinglePriceWatcher(ed_price))
            //库存
            ed_stock.addTextChangedListener(SingleStockWatcher(ed_stock, this@ReleaseGoodsActivity))

            ed_price.addTextChangedListener(AddMemoryTextWatcher(PRICETYPE, ed_price))
            ed_stock.addTextChangedListener(AddMemoryTextWatcher(STOCKTYPE, ed_stock))
            ed_hx.addTextChangedListener(AddMemoryTextWatcher(HXTYPE, ed_hx))

            //只能输入数字和两位小数
            ed_price.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            ed_stock.inputType = InputType.TYPE_CLASS_NUMBER
            ed_hx.inputType = InputType.TYPE_CLASS_NUMBER
            val priceEt = PRICE + "-" + entity.sku
            val stockEt = STOCK + "-" + entity.sku
            val hxEt = HX + "-" + entity.sku
            val colorEt = COLOR + "-" + entity.sku
            ed_price.tag = priceEt
            ed_stock.tag = stockEt
            ed_hx.tag = hxEt
            tvSpecValue2.tag = colorEt

            //限制最长字数
            ed_stock.filters = limitText(8)
            ed_price.filters = limitTextAndDecimal(6)
            // The hash field here gets the length limit and the two-decimal filter, while stock
            // gets only a length limit.
            ed_hx.filters = limitTextAndDecimal(8)

            if (priceMap?.get(priceEt) != null) {
                ed_price.setText(priceMap?.get(priceEt).toString())
            }
            if (stockMap?.get(stockEt) != null) {
                ed_stock.setText(stockMap?.get(stockEt).toString())
            }
            if (hxMap?.get(hxEt) != null) {
                ed_hx.setText(hxMap?.get(hxEt).toString())
            }
            if (colorMap?.get(colorEt) != null) {
                tvSpecValue2.setText(colorMap?.get(colorEt).toString())
            }
            // The chip label is set after the colorMap refill, so the cell shows the label.
            tvSpecValue2.text = entity.value
            newChild2.tag = entity.sku
            relateGroup.addView(newChild2)
        }
    }

    /**
     * 限制字数
     * @param length
     * @return
     */
    fun limitText(length: Int): Array<InputFilter?> {
        // setFilters replaces the field's whole filter array, so earlier filters on the field are
        // dropped; addSpec uses 5 for chip labels.
        val filters = arrayOfNulls<InputFilter>(1)
        filters[0] = InputFilter.LengthFilter(length)
        return filters
    }

    /**
     * 限制字数  并且 两位小数点
     * @param length
     * @return
     */
    fun limitTextAndDecimal(length: Int): Array<InputFilter?> {
        // Android runs the filters in array order: the length limit first, then the two-decimal
        // rule.
        val filters = arrayOfNulls<InputFilter>(2)
        filters[0] = InputFilter.LengthFilter(length)
        filters[1] = Save2DecimalInputFilter()
        return filters
    }

    /**
     * 限制字数  并且 整数
     * @param length
     * @return
     */
    fun integerAndDecimal(length: Int): Array<InputFilter?> {
        // Used for the stock and box fields together with TYPE_CLASS_NUMBER.
        val filters = arrayOfNulls<InputFilter>(2)
        filters[0] = InputFilter.LengthFilter(length)
        filters[1] = IntegerInputFilters()
        return filters
    }

    /**
     * 将所有的规格的库存组成字符串
     *
     * @return
     */
    fun setStockAll(): String {
        // Each pass overwrites the string, so it ends as the key of the last checked chip or the
        // last pair; checked colours c01 and c02 give "stock-c02", and with nothing checked the
        // result is "".
        var stockAllStr: String = ""
        if (specState == ONLYSPEC1) {
            for (specEntity in specList1) {
                stockAllStr = STOCK + "-" + specEntity.sku
            }
        } else if (specState == ONLYSPEC2) {
            for (specEntity in specList2) {
                stockAllStr = STOCK + "-" + specEntity.sku
            }
        } else if (specState == HAVETWOBOTH) {
            for (specEntity in specList1) {
                val edSpec1Sku = specEntity.sku //尺码规格sku
                for (specEntity2 in specList2) {
                    val edSpec2Sku = specEntity2.sku //颜色规格sku
                    stockAllStr = STOCK + "-" + edSpec1Sku + "-" + edSpec2Sku
                }
            }
        }
        return stockAllStr
    }

    /**
     * 添加自定义属性名
     *
     * @return
     */
    fun addProperty(): View {
        // Name is limited to 30 characters and value to 50; the delete button removes this exact
        // row, which lowers the count the 30-row cap compares against.
        val newChild =
            View.inflate(this@ReleaseGoodsActivity, R.layout.add_property_item, null)
        val edPropertyName = newChild.findViewById<EditText>(
            R.id.ed_pro_name
        )!!
        val edPropertyValue = newChild.findViewById<EditText>(
            R.id.ed_pro_value
        )!!
        edPropertyName.filters = limitText(30)
        edPropertyValue.filters = limitText(50)

        val btDelete = newChild.findViewById<TextView>(R.id.bt_delete)
        btDelete.setOnClickListener { mViewBinding.lyPropertyContainer.removeView(newChild) }
        mViewBinding.lyPropertyContainer.addView(newChild)
        return newChild
    }


    /**
     * All four show methods require a non-null adapter: the list is set as new data, the keyboard
     * is hidden, then the dialog is shown.
     */
    fun showDialog(
        dlg: PopupDialog?, adapter: SelectAdapter?, list: List<CertificateByUserName>
    ) {
        adapter!!.setNewData(list)
        hideSoftInputView()
        dlg?.show()
    }

    fun showProductDialog(
        dlg: PopupDialog?, adapter: SelectProductAdapter?,
        list: List<ClassificationAllList>
    ) {
        adapter!!.setNewData(list)
        hideSoftInputView()
        dlg?.show()
    }

    fun showBrandDialog(
        dlg: PopupDialog?, adapter: SelectBrandAdapter?,
        list: List<BrandShowList>
    ) {
        adapter!!.setNewData(list)
        hideSoftInputView()
        dlg?.show()
    }

    fun showInventoryDialog(
        dlg: PopupDialog?, adapter: SelectInventoryAdapter?, list: List<String>
    ) {
        adapter!!.setNewData(list)
        hideSoftInputView()
        dlg?.show()
    }

    /**
     * 获取单规格或者多规格的输入值，sku 为对应输入框的 tag
     *
     * @param valueType 库存类型 stock 价格 price
     * @return
     */
    fun getSpecValueList(valueType: String): MutableList<ReleaseSpecEntity> {
        // With nothing checked the empty specEntities list is returned; otherwise the result comes
        // from the one-spec or two-spec reader.
        val specEntities: MutableList<ReleaseSpecEntity> = ArrayList()
        if (specState == ONLYSPEC1) {
            return getSingleSpecList(specList1, valueType)
        } else if (specState == ONLYSPEC2) {
            return getSingleSpecList(specList2, valueType)
        } else if (specState == HAVETWOBOTH) {
            return getBothSpecList(valueType)
        }
        return specEntities
    }

    /**
     * 只存在一个规格时：获取该规格对应类型的输入值
     *
     * @param listSpec
     * @param tagType
     * @return
     */
    fun getSingleSpecList(
        listSpec: List<ReleaseSpecEntity>, tagType: String
    ): MutableList<ReleaseSpecEntity> {
        // Each checked chip yields one entity whose sku is the full tag, for example "price-c01",
        // not the chip's own sku. EditText extends TextView, so an EditText passes both checks
        // with the same outcome. Chip views carry bare skus like "c01", so findViewWithTag never
        // mistakes a chip for a field.
        val specEntities: MutableList<ReleaseSpecEntity> = ArrayList()
        for (releaseSpecEntity in listSpec) {
            val specValue = ReleaseSpecEntity()
            var key = tagType + "-" + releaseSpecEntity.sku
            val view: View = mViewBinding.lySpecContain.findViewWithTag(key)
            if (view is EditText) {
                val value = view.text.toString() //库存
                specValue.sku = key
                specValue.value = value
            }
            if (view is TextView) { //颜色
                val value = view.text.toString()
                specValue.value = value
                specValue.sku = key
            }
            specEntities.add(specValue)
        }
        return specEntities
    }

    /**
     * 规格1和规格2都存在情况下： 获取规格1和规格2的库存
     *
     * @param tagType
     * @return
     */
    fun getBothSpecList(tagType: String): MutableList<ReleaseSpecEntity> {
        // Spec1 is the outer loop and spec2 the inner one, matching the order in which
        // onSpecChecked builds the cells, so entry n belongs to the nth cell; two colours and
        // three sizes give six entries.
        val specEntities1: MutableList<ReleaseSpecEntity> = ArrayList()
        for (specEntity in specList1) {
            val edSpec1Sku = specEntity.sku
            for (listEntity in specList2) {
                val specValue = ReleaseSpecEntity()
                val edSpec2Sku = listEntity.sku
                val key = tagType + "-" + edSpec1Sku + "-" + edSpec2Sku
                val childView: View = mViewBinding.lySpecContain.findViewWithTag(key)
                if (childView is EditText) {
                    val value = childView.text.toString()
                    specValue.value = value //库存
                    specValue.sku = key
                }
                if (childView is TextView) { //颜色
                    val value = childView.text.toString()
                    specValue.value = value
                    specValue.sku = key
                }
                specEntities1.add(specValue)
            }
        }

        return specEntities1
    }

    /**
     * @param paths 图片url集合
     * @return html
     */
    fun formatImagePaths(paths: List<String>): String {
        // One URL yields <p><img src="a"/></p>; several are joined with no separator into a single
        // paragraph; an empty list yields "".
        if (paths.isEmpty()) {
            return ""
        } else if (paths.size == 1) {
            return "<p><img src=\"${paths[0]}\"/></p>"
        } else {
            val imagesHtml = paths.joinToString("") { "<img src=\"$it\"/>" }
            return "<p>" + imagesHtml + "</p>"
        }
    }

    /**
     * 选择分类后回调
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun toFrDialogVo(event: Event.FrDialogVo) {
        // Runs on the main thread. It sets storeCateCode and the field text, which is what the
        // category check on submit reads.
        mProductRelease.storeCateCode = event.mCode
        mViewBinding.mProductEt.setText(event.mName)
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * A nested class with no outer reference, so it writes only to the companion maps, using the
     * field's tag as the key and "" when the tag is null. The whole text is stored on every
     * change, empty text included, so a cleared field is refilled as empty after a rebuild.
     */
    class AddMemoryTextWatcher(private val type: Int, private val editText: EditText) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {

            val tag = editText.tag ?: ""
            when (type) {
                PRICETYPE -> {
                    priceMap?.put(tag as String, s.toString())
                }
                STOCKTYPE -> {
                    stockMap?.put(tag as String, s.toString())
                }
                HXTYPE -> {
                    hxMap?.put(tag as String, s.toString())
                }
                COLORTYPE -> {
                    colorMap?.put(tag as String, s.toString())
                }
            }
        }
    }

}
