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
import cn.js.hqyl.databinding.ActivityReleaseExchangeBinding
import cn.js.hqyl.utils.EmojiFilters
import cn.js.hqyl.utils.FlowLayout
import cn.js.hqyl.utils.ImageLoaderUtils
import cn.js.hqyl.utils.IntegerInputFilters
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

class ReleaseExchangeActivity : BaseVBActivity<ActivityReleaseExchangeBinding>() {

    /**
     * One request object is changed by every picker, watcher and the submit handler. Its lists are
     * cleared at the start of each submit, while single fields such as brandId or unit keep
     * whatever was last chosen.
     */
    private val mProductRelease by lazy { ProductRelease() } //上架/更新商品实体参数
    /**
     * The slot the next upload result fills. The uploadImageSuccess observer reads it when the
     * result arrives, so it must be set before upLodImage is called.
     */
    private var addPic = 0 // 0-4 主图，5 详情图
    private var mHxAvailable = 0

    /**
     * One ViewModel carries both the lookup requests fired in initView and the LiveData observed
     * in initData.
     */
    private val mLoginViewModel by lazy { ViewModelProvider(this).get(LoginViewModel::class.java) }

    /**
     * The dialogs are built once in initAdapter and reused. The show methods hand their adapters
     * fresh data on each open.
     */
    private var mCopyrightDialog: PopupDialog? = null
    private var mCategoryDialog: PopupDialog? = null
    private var mBrandDialog: PopupDialog? = null
    private var mUnitDialog: PopupDialog? = null
    private var mTransactionAdapter: SelectAdapter? = null
    private var mSelectProductAdapter: SelectProductAdapter? = null
    private var mSelectBrandAdapter: SelectBrandAdapter? = null
    private var mSelectInventoryAdapter: SelectInventoryAdapter? = null

    var mDialogBean: List<CertificateByUserName> = arrayListOf() // 认证版权
    var mClassificationAllList: List<ClassificationAllList> = arrayListOf() //店铺分类
    var mBrandShowList: List<BrandShowList> = arrayListOf() //品牌
    /**
     * The fixed unit choices passed to the unit dialog. The tapped entry is stored in
     * mProductRelease.unit and shown in mInventoryUnit.
     */
    private var inventoryList = mutableListOf("件", "条", "包", "箱", "瓶","个","顶", "只",
        "枚","支", "张", "把", "条","根","盏","块","面","只","部","台") //库存单位

    /**
     * Copied to mProductRelease.state in initView and again on each mRradio change.
     */
    var mSaleState: Int = 4 // 0现货 4预售

    /**
     * The type codes tell AddMemoryTextWatcher which ReleaseGoodsActivity map a box writes to.
     */
    companion object {
        // 设置价格|库存|转入互存 的tag
        const val PRICETYPE = 0//价格
        const val STOCKTYPE = 1//库存
        const val HXTYPE = 2//互存余额
        const val COLORTYPE = 3//颜色
        var priceMap: HashMap<String, String>? = null
        var stockMap: HashMap<String, String>? = null
        var hxMap: HashMap<String, String>? = null
        var colorMap: HashMap<String, String>? = null
        var sizeMap :HashMap<String,String>? = null

        /**
         * Starts the screen with a plain intent and no extras, so every field begins from its
         * defaults.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, ReleaseExchangeActivity::class.java))
        }

    }

    override fun getViewBinding(): ActivityReleaseExchangeBinding =
        ActivityReleaseExchangeBinding.inflate(this.layoutInflater)

    /**
     * The order matters. The static maps are replaced before any spec row is built, so values from
     * an earlier listing cannot be restored. initAdapter runs before the click listener is wired,
     * so every dialog and adapter exists when a picker is tapped.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mProductRelease.state = mSaleState

        // 转入库存禁止输入小数
        mViewBinding.mInventory.inputType = InputType.TYPE_CLASS_NUMBER
        // Applies LengthFilter(8) plus IntegerInputFilters. Eight digits keep any value, at most
        // 99,999,999, inside Int range for the toInt in the inventory watcher below.
        mViewBinding.mInventory.filters = integerAndDecimal(8)
        mViewBinding.mProductNameEt.filters = EmojiFilters.getFiltersLimitName(25)
        // These fresh maps replace any left in ReleaseGoodsActivity's static fields.
        // AddMemoryTextWatcher writes into them, and while a map is null its writes are skipped.
        ReleaseGoodsActivity.priceMap = HashMap<String, String>()
        ReleaseGoodsActivity.stockMap = HashMap<String, String>()
        ReleaseGoodsActivity.hxMap = HashMap<String,String>()
        ReleaseGoodsActivity.colorMap = HashMap()
        ReleaseGoodsActivity.sizeMap = HashMap()
        mViewBinding.isPropertyContainer.setParentScrollView(mViewBinding.nestedSV)
        mViewBinding.isSpecContainer.setParentScrollView(mViewBinding.nestedSV)

        initAdapter()
        // 获取弹出菜单通用数据
        mLoginViewModel.getListAllWork()
        mLoginViewModel.getBrandShowList()
        mLoginViewModel.getClassificationAllList()

        setPropertyList(arrayListOf())

        // 添加规格模板
        val relateContainer = mViewBinding.lySpecContain
        val flContaint1 = mViewBinding.flSpecContainer1
        addSpec(relateContainer, flContaint1, 1, "白色","c10")
        addSpec(relateContainer, flContaint1, 1, "红色","c01")
        addSpec(relateContainer, flContaint1, 1, "黄色","c02")
        addSpec(relateContainer, flContaint1, 1, "卡其色","c03")
        addSpec(relateContainer, flContaint1, 1, "淡紫色","c04")
        addSpec(relateContainer, flContaint1, 1, "蓝色","c05")
        addSpec(relateContainer, flContaint1, 1, "咖啡色","c06")
        addSpec(relateContainer, flContaint1, 1, "深灰色","c07")
        addSpec(relateContainer, flContaint1, 1, "印花","c08")
        addSpec(relateContainer, flContaint1, 1, "豆绿色","c09")
        val flContaint2 = mViewBinding.flSpecContainer2
        addSpec(relateContainer, flContaint2, 2, "170mm","s10")
        addSpec(relateContainer, flContaint2, 2, "80mm","s01")
        addSpec(relateContainer, flContaint2, 2, "90mm","s02")
        addSpec(relateContainer, flContaint2, 2, "100mm","s03")
        addSpec(relateContainer, flContaint2, 2, "110mm", "s04")
        addSpec(relateContainer, flContaint2, 2, "120mm", "s05")
        addSpec(relateContainer, flContaint2, 2, "130mm", "s06")
        addSpec(relateContainer, flContaint2, 2, "140mm", "s07")
        addSpec(relateContainer, flContaint2, 2, "150mm", "s08")
        addSpec(relateContainer, flContaint2, 2, "160mm", "s09")

        // 按钮点击事件
        val mOnClickListener = View.OnClickListener { view ->
            when (view.id) {
                mViewBinding.mAppCompatIvBack.id -> finish()
                mViewBinding.mProductNameDelete.id -> mViewBinding.mProductNameEt.setText("")//产品名称
                mViewBinding.mCopyrightDelete.id -> mViewBinding.mCopyrightEt.setText("")//版权
                mViewBinding.mDicDelete.id -> mViewBinding.mDic.setText("")//通用名称
                mViewBinding.mBrandDelete.id -> mViewBinding.mBrandEt.setText("")//品牌名称
                mViewBinding.mProductDelete.id -> mViewBinding.mProductEt.setText("")//商品分类
                mViewBinding.mQuotationDelete.id -> mViewBinding.mQuotationEt.setText("")//版权报价
                mViewBinding.mHxDelete.id -> mViewBinding.mHxEt.setText("")//互存余额
                mViewBinding.mInventoryDelete.id -> mViewBinding.mInventory.setText("")//上架库存
                mViewBinding.mHxCountDelete.id -> { }
                //提交发布
                mViewBinding.mReleaseCommit.id -> {
                    // Clearing first means a retried submit, after a validation toast, does not
                    // append the same entries twice.
                    mProductRelease.run { modeAttr1.clear(); modeAttr2.clear(); modePrice.clear(); modeStock.clear(); modeHashCount.clear(); specTemp.clear() }

                    // Validation stops at the first missing field and shows a toast. Nothing is
                    // sent until every check below passes.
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

                    //商品规格
                    val priceList = getSpecValueList(PRICE)
                    val stockList = getSpecValueList(STOCK)
                    // Only the current text of edSpec1 and edSpec2 is taken. The "color" and
                    // "size" labels are attached on the next lines.
                    val modeName = getModeName(mViewBinding.edSpec1,"color" )
                    val modeName2 = getModeName(mViewBinding.edSpec2,"size")

                    mProductRelease.modeName1 = ProductRelease.ModeNameT(modeName.value, "color")
                    mProductRelease.modeName2 = ProductRelease.ModeNameT(modeName2.value, "size")
                    // specList1 and specList2 keep entries in the order their checkboxes were
                    // ticked, so modeAttr1 and modeAttr2 follow that order.
                    for (item in specList1) {
                        mProductRelease.modeAttr1.add(ProductRelease.ModeNameO(item.value,item.sku))
                    }
                    for (item in specList2) {
                        mProductRelease.modeAttr2.add(ProductRelease.ModeNameO(item.value,item.sku))
                    }

                    // type becomes 1 only when the spec-quotation radio is chosen. Any other value
                    // goes through the one-price checks in the else branch.
                    if (mProductRelease.type == 1) {
                        var copyrightCount : Int = 0
                        for (item in priceList) {
                            if (item.value == null || item.value.toIntOrNull() == null) {
                                ToastUtils.showShort("输入对应版权数量")
                                return@OnClickListener
                            }
                            mProductRelease.modePrice.add(ProductRelease.ModeNameO(item.value,item.sku))
                            copyrightCount += item.value.toInt()
                        }
                        // Inside this branch type is already 1, so the sum just computed is what
                        // gets stored.
                        if (mProductRelease.type == 1) {
                            mProductRelease.copyrightCount = null
                            mProductRelease.copyrightCount = copyrightCount
                        } else {
                            mProductRelease.copyrightCount = mViewBinding.mQuotationEt.text.toString().trim().toInt()
                        }
                        // Stock cells only need to be non-empty here. Their total has already
                        // reached mInventory and totalCount through the stock watchers.
                        for (item in stockList) {
                            if (item.value == null  || item.value.isEmpty()) {
                                ToastUtils.showShort("请输入对应库存")
                                return@OnClickListener
                            }
                            mProductRelease.modeStock.add(ProductRelease.ModeNameO(item.value,item.sku))
                        }

                        //自定义属性
                        val properties: MutableList<ReleaseSpecEntity> = arrayListOf()
                        if (!setPropertyList(properties)) {
                            ToastUtils.showShort("自定义属性名或属性值不能为空")
                            return@OnClickListener
                        }
                        properties.forEach { nature ->
                            mProductRelease.specTemp.add(ProductRelease.ModeNameO(nature.value,nature.sku))
                        }

                    } else {
                        // 版权报价
                        if (mViewBinding.mQuotationEt.text.toString().trim().isEmpty()) {
                            ToastUtils.showShort("请输入版权数量")
                            return@OnClickListener
                        }
                        // 上架库存
                        if (mViewBinding.mInventory.text.toString().trim().isEmpty()) {
                            ToastUtils.showShort("请输入库存")
                            return@OnClickListener
                        }

                    }
                    //基本信息预览图
                    if (mProductRelease.images.size == 0) {
                        ToastUtils.showShort("请添加主图")
                        return@OnClickListener
                    }
                    if (releaseImageList.size == 0) {
                        ToastUtils.showShort("请添加详情页")
                        return@OnClickListener
                    }
                    // The detail images are sent as one HTML string built by formatImagePaths, not
                    // as a list.
                    mProductRelease.descript = formatImagePaths(releaseImageList)
                    mProductRelease.proName = mViewBinding.mProductNameEt.text.toString()
                    // Falls back to 0 when the inventory text is empty or is not an Int.
                    mProductRelease.totalCount = mViewBinding.mInventory.text.toString().toIntOrNull() ?: 0
                    mLoginViewModel.productReleaseExchange(mProductRelease)

                }
                //添加首图
                mViewBinding.ivAddPic.id -> {
                    // Each main slot records its index and then picks one cropped image.
                    addPic = 0
                    upLodImage(1,true)
                }
                mViewBinding.ivAddPic1.id -> {
                    addPic = 1
                    upLodImage(1,true)
                }
                mViewBinding.ivAddPic2.id -> {
                    addPic = 2
                    upLodImage(1,true)
                }
                mViewBinding.ivAddPic3.id -> {
                    addPic = 3
                    upLodImage(1,true)
                }
                mViewBinding.ivAddPic4.id -> {
                    addPic = 4
                    upLodImage(1,true)
                }

                //添加商品属性
                mViewBinding.btAddProperty.id -> { //添加商品属性
                    // Caps property rows at 30, counted from the container's children.
                    if (mViewBinding.lyPropertyContainer.childCount == 30) {
                        ToastUtils.showShort("商品属性最多添加30条，当前已达上限！")
                        return@OnClickListener
                    }
                    addProperty()
                }
                //点击弹出认证版权
                mViewBinding.mCopyrightEt.id -> {
                    // Shows whatever mDialogBean holds at the moment of the tap.
                    showDialog(mCopyrightDialog, mTransactionAdapter, mDialogBean)
                }
                //品牌名称
                mViewBinding.mBrandEt.id -> {
                    showBrandDialog(mBrandDialog, mSelectBrandAdapter, mBrandShowList)
                }
                //弹出商品分类
                mViewBinding.mProductEt.id -> {
                    // mProductEt, which submit checks, is filled by toFrDialogVo when an
                    // Event.FrDialogVo is delivered.
                    GoodsDialogActivity.start(this, HmCFrVo())
                }
                //点击弹出库存单位
                mViewBinding.mInventoryUnit.id -> {
                    showInventoryDialog(mUnitDialog, mSelectInventoryAdapter, inventoryList)
                }
                //移除封面
                mViewBinding.mRemoveImage.id -> {
                    // removeImage drops this slot's URL from images by its tag. The add icon is
                    // shown again so the slot can be refilled.
                    val mIcon = mViewBinding.mIcon
                    removeImage(mIcon)
                    mViewBinding.mRemoveImage.visibility = View.GONE
                    mViewBinding.mAddIv.visibility = View.VISIBLE
                }
                mViewBinding.mRemoveImage1.id -> {
                    val mIcon1 = mViewBinding.mIcon1
                    removeImage(mIcon1)
                    mViewBinding.mRemoveImage1.visibility = View.GONE
                    mViewBinding.mAddIv1.visibility = View.VISIBLE
                }
                mViewBinding.mRemoveImage2.id -> {
                    val mIcon2 = mViewBinding.mIcon2
                    removeImage(mIcon2)
                    mViewBinding.mRemoveImage2.visibility = View.GONE
                    mViewBinding.mAddI2.visibility = View.VISIBLE
                }
                mViewBinding.mRemoveImage3.id -> {
                    val mIcon3 = mViewBinding.mIcon3
                    removeImage(mIcon3)
                    mViewBinding.mRemoveImage3.visibility = View.GONE
                    mViewBinding.mAddIv3.visibility = View.VISIBLE
                }
                mViewBinding.mRemoveImage4.id -> {
                    val mIcon4 = mViewBinding.mIcon4
                    removeImage(mIcon4)
                    mViewBinding.mRemoveImage4.visibility = View.GONE
                    mViewBinding.mAddIv4.visibility = View.VISIBLE
                }
                // Both the info area and its add icon start a detail upload without cropping. The
                // result is appended to releaseImageList.
                mViewBinding.mInfoLayout.id,
                mViewBinding.ivAddPicInfo.id ->{ //点击添加详情图片
                    addPic = 5
                    upLodImage(1,false)
                }

            }
        }
        onClick(
            mOnClickListener,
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

        // 计价方式
        mViewBinding.mBradio.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.mButNow) { //一口价
                mViewBinding.rlOnePriceContainer.visibility = View.VISIBLE
                mViewBinding.mHxLayout.visibility = View.GONE
                mViewBinding.lySpecpriceContainer.visibility = View.GONE
                mViewBinding.mInventory.isEnabled = true
                mViewBinding.mInventory.setText("")
                mViewBinding.mQuotationEt.setText("")
                mProductRelease.copyrightCount = null
                mProductRelease.type = 0
            } else if (checkedId == R.id.mSpecificationQuotation) { //规格报价
                mViewBinding.rlOnePriceContainer.visibility = View.GONE
                mViewBinding.mHxLayout.visibility = View.GONE
                mViewBinding.mInventory.setText("")
                mViewBinding.mQuotationEt.setText("")
                mProductRelease.copyrightCount = null
                mViewBinding.mInventory.isEnabled = false
                mViewBinding.lySpecpriceContainer.visibility = View.VISIBLE
                mProductRelease.type = 1
            }
        }

        //现货 预售
        mViewBinding.mRradio.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.mRpresale) {
                //现货预售
                mSaleState = 4
            } else if (checkedId == R.id.mRsale) {
                //正常版权上架
                mSaleState = 0
            }
            // mSaleState starts at 4; initView writes it once, and this radio on each change.
            mProductRelease.state = mSaleState
        }

        // 上架库存
        mViewBinding.mInventory.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            // Empty text counts as 0. HxCountEt is rewritten only when stockCount and hashPerUnit
            // are both positive. For example, stock 3 with 12 per unit shows "36", while clearing
            // either value leaves HxCountEt at its last text.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    stockCount = s.toString().toInt()
                } else {
                    stockCount = 0
                }
                if (stockCount > 0) {
                    if (hashPerUnit > 0) {
                        mViewBinding.HxCountEt.setText((stockCount * hashPerUnit).toString())
                    }
                }
            }
        })

        // 版权报价
        mViewBinding.mQuotationEt.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            // Normalizes typed amounts. A leading dot becomes "0." and the watcher returns,
            // because setText runs it again with the new text. A second dot is dropped, so "1.2.3"
            // becomes "1.23". Past two decimals the tail is cut: in "1.234" the dot is at index 1,
            // so everything from index 4 is deleted, leaving "1.23".
            override fun afterTextChanged(s: Editable) {
                val str = s.toString()
                // 如果第一个字符是"."则前面加上"0"
                if (str.startsWith(".")) {
                    mViewBinding.mQuotationEt.setText("0$str")
                    mViewBinding.mQuotationEt.setSelection(mViewBinding.mQuotationEt.text.length)
                    return
                }
                // 当字符里面包含"."，并第二次出现"."的位置
                if (str.contains(".")) {
                    val index: Int = str.indexOf(".", str.indexOf(".") + 1)
                    // 当是第二次出现"."的时候，把后面的"."删除掉
                    if (index != -1) {
                        // 截取前面的字符串
                        val str1 = str.substring(0, index)
                        // 截取后面的字符串
                        val str2 = str.substring(index + 1)
                        mViewBinding.mQuotationEt.setText(str1 + str2)
                        mViewBinding.mQuotationEt.setSelection(mViewBinding.mQuotationEt.text.length)
                    }
                }
                //两位小数
                if (str.contains(".")) {
                    val index = str.indexOf(".")
                    // 两位小数
                    if (str.length - index - 1 > 2) {
                        s.delete(index + 3, s.length)
                    }
                }
                if (str.isNotEmpty()) {
                    if ((str.toIntOrNull() ?: 0) >= 1) {
                        mProductRelease.copyrightCount = str.toInt()
                    } else {
                        mProductRelease.copyrightCount = null
                    }
                }
            }
        })

        // 转入余额
        mViewBinding.mHxEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable) {
                val str = s.toString()
                // 如果第一个字符是"."则前面加上"0"
                if (str.startsWith(".")) {
                    mViewBinding.mHxEt.setText("0$str")
                    mViewBinding.mHxEt.setSelection(mViewBinding.mHxEt.text.length)
                    return
                }
                // 当字符里面包含"."，并第二次出现"."的位置
                if (str.contains(".")) {
                    val index: Int = str.indexOf(".", str.indexOf(".") + 1)
                    // 当是第二次出现"."的时候，把后面的"."删除掉
                    if (index != -1) {
                        // 截取前面的字符串
                        val str1 = str.substring(0, index)
                        // 截取后面的字符串
                        val str2 = str.substring(index + 1)
                        mViewBinding.mHxEt.setText(str1 + str2)
                        mViewBinding.mHxEt.setSelection(mViewBinding.mHxEt.text.length)
                    }
                }
                //两位小数
                if (str.contains(".")) {
                    val index = str.indexOf(".")
                    // 两位小数
                    if (str.length - index - 1 > 2) {
                        s.delete(index + 3, s.length)
                    }
                }
                // A value that is not a whole Int drops its last character, and that setText runs
                // this watcher again until the text parses. For example "12.5" becomes "12." and
                // then "12", giving hashPerUnit 12. Over-long numbers shrink the same way.
                try {
                    if (str.isNotEmpty()) {
                        hashPerUnit = str.toInt()
                    } else {
                        hashPerUnit = 0
                    }
                    // Gives the same product as the inventory watcher, so whichever of the two
                    // fields changes last refreshes HxCountEt.
                    if (stockCount > 0) {
                        if (hashPerUnit > 0) {
                            mViewBinding.HxCountEt.setText((stockCount * hashPerUnit).toString())
                        }
                    }
                } catch (e: NumberFormatException) {
                    mViewBinding.mHxEt.setText(str.dropLast(1))
                    mViewBinding.mHxEt.setSelection(mViewBinding.mHxEt.text.length)
                }
            }
        })
    }
    //移除图片
    fun removeImage(mImageView:ImageView) {
        // The tag is the URL stored on upload. An unset tag becomes the string "null", matches
        // nothing, and only the drawable is cleared. indexOf and removeAt remove just the first
        // equal URL, and the tag itself is not reset.
        val str = mImageView.getTag().toString()
        val index = mProductRelease.images.indexOf(str)
        if (index != -1)
            mProductRelease.images.removeAt(index)
        mImageView.setImageDrawable(null)
    }

    var maxCount: Int = 100
    //选择并上传图片
    fun upLodImage(picCount:Int,isCrop: Boolean) {
        // Only result[0] is uploaded, and every call here passes picCount 1. Cropped picks use
        // cutPath. Uncropped picks use sandboxPath on API 29 and later and path below it. The
        // loading dialog is hidden by the uploadImageSuccess observer.
        PicSelectUtil.selectPic(
            this,
            SelectMimeType.ofImage(),
            picCount,
            true,
            isCrop,
            object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    // A null result returns before any loading dialog is shown.
                    if (result == null) {
                        return
                    }
                    if (isCrop){
                        showLoadingDialog("上传中...")
                        mLoginViewModel.uploadImage(
                            result[0]!!.cutPath
                        )
                    }else{
                        if (Build.VERSION.SDK_INT >= 29) {
                            showLoadingDialog("上传中...")
                            mLoginViewModel.uploadImage(
                                result[0]!!.sandboxPath
                            )
                        } else {
                            showLoadingDialog("上传中...")
                            mLoginViewModel.uploadImage(
                                result[0]!!.path
                            )
                        }
                    }
                }

                override fun onCancel() {
                }
            })
    }


    //从layout 解析规格
    fun getModeName(editText: EditText, sku: String): ReleaseSpecEntity {
        // Wraps the edit box's current text as the entity's value.
        val entity = ReleaseSpecEntity()
        entity.value = editText.text.toString()
        return entity
    }

    /**
     * Each dialog's item handler writes the visible field and the matching ProductRelease field,
     * marks the tapped position on its adapter, and then dismisses.
     */
    private fun initAdapter() {
        //认证版权
        mTransactionAdapter = SelectAdapter()
        mCopyrightDialog = PopupDialog(this, mTransactionAdapter)
        mTransactionAdapter?.setOnItemClickListener { _, _, position ->
            val content = mTransactionAdapter!!.data[position]
            mViewBinding.mCopyrightEt.setText(content.name)
            mViewBinding.mDic.setText(content.dci)
            mTransactionAdapter?.selectPostion = position
            mProductRelease.copyright = content.name
            mProductRelease.certificate = content.dci
            mCopyrightDialog?.dismiss()
        }

        //分类
        mSelectProductAdapter = SelectProductAdapter()
        mCategoryDialog = PopupDialog(this, mSelectProductAdapter)
        mSelectProductAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = mSelectProductAdapter!!.data[position]
            mViewBinding.mProductEt.setText(item.name)
            mProductRelease.storeCateId = item.id

            mSelectProductAdapter?.selectPostion = position
            mCategoryDialog?.dismiss()
        }

        //品牌
        mSelectBrandAdapter = SelectBrandAdapter()
        mBrandDialog = PopupDialog(this, mSelectBrandAdapter)
        mSelectBrandAdapter?.setOnItemClickListener { _, _, position ->
            val item = mSelectBrandAdapter!!.data[position]
            mViewBinding.mBrandEt.setText(item.brandName)
            mProductRelease.brandId = item.id
            mSelectBrandAdapter?.selectPostion = position
            mBrandDialog?.dismiss()
        }

        //点击弹出库存单位
        mSelectInventoryAdapter = SelectInventoryAdapter()
        mUnitDialog = PopupDialog(this, mSelectInventoryAdapter)
        // Position 0 starts marked, but mProductRelease.unit stays unset until a row is actually
        // tapped.
        mSelectInventoryAdapter?.selectPostion = 0
        mSelectInventoryAdapter?.setOnItemClickListener { _, _, position ->
            val content = mSelectInventoryAdapter!!.data[position]
            mViewBinding.mInventoryUnit.setText(content)
            mProductRelease.unit = content
            mSelectInventoryAdapter?.selectPostion = position
            mUnitDialog?.dismiss()
        }


        //图片
        mViewBinding.mIConRv.layoutManager = LinearLayoutManager(this)
        mViewBinding.mIConRv.adapter = mReleaseShowPicturesAdapter

        //删除详情图片
        mReleaseShowPicturesAdapter.addOnItemChildClickListener(R.id.mRemoveReleaseImage){
                adapter, view, position ->
            if(RxViewUtil.isFastDoubleClick(position, 500L)){ return@addOnItemChildClickListener }
            releaseImageList.removeAt(position)
            mReleaseShowPicturesAdapter.submitList(releaseImageList.toMutableList())
        }

    }

    /**
     * Observers are registered once. Results of the requests fired in initView, and of uploads and
     * submit, arrive here.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        mLoginViewModel.getListAllWorkSuccess.observe(this) { list ->
            mDialogBean = list.list!!
        }
        mLoginViewModel.getListAllWorkError.observe(this) { ToastUtils.showShort(it.errorMessage) }

        mLoginViewModel.getBrandShowListSuccess.observe(this) { list ->
            mBrandShowList = list!!
        }
        mLoginViewModel.getBrandShowListError.observe(this) { ToastUtils.showShort(it.errorMessage) }

        //店铺分类
        mLoginViewModel.getClassificationAllListSuccess.observe(this) { list ->
            mClassificationAllList = list!!
        }
        mLoginViewModel.getClassificationAllListError.observe(this) { ToastUtils.showShort(it.errorMessage) }

        // addPic decides where the URL lands. Slots 0 to 4 load it with 8 px rounded corners, keep
        // it in the view's tag for removeImage, and swap the add and remove icons. Slot 5 appends
        // to releaseImageList only when url is non-null. addPic is read when the result arrives,
        // not when the pick started.
        mLoginViewModel.uploadImageSuccess.observe(this) { upImageVo ->
            hideLoadingDialog()
            val url=upImageVo.url
            when(addPic){
                0 ->{
                    loadFillet(this,url,mViewBinding.mIcon,8)
                    mViewBinding.mIcon.tag=url
                    mViewBinding.mRemoveImage.visibility = View.VISIBLE
                    mViewBinding.mAddIv.visibility = View.GONE
                }
                1 ->{
                    loadFillet(this,url,mViewBinding.mIcon1,8)
                    mViewBinding.mIcon1.tag=url
                    mViewBinding.mRemoveImage1.visibility = View.VISIBLE
                    mViewBinding.mAddIv1.visibility = View.GONE
                }
                2 ->{
                    loadFillet(this,url,mViewBinding.mIcon2,8)
                    mViewBinding.mIcon2.tag=url
                    mViewBinding.mRemoveImage2.visibility = View.VISIBLE
                    mViewBinding.mAddI2.visibility = View.GONE
                }
                3 ->{
                    loadFillet(this,url,mViewBinding.mIcon3,8)
                    mViewBinding.mIcon3.tag=url
                    mViewBinding.mRemoveImage3.visibility = View.VISIBLE
                    mViewBinding.mAddIv3.visibility = View.GONE
                }
                4 ->{
                    loadFillet(this,url,mViewBinding.mIcon4,8)
                    mViewBinding.mIcon4.tag=url
                    mViewBinding.mRemoveImage4.visibility = View.VISIBLE
                    mViewBinding.mAddIv4.visibility = View.GONE
                }
                5 ->{
                    url?.let {
                        releaseImageList.add(url)
                        mReleaseShowPicturesAdapter.submitList(releaseImageList.toMutableList())
                    }

                }
            }
            // Main-slot URLs are appended even when null, as "", so images grows by one for each
            // main upload.
            if (addPic != 5) mProductRelease.images.add(upImageVo.url?:"")
        }
        mLoginViewModel.uploadImageError.observe(this) { ToastUtils.showShort(it.errorMessage) }

        // Only hides the loading dialog. The result itself is not read here.
        mLoginViewModel.getUsableHashCountSuccess.observe(this) {
            hideLoadingDialog()
        }
        mLoginViewModel.getUsableHashCountError.observe(this) { ToastUtils.showShort(it.errorMessage) }

        // A success value closes the screen after the toast.
        mLoginViewModel.registerParamSuccess.observe(this){
            ToastUtils.showShort("发布成功")
            finish()
        }
        mLoginViewModel.registerParamError.observe(this) { ToastUtils.showShort(it.errorMessage) }
    }

    /**
     * Skips loading when ImageLoaderUtils.assertValidRequest rejects the context. CenterCrop runs
     * before RoundedCorners, so the corners are cut on the cropped bitmap, and radius is in
     * pixels.
     */
    private fun loadFillet(context: Context, url: String?, imageView: ImageView, radius: Int) {
        if (!ImageLoaderUtils.assertValidRequest(context)) {
            return
        }
        val options = RequestOptions().transform(CenterCrop(), RoundedCorners(radius))
        Glide.with(context)
            .load(url)
            .apply(options)
            .into(imageView)

    }


    //商品属性接口参数
    fun setPropertyList(properties: MutableList<ReleaseSpecEntity>): Boolean {
        // Reads the rows in container order and returns false at the first empty name or value.
        // Rows before that one are already in properties, so a caller must discard the list on
        // false. Whitespace-only text counts as filled.
        for (i in 0 until mViewBinding.lyPropertyContainer.childCount) {
            val child = mViewBinding.lyPropertyContainer.getChildAt(i)
            val edProName = child.findViewById<EditText>(R.id.ed_pro_name)
            val edProValue = child.findViewById<EditText>(R.id.ed_pro_value)
            val name = edProName.text.toString()
            val value = edProValue.text.toString()
            if (name.isEmpty()) return false
            if (value.isEmpty()) return false
            val nature = ReleaseSpecEntity()
            nature.sku = name
            nature.value = value
            properties.add(nature)
        }
        return true
    }


    //如果只有一个数字，则在前面自动补"0"
    fun resetCountTwo(i: Int): String {
        // Pads 1 to 9 to two digits, so 7 gives "07". Zero, negatives and 10 or more are returned
        // as they are, so 12 gives "12".
        return if (i in 1..9) "0$i" else i.toString()
    }

    /**
     * State codes returned by getSpecState and switched on by the checkbox handler and
     * getSpecValueList.
     */
    val ONLYSPEC1 = 1
    val ONLYSPEC2 = 2
    val HAVETWOBOTH = 3
    /**
     * The tag prefixes for the boxes. Single mode uses "price-<sku>" and combined mode uses
     * "price-<sku1>-<sku2>". getSingleSpecList and getBothSpecList build the same strings to find
     * the boxes again.
     */
    val PRICE = "price"
    val STOCK = "stock"
    val HX = "hashCount"
    val COLOR = "color"
    val SIZE1 = "size"
    /**
     * Builds one checkable, editable spec chip and registers its entity in allSpecList1 for
     * specType 1, or in allSpecList2 otherwise. Ticking adds that same entity object to specList1
     * or specList2 and rebuilds relateGroup. The chip's edit box keeps the value of a ticked
     * entity in sync. Returns the inflated chip.
     */
    fun addSpec(relateGroup: ViewGroup, flContaint: FlowLayout, specType: Int, s: String, s1: String): View {
        val itemView: View = View.inflate(this, R.layout.add_spec_item, null)
        val edSpec = itemView.findViewById<EditText>(R.id.ed_spec)
        val count: Int = flContaint.getChildCount()
        // Each chip is inserted before the container's current last child. With an empty container
        // the index is -1, which appends.
        val specIndex = count - 1

        //设置标签
        val tagX = s1
        // The sku doubles as the chip tag and, in single mode, as the grid row tag that the edSpec
        // watcher looks up.
        itemView.tag = tagX

        val cb_spec = itemView.findViewById<CheckBox>(R.id.cb_spec)
        //保存新建规格
        val entity = ReleaseSpecEntity()
        entity.sku = tagX
        entity.value = s
        edSpec.setText(s)
        if (specType == 1) {
            allSpecList1.add(entity)
        } else {
            allSpecList2.add(entity)
        }

        cb_spec.setOnCheckedChangeListener { _, isChecked ->
            entity.value = edSpec.text.toString()
            if (!isChecked) {
                //未选中
                cb_spec.setBackgroundResource(R.mipmap.checkbox_no_select)
                entity.checked = false

                //从源规格中删除
                val specList =
                    if (specType == 1) {
                        specList1
                    } else {
                        specList2
                    }
                //要删除的匹配项
                val needRemove: MutableList<ReleaseSpecEntity> = ArrayList()
                for (specEntity in specList) {
                    if (itemView.tag == specEntity.sku) {
                        needRemove.add(specEntity)
                        break
                    }
                }
                specList.removeAll(needRemove)
            } else {
                cb_spec.setBackgroundResource(R.mipmap.checkbox_has_select)
                entity.checked = true
                if (specType == 1) {
                    specList1.add(entity)
                } else {
                    specList2.add(entity)
                }
            }

            //分别分管款式和规格的逻辑
            relateGroup.removeAllViews()

            if (getSpecState() == ONLYSPEC1) { //主规格
                singleSpec(specList1, relateGroup)
                mViewBinding.tvSpecName1.visibility = View.VISIBLE
                mViewBinding.tvSpecName2.visibility = View.GONE
                mViewBinding.tvSpecName1.text = mViewBinding.edSpec1.text.toString()
            } else if (getSpecState() == ONLYSPEC2) {
                singleSpec(specList2, relateGroup)
                mViewBinding.tvSpecName1.visibility = View.GONE
                mViewBinding.tvSpecName2.visibility = View.VISIBLE
                mViewBinding.tvSpecName2.text = mViewBinding.edSpec2.text.toString()

            } else {
                // 组合规格
                mViewBinding.tvSpecName1.visibility = View.VISIBLE
                mViewBinding.tvSpecName2.visibility = View.VISIBLE
                mViewBinding.tvSpecName1.text = mViewBinding.edSpec1.text.toString()
                mViewBinding.tvSpecName2.text = mViewBinding.edSpec2.text.toString()
                // The combined grid has one header row per first-group spec, each holding one row
                // per second-group spec, so 2 × 3 selections make 6 editable rows. With both lists
                // empty, getSpecState gives ALLNONE, this else branch still runs, and the loops
                // add nothing.
                for (item1 in specList1) {
                    val spec1ItemView: View = View.inflate(this, R.layout.seller_combin_spec_item1, null)
                    val lv_item2Container = spec1ItemView.findViewById<LinearLayout>(R.id.ly_item2_container)
                    val tv_item1 = spec1ItemView.findViewById<TextView>(R.id.tv_item1)
                    tv_item1.text = item1.value
                    spec1ItemView.tag = item1.sku
                    relateGroup.addView(spec1ItemView)
                    for (item2 in specList2) {
                        val spec2ItemView: View = View.inflate(this, R.layout.seller_combin_spec_item2, null)
                        spec2ItemView.tag = item2.sku
                        val tvItem2 = spec2ItemView.findViewById<TextView>(R.id.tv_item2)
                        val ed_price = spec2ItemView.findViewById<EditText>(R.id.ed_price)
                        val ed_stock = spec2ItemView.findViewById<EditText>(R.id.ed_stock)
                        val ed_hx = spec2ItemView.findViewById<EditText>(R.id.ed_hx)

                        //存的时候生成一个标识，通过这个才能定位生成可以编辑的编辑框;用两个规格的值，获取我们编辑框的值；
                        val price_tag: String = PRICE + "-" + item1.sku + "-" + item2.sku
                        val stock_tag: String = STOCK + "-" + item1.sku + "-" + item2.sku
                        val hx_tag: String = HX + "-" + item1.sku + "-" + item2.sku
                        val color_tag: String = COLOR + "-" + item1.sku + "-" + item2.sku
                        //隐藏转入库存
                        ed_hx.visibility = View.GONE

                        // The tags must be set before the restoring setText calls below, because
                        // AddMemoryTextWatcher keys each write by the tag at the moment of the
                        // change. An example tag is "price-c01-s03".
                        ed_price.tag = price_tag
                        ed_stock.tag = stock_tag
                        ed_hx.tag = hx_tag
                        tvItem2.tag = color_tag

                        //文本过滤
                        ed_stock.filters = limitText(8)
                        ed_hx.filters = limitText(8)
                        ed_price.filters = limitTextAndDecimal(6)

                        // These watchers record edits. They are attached before the restore, so
                        // restoring a value also writes the same value back into its map.
                        ed_price.addTextChangedListener(AddMemoryTextWatcher(ReleaseExchangeActivity.PRICETYPE, ed_price))
                        ed_stock.addTextChangedListener(AddMemoryTextWatcher(ReleaseExchangeActivity.STOCKTYPE, ed_stock))
                        ed_hx.addTextChangedListener(AddMemoryTextWatcher(ReleaseExchangeActivity.HXTYPE, ed_hx))

                        // Restores values saved under the same tag before the rebuild. Rows built
                        // in this branch record their edits through AddMemoryTextWatcher, so values
                        // typed here are found on the next rebuild.
                        if (ReleaseGoodsActivity.priceMap?.get(price_tag) != null) {
                            ed_price.setText(ReleaseGoodsActivity.priceMap?.get(price_tag))
                        }
                        if (ReleaseGoodsActivity.stockMap?.get(stock_tag) != null) {
                            ed_stock.setText(ReleaseGoodsActivity.stockMap?.get(stock_tag))
                        }

                        if (ReleaseGoodsActivity.hxMap?.get(hx_tag) != null) {
                            ed_hx.setText(ReleaseGoodsActivity.hxMap?.get(hx_tag))
                        }

                        if (ReleaseGoodsActivity.colorMap?.get(color_tag) != null) {
                            tvItem2.text = ReleaseGoodsActivity.colorMap?.get(color_tag)
                        }

                        // Attached after the restore, so restoring a saved stock does not re-sum
                        // during the rebuild. The next edit re-sums the cells through specSums
                        // into sumList and pushes the total to mInventory.
                        ed_stock.addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                            override fun afterTextChanged(s: Editable?) {
                                // 库存变化后重新汇总
                                sumList = specSums(mViewBinding.lySpecContain, ed_stock, STOCK, specList1, specList2)
                                setHxCountEt()
                            }
                        })
                        ed_price.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                        ed_stock.inputType = InputType.TYPE_CLASS_NUMBER
                        val tv_item2 = spec2ItemView.findViewById<TextView>(R.id.tv_item2)
                        tv_item2.text = item2.value
                        lv_item2Container.addView(spec2ItemView)
                    }
                }
            }

        }
        //规格的的内容有变化
        edSpec.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // 同步已选规格的名称及其显示
                val specList = if (specType == 1) specList1 else specList2
                for (specEntity in specList) {
                    if (specEntity.sku == tagX) {
                        specEntity.value = s.toString()
                    }
                }
                // Returns early when no row carries this tag, for example when the chip is
                // unticked. findViewById yields null when the found row lacks the requested id,
                // and the safe call then skips the update.
                val specView = relateGroup.findViewWithTag<View>(tagX) ?: return
                val tvItem = specView.findViewById<TextView>(if (specType == 1) R.id.tv_item1 else R.id.tv_item2)
                tvItem?.text = s.toString()
            }
        })
        // Spec names are limited to 5 characters.
        edSpec.filters = limitText(5)
        flContaint.addView(itemView, specIndex)

        // Once the container holds more than 10 children, its last child is hidden.
        if (flContaint.getChildCount() > 10) {
            val childAt: View = flContaint.getChildAt(flContaint.getChildCount() - 1)
            childAt.visibility = View.GONE
        }

        return itemView
    }



    /**
     * stockCount and hashPerUnit are written by the mInventory and mHxEt watchers, and their
     * product is shown in HxCountEt.
     */
    var stockCount = 0
    var toHxSumSeparate: Double = 0.0
    var hashPerUnit = 0
    var totalSumSeparate: Double = 0.0
    /**
     * Every template entity, ticked or not, in creation order. The ticked ones are the same
     * objects held in specList1 and specList2.
     */
    val allSpecList1: MutableList<ReleaseSpecEntity> = ArrayList()
    val allSpecList2: MutableList<ReleaseSpecEntity> = ArrayList()

    /**
     * Totals for the combined grid (sumList) and the single grid (sumListSeparate). specSums
     * replaces each one on every stock edit in its grid.
     */
    var sumList: MutableList<ReleaseSumBean> = ArrayList()
    var sumListSeparate: MutableList<ReleaseSumBean> = ArrayList()

    //汇总库存
    fun setHxCountEt() {
        // Sums valueKey over sumList, and an empty list yields 0 and writes "0". Setting
        // mInventory also runs its watcher, so stockCount and HxCountEt follow the new total.
        var value = 0
        for (bean in sumList) {
            value += bean.valueKey.toInt()
        }
        mProductRelease.totalCount = value
        mViewBinding.mInventory.setText(value.toString())
    }

    /**
     * The single-grid counterpart of setHxCountEt. It sums the valueKey of each sumListSeparate
     * entry into totalCount and the mInventory text, which runs the inventory watcher again.
     */
    fun setHxCountEtLin() {
        var value  = 0
        for (bean in sumListSeparate) {
            value += bean.valueKey.toInt()
        }
        mProductRelease.totalCount = value
        mViewBinding.mInventory.setText(value.toString())
    }

    /**
     * The ticked specs in tick order. Their entities are shared with the chips, so renames made
     * through a chip reach these lists.
     */
    val specList1: MutableList<ReleaseSpecEntity> = ArrayList()
    val specList2: MutableList<ReleaseSpecEntity> = ArrayList()
    val ALLNONE = 0 //未选择
    //规格层级：1-》主规格，2-》次规格 3：都存在
    fun getSpecState(): Int {
        return when {
            specList1.size == 0 && specList2.size == 0 -> { //都未选中
                ALLNONE
            }
            specList1.size > 0 && specList2.size == 0 -> { //主规格选中
                ONLYSPEC1
            }
            specList1.size == 0 && specList2.size > 0 -> { //次规格
                ONLYSPEC2
            }
            specList1.size > 0 && specList2.size > 0 -> { //两个都选中
                HAVETWOBOTH
            }
            else -> ALLNONE
        }
    }


    /**
     * Builds one row per entity with the second-group row layout, whichever group the list comes
     * from, and tags each row with the entity's sku.
     */
    fun singleSpec(specList: List<ReleaseSpecEntity>, relateGroup: ViewGroup) {
        for (entity in specList) {
            //添加公共规格
            val spec2ItemView: View = View.inflate(this, R.layout.seller_combin_spec_item2, null)
            val tvItem2 = spec2ItemView.findViewById<TextView>(R.id.tv_item2)
            val ed_price = spec2ItemView.findViewById<EditText>(R.id.ed_price)
            val ed_stock = spec2ItemView.findViewById<EditText>(R.id.ed_stock)

            val ed_hx = spec2ItemView.findViewById<EditText>(R.id.ed_hx)
            // 隐藏转入库存
            ed_hx.visibility = View.GONE
            ed_price.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // Only prefixes "0" to a leading dot. setText then runs this watcher again with
                // the corrected text.
                override fun afterTextChanged(s: Editable?) {
                    // 如果第一个字符是"."则前面加上"0"
                    val str = s.toString()
                    if (str.startsWith(".")) {
                        ed_price.setText("0$str")
                        ed_price.setSelection(ed_price.text.length)
                    }
                }
            })
            // Attached before the restore below, so restoring a saved stock value re-sums during
            // the rebuild, unlike in the combined grid.
            ed_stock.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // 库存变化后重新汇总
                    sumListSeparate = specSums(mViewBinding.lySpecContain, ed_stock, STOCK, specList1, specList2)
                    setHxCountEtLin()
                }
            })
            ed_price.addTextChangedListener(AddMemoryTextWatcher(ReleaseExchangeActivity.PRICETYPE, ed_price))
            ed_stock.addTextChangedListener(AddMemoryTextWatcher(ReleaseExchangeActivity.STOCKTYPE, ed_stock))
            ed_hx.addTextChangedListener(AddMemoryTextWatcher(ReleaseExchangeActivity.HXTYPE, ed_hx))
            ed_price.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            ed_stock.inputType = InputType.TYPE_CLASS_NUMBER
            ed_hx.inputType = InputType.TYPE_CLASS_NUMBER

            //用类型加sku生成唯一标识
            val price_tag: String = PRICE + "-" + entity.sku
            val stock_tag: String = STOCK + "-" + entity.sku
            val hx_tag: String = HX + "-" + entity.sku
            val color_tag: String = COLOR + "-" + entity.sku

            //编辑框设置标签
            ed_price.tag = price_tag
            ed_stock.tag = stock_tag
            ed_hx.tag = hx_tag
            tvItem2.tag = color_tag

            //编辑框设置过滤器 文本
            ed_stock.filters = limitText(8)
            ed_price.filters = limitTextAndDecimal(6)
            ed_hx.filters = limitTextAndDecimal(8)

            // Restores values saved under these tags by an earlier build. The memory watchers
            // above record them again as they are set.
            if (ReleaseGoodsActivity.priceMap?.get(price_tag) != null) {
                ed_price.setText(ReleaseGoodsActivity.priceMap?.get(price_tag))
            }
            if (ReleaseGoodsActivity.stockMap?.get(stock_tag) != null) {
                ed_stock.setText(ReleaseGoodsActivity.stockMap?.get(stock_tag))
            }
            if (ReleaseGoodsActivity.hxMap?.get(hx_tag) != null) {
                ed_hx.setText(ReleaseGoodsActivity.hxMap?.get(hx_tag))
            }
            if(ReleaseGoodsActivity.colorMap?.get(color_tag) != null) {
                tvItem2.setText(ReleaseGoodsActivity.colorMap?.get(color_tag))
            }

            // Overwrites any restored label text, so the row always shows the entity's current
            // value.
            tvItem2.text = entity.value
            spec2ItemView.tag = entity.sku
            relateGroup.addView(spec2ItemView)
        }
    }


    //规格
    fun limitText(limit: Int): Array<InputFilter?> {
        // Holds a LengthFilter only, in an array sized to exactly the filters it holds.
        val filters = arrayOfNulls<InputFilter>(1)
        filters[0] = InputFilter.LengthFilter(limit)
        return filters
    }

    //规格
    fun limitTextAndDecimal(limit: Int): Array<InputFilter?> {
        // The LengthFilter runs first, then Save2DecimalInputFilter.
        val filters = arrayOfNulls<InputFilter>(2)
        filters[0] = InputFilter.LengthFilter(limit)
        filters[1] = Save2DecimalInputFilter()
        return filters
    }

    //转入库存
    fun integerAndDecimal(limit: Int): Array<InputFilter?> {
        // The LengthFilter runs first, then IntegerInputFilters. It is used for mInventory.
        val filters = arrayOfNulls<InputFilter>(2)
        filters[0] = InputFilter.LengthFilter(limit)
        filters[1] = IntegerInputFilters()
        return filters
    }
    //商品属性
    fun addProperty(): View {
        // Appends a new property row with a 30-character name and a 50-character value. Its delete
        // button removes that row only. The 30-row cap is checked by the click handler, not here.
        val itemView = View.inflate(this, R.layout.add_property_item, null)
        val edProName = itemView.findViewById<EditText>(R.id.ed_pro_name)
        val edProValue = itemView.findViewById<EditText>(R.id.ed_pro_value)
        edProName.filters = limitText(30)
        edProValue.filters = limitText(50)
        val btDelete = itemView.findViewById<TextView>(R.id.bt_delete)
        btDelete.setOnClickListener(View.OnClickListener { mViewBinding.lyPropertyContainer.removeView(itemView) })
        mViewBinding.lyPropertyContainer.addView(itemView)
        return itemView
    }
    //图片 显示
    private val mReleaseShowPicturesAdapter by lazy { ReleaseShowPicturesAdapter() }

    //详情图片
    private var releaseImageList: MutableList<String> = mutableListOf()


    //用户认证版权
    fun showDialog(dialog: PopupDialog?, adapter: SelectAdapter?, list: List<CertificateByUserName>) {
        // The adapter is dereferenced with !!, so this must run after initAdapter. The keyboard is
        // hidden before the dialog opens.
        adapter!!.setNewData(list)
        hideSoftInputView()
        dialog?.show()
    }

    //店铺分类
    fun showProductDialog(dialog: PopupDialog?, adapter: SelectProductAdapter?, list: List<ClassificationAllList>) {
        adapter!!.setNewData(list)
        hideSoftInputView()
        dialog?.show()
    }
    //品牌
    fun showBrandDialog(dialog: PopupDialog?, adapter: SelectBrandAdapter?, list: List<BrandShowList>) {
        // Shows the brand list as it stands at the tap. It is empty until getBrandShowList's
        // result has arrived.
        adapter!!.setNewData(list)
        hideSoftInputView()
        dialog?.show()
    }

    //库存单位
    fun showInventoryDialog(dialog: PopupDialog?, adapter: SelectInventoryAdapter?, list: List<String>) {
        adapter!!.setNewData(list)
        hideSoftInputView()
        dialog?.show()
    }

    /**
     * A nested class, not an inner one, so it reaches only the static maps. The key is the box's
     * tag at the time of the change, or "" when the box is untagged. A tag that is not a String
     * fails the cast. Writes are skipped while the maps are null, and an unknown type writes
     * nothing.
     */
    class AddMemoryTextWatcher(private val type: Int, private val editText: EditText) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            val tag = if (editText.tag != null) editText.tag as String else ""
            if (type == PRICETYPE) {
                ReleaseGoodsActivity.priceMap?.put(tag, s.toString())
                return
            } else if (type == STOCKTYPE) {
                ReleaseGoodsActivity.stockMap?.put(tag, s.toString())
                return
            } else if (type == HXTYPE) {
                ReleaseGoodsActivity.hxMap?.put(tag, s.toString())
                return
            } else if (type == COLORTYPE)
                ReleaseGoodsActivity.colorMap?.put(tag, s.toString())
            return
        }
    }

    //根据颜色跟尺寸 选中的条目计算组合的规格长度
    fun getSpecValueList(valueType: String) :MutableList<ReleaseSpecEntity> {
        // Each result entry carries the full tag as sku and the box text as value. ALLNONE yields
        // an empty list.
        return when (getSpecState()) {
            ONLYSPEC1 -> {
                getSingleSpecList(specList1,valueType)
            }
            ONLYSPEC2 -> {
                getSingleSpecList(specList2,valueType)
            }
            HAVETWOBOTH -> {
                getBothSpecList(valueType)
            }
            else -> mutableListOf<ReleaseSpecEntity>()
        }

    }

    /**
     * Looks up each "<tagType>-<sku>" view in lySpecContain. An EditText is a TextView, so for an
     * edit box both checks pass and set the same sku and text. A view of neither kind yields an
     * entity with default fields. The result follows the order of listSpec.
     */
    fun getSingleSpecList(listSpec: List<ReleaseSpecEntity>, tagType: String) : MutableList<ReleaseSpecEntity> {
        val resultList = mutableListOf<ReleaseSpecEntity>()
        for (i in listSpec.indices) {
            val resultEntity = ReleaseSpecEntity()
            val s = tagType + "-" + listSpec[i].sku
            // A view with this tag must exist in lySpecContain, as the non-null declared type
            // requires.
            val view: View = mViewBinding.lySpecContain.findViewWithTag(s)
            var value = "" //代表库存 价格
            var skuType = ""
            if (view is EditText) {
                val text = view
                value = text.text.toString()
                skuType = s
                resultEntity.sku = skuType
                resultEntity.value = value
            }
            if (view is TextView) {
                resultEntity.value = view.getText().toString()
                resultEntity.sku = s
            }
            resultList.add(resultEntity)
        }
        return resultList
    }

    //两个规格都选中
    fun getBothSpecList(tagType: String) :MutableList<ReleaseSpecEntity> {
        // The order is first-group major. For example, [c01, c02] with [s01] gives "price-c01-s01"
        // and then "price-c02-s01".
        val resultList = mutableListOf<ReleaseSpecEntity>()
        for (item1 in specList1) {
            val tag1 = item1.sku
            for (item2 in specList2) {
                val entlity = ReleaseSpecEntity()
                val s: String = tagType + "-" + tag1 + "-" + item2.sku
                val view: View = mViewBinding.lySpecContain.findViewWithTag(s)
                var value = ""
                if (view is EditText) {
                    val text = view
                    value = text.text.toString()
                    entlity.value = value
                    entlity.sku = s
                }
                if(view is TextView) {
                    entlity.value = view.getText().toString()
                    entlity.sku = s
                }
                resultList.add(entlity)
            }
        }
        return resultList
    }
    //上传H5图片
    fun formatImagePaths(paths: List<String>): String {
        // Empty input gives "", and one path gives <p><img src="u"/></p>. Several paths are joined
        // with no separator inside one <p>, so a and b give <p><img src="a" /><img src="b" /></p>.
        // trimIndent strips the raw string's blank edge lines and indent.
        if (paths.isEmpty()) return ""
        else if (paths.size == 1) {
            return "<p><img src=\"${paths[0]}\"/></p>"
        }
        val imagesHtml = paths.joinToString(separator = "") { path ->
            return@joinToString """
        <img src="$path" />
        """.trimIndent()
        }
        return "<p>$imagesHtml</p>"
    }

    /**
     * Runs on the main thread. It sets storeCateCode and the category text, while storeCateId is
     * set only by the category dialog's handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun toFrDialogVo(event: Event.FrDialogVo) {
        mProductRelease.storeCateCode = event.mCode
        mViewBinding.mProductEt.setText(event.mName)
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
