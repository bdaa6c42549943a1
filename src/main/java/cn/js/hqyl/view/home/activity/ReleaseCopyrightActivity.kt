package cn.js.hqyl.view.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.js.hqyl.R
import cn.js.hqyl.databinding.ActivityReleaseCopyrightBinding
import cn.js.hqyl.utils.LoginUtils
import cn.js.hqyl.utils.PopupDialog
import cn.js.hqyl.view.base.BaseVBActivity
import cn.js.hqyl.view.home.entity.CertificateByUserName
import cn.js.hqyl.view.home.entity.ReleaseAssetsStatisticBean
import cn.js.hqyl.view.home.entity.ReleasePublishOrEditBean
import cn.js.hqyl.vm.LoginViewModel
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.belviro.android.common.entity.LineCharBean
import com.belviro.android.storemonitor.bean.LineChartWrap
import com.belviro.android.storemonitor.utils.ChartUtil
import com.belviro.collect_library.base_info.adapter.SelectAdapter
import java.math.BigDecimal
import java.math.RoundingMode

class ReleaseCopyrightActivity : BaseVBActivity<ActivityReleaseCopyrightBinding>(),
    OnChartValueSelectedListener {

    companion object {
        /**
         * Starts the screen with no extras, because it loads all its data through the view model.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, ReleaseCopyrightActivity::class.java))
        }
    }

    /**
     * Usable hash count of the picked certificate. It stays 0 until a certificate is picked, so
     * before that the release check rejects any positive amount.
     */
    var mHashCount = 0

    /**
     * Yesterday's per-unit price from the statistics answer. While it is still 0.0 the trade-mode
     * cap is 0, so every price of 1 or more is rejected.
     */
    var mPrice = 0.0

    private var mTransactionAdapter: SelectAdapter? = null
    private var mCopyrightDialog: PopupDialog? = null

    private val mLoginViewModel: LoginViewModel by lazy {
        ViewModelProvider(this)[LoginViewModel::class.java]
    }

    override fun getViewBinding() = ActivityReleaseCopyrightBinding.inflate(layoutInflater)

    var lineCharBean = LineCharBean()

    /**
     * Filled from several places: image on a dialog pick, publishLocation on a radio change, and
     * the text fields on release.
     */
    var mRegisterParam = ReleasePublishOrEditBean()

    var mDialogBean: List<CertificateByUserName> = arrayListOf()

    /**
     * 1 means free trading and 2 means recycling, matching the two radio ids; it starts in trading
     * mode.
     */
    var mPublishLocation = 1

    override fun initView(savedInstanceState: Bundle?) {


        // The chart reports value selections to this activity, whose callbacks are empty.
        ChartUtil.initLineChart(this, mViewBinding.mLinePN, this)
        mLoginViewModel.getAssetsStatistic()
        initAdapter()

        mLoginViewModel.getListCertificateByUserName(LoginUtils.getUserName())

        val onClickListener = View.OnClickListener {

            when (it.id) {
                mViewBinding.mAppCompatIvBack.id -> {
                    finish()
                }
                mViewBinding.mCopyrightDelete.id -> {
                    mViewBinding.mCopyright.setText("")
                    mViewBinding.mCertificate.setText("")
                }
                mViewBinding.mCopyright.id -> {
                    showDialog(mCopyrightDialog, mTransactionAdapter, mDialogBean)

                }
                mViewBinding.mCertificateDelete.id -> {
                    mViewBinding.mCertificate.setText("")
                }
                mViewBinding.mSellPriceDelete.id -> {
                    mViewBinding.mSellPrice.setText("")
                }
                mViewBinding.mHaXiDelete.id -> {
                    mViewBinding.mHashCountValue.setText("")
                }
                mViewBinding.mRelease.id -> {
                    val mHashCountText = mViewBinding.mHashCountValue.text.toString()
                    val sellPrice = mViewBinding.mSellPrice.text
                    val mCopyright = mViewBinding.mCopyright.text.toString().trim()
                    if (mCopyright.isNotEmpty()) {
                        if (sellPrice.isNullOrEmpty()) {
                            ToastUtils.showShort("请输入报价")
                            return@OnClickListener
                        } else if (sellPrice.toString().toDouble() < 1) {
                            ToastUtils.showShort("报价必须大于1元！")
                            return@OnClickListener
                        }else if (mPublishLocation == 1 && sellPrice.toString().toDouble()>mPrice*20) {
                            ToastUtils.showShort("报价不可大于昨日版权价值的20倍")
                            return@OnClickListener
                        }
                        if (mHashCountText.isNullOrEmpty()) {
                            ToastUtils.showShort("请输入哈希值")
                            return@OnClickListener
                        } else if (mHashCountText.toDouble() <= 0 || mHashCountText.isNullOrEmpty()) {
                            ToastUtils.showShort("哈希值数量需大于1手，请重新输入")
                            return@OnClickListener
                        }else if((mHashCountText.toDouble()*20) > mHashCount){
                            ToastUtils.showShort("可用哈希值不足,请重新输入哈希值或报价")
                            return@OnClickListener
                        }

                        mRegisterParam.copyright = mCopyright
                        mRegisterParam.certificate =
                            mViewBinding.mCertificate.text.toString().trim()
                        mRegisterParam.sellPrice = sellPrice.toString().trim()
                        mRegisterParam.inventory = mHashCountText.toString().trim()

                        // The publish success or error observer hides this dialog.
                        showLoadingDialog()
                        mLoginViewModel.publishOrEdit(mRegisterParam)

                    } else {
                        ToastUtils.showShort("请选择版权")
                    }
                }
            }
        }
        val views = arrayOf(
            mViewBinding.mAppCompatIvBack,
            mViewBinding.mCopyright,
            mViewBinding.mCopyrightDelete,
            mViewBinding.mCertificateDelete,
            mViewBinding.mSellPriceDelete,
            mViewBinding.mHaXiDelete,
            mViewBinding.mRelease
        )
        onClick(onClickListener, *views)

        // Only the two known ids change the mode. Recycling disables the price box and overwrites
        // what was typed. Switching back to trading keeps that fixed price until the user edits
        // it.
        mViewBinding.mRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.mFreeTrading) {
                mPublishLocation = 1
            } else if (checkedId == R.id.mApplyRecycling) {
                mPublishLocation = 2
            }
            if (mPublishLocation == 1) {
                mViewBinding.mSellPrice.setEnabled(true)
            } else {
                mViewBinding.mSellPrice.setEnabled(false)
                // In recycling mode the price is fixed at 20 times yesterday's price, rounded to
                // two decimals, with a floor of 1. For example, 0.123 gives 2.46 and 0.04 gives 1.
                // This setText runs the price watcher, which leaves the delete button's visibility
                // as it was while mPublishLocation is 2.
                if (mPrice * 20< 1) {
                    mViewBinding.mSellPrice.setText("1")
                } else {
                    mViewBinding.mSellPrice.setText("" + round(mPrice * 20, 2))
                }
            }
            // Stored on every change, so the request carries the mode shown when release is
            // pressed.
            mRegisterParam.publishLocation = mPublishLocation
        }

        mViewBinding.mSellPrice.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Each setText in this method runs afterTextChanged again with the new text. After the
            // leading-dot fix, the return leaves the rest of the work to that nested call, so ".5"
            // becomes "0.5".
            override fun afterTextChanged(s: Editable?) {
                val temp = s.toString()
                if (temp.startsWith(".")) {
                    mViewBinding.mSellPrice.setText("0$temp")
                    mViewBinding.mSellPrice.setSelection(mViewBinding.mSellPrice.text.toString().length)
                    return;
                }
                if (temp.contains(".")) {
                    // Looks for a second dot and drops it, so "1.2.3" becomes "1.23".
                    val index = temp.indexOf(".", temp.indexOf(".") + 1)
                    if (index != -1) {
                        val newText = temp.substring(0, index) + temp.substring(index + 1);
                        mViewBinding.mSellPrice.setText(newText);
                        mViewBinding.mSellPrice.setSelection(mViewBinding.mSellPrice.text.toString().length);
                    }
                }
                if (temp.contains(".")) {
                    val index = temp.indexOf(".")
                    // Cuts the Editable to two decimals in place, so "3.456" becomes "3.45". The
                    // delete also runs this watcher again.
                    if (s != null && temp.length - index - 1 > 2) {
                        s.delete(index + 3, s.length)
                    }
                }
                val mSellPrice = mViewBinding.mSellPrice.text.toString().trim()
                if (mSellPrice.isNotEmpty()) {
                    // The delete button is not shown in recycling mode, because the price there is
                    // fixed.
                    if (mPublishLocation != 2){
                        mViewBinding.mSellPriceDelete.visibility = View.VISIBLE
                    }
                } else {
                    mViewBinding.mSellPriceDelete.visibility = View.INVISIBLE
                }
            }
        })

        mViewBinding.mHashCountValue.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {

                // Same dot handling as the price field but with no limit on decimals, so the
                // amount may have any number of decimal places.
                var temp = s.toString()
                if (temp.startsWith(".")) {
                    mViewBinding.mHashCountValue.setText("0$temp")
                    mViewBinding.mHashCountValue.setSelection(mViewBinding.mHashCountValue.text.toString().length)
                    return;
                }
                if (temp.contains(".")) {
                    val index = temp.indexOf(".", temp.indexOf(".") + 1)
                    if (index != -1) {
                        temp = temp.substring(0, index) + temp.substring(index + 1);
                        mViewBinding.mHashCountValue.setText(temp);
                        mViewBinding.mHashCountValue.setSelection(mViewBinding.mHashCountValue.text.toString().length);
                    }
                }

                val hashCountText = mViewBinding.mHashCountValue.text.toString().trim()
                if (hashCountText.isNotEmpty()) {
                    mViewBinding.mHaXiDelete.visibility = View.VISIBLE
                } else {
                    mViewBinding.mHaXiDelete.visibility = View.INVISIBLE
                }
            }
        })
    }

    private fun initAdapter() {
        mTransactionAdapter = SelectAdapter()
        mCopyrightDialog = PopupDialog(this, mTransactionAdapter)
        mTransactionAdapter?.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                val item = mTransactionAdapter!!.data[position]
                mViewBinding.mCopyright.setText(item.name)
                mViewBinding.mCertificate.setText(item.dci)
                mRegisterParam.image = item.certificateImageUrl
                // Stores the position on the adapter; the adapter code decides how it is used.
                mTransactionAdapter?.selectPostion = position
                // The usable-hash success or error observer hides this dialog.
                showLoadingDialog("")
                mLoginViewModel.getUsableHashCount(item.dci)


                mCopyrightDialog?.dismiss()
            }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Sets mPrice, which the release cap and the recycling price both read, and rebuilds the
        // chart on each delivery.
        mLoginViewModel.getAssetsStatisticSuccess.observe(this) {
            hideLoadingDialog()
            var mList = arrayListOf<Int>()

            // The label shows the raw Double with a per-unit suffix, without rounding.
            mViewBinding.mPrice.setText(it.perPriceYuan.toString()+"/枚")
            mPrice = it.perPriceYuan

            //反转每日数据 (a reversed view: a value delivered again is not reversed twice)
            lineCharBean.mList = it.dayAssetsList.asReversed()
            showPriceChart(lineCharBean)
        }

        mLoginViewModel.getPublishOrEditSuccess.observe(this){
            hideLoadingDialog()

            ToastUtils.showShort("发布成功")
            finish()
        }

        // Keeps the screen open and shows the server message, so the user can change the form and
        // retry.
        mLoginViewModel.getPublishOrEditError.observe(this){
            hideLoadingDialog()

            ToastUtils.showShort(it.errorMessage)
        }


        mLoginViewModel.getListCertificateByUserNameSuccess.observe(this){
            mDialogBean = it!!
        }

        mLoginViewModel.getListCertificateByUserNameError.observe(this){

        }

        mLoginViewModel.getUsableHashCountSuccess.observe(this){
            hideLoadingDialog()
            mViewBinding.mHxCount.setText("可用哈希数量:"+it.hashStr)
            // Truncated to Int, so a count of 59.9 becomes 59 for the release check.
            mHashCount = it.hashCount.toInt()
        }

        mLoginViewModel.getUsableHashCountError.observe(this){
            hideLoadingDialog()
        }

    }

    /**
     * Builds the chart data: x labels come from each day's time ("--" when missing), and each
     * point is placed at its list index with the price as y. Only positive prices count toward the
     * axis maximum.
     */
    private fun showPriceChart(lineCharBean: LineCharBean) {
        var mPriceList = arrayListOf<Int>()
        val wrap = LineChartWrap()
        // withIndex gives x positions 0, 1, 2 in the already reversed order, so the list's last
        // day is drawn at x = 0.
        for (item in lineCharBean.mList.withIndex()) {
            wrap.xList.add(item.value.time ?: "--")
            wrap.yValues.add(Entry(item.index.toFloat(), item.value.price.toFloat(), item.value.time ?: "--"))

            //获取最大值
            if (item.value.price > 0){
                // Truncated to Int here, which is why the axis maximum works from whole numbers.
                mPriceList.add(item.value.price.toInt())
            }
        }

        //获取近一周价值变化上下轴
        if (mPriceList.size>0){
            var maxPrice = Int.MIN_VALUE
            for (price in mPriceList){
                if (price > maxPrice)
                    maxPrice = price
            }
            // The axis top is the next multiple of 10 above the largest positive price, truncated
            // to Int: 37.9 becomes 37, then 40, and exactly 40 becomes 50. With no positive price
            // the axis stops at 6.
            wrap.yAxisMaximum = ((maxPrice / 10 + 1) * 10).toFloat()
        }else{
            wrap.yAxisMaximum = 6f
        }


        // The wrap is stored on the bean before it is handed to the chart, so lineCharBean always
        // holds the data that was last drawn.
        lineCharBean.lineChart = wrap
        lineCharBean.lineChart?.let { ChartUtil.setLineChartData(this, mViewBinding.mLinePN, it) }


    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {

    }

    override fun onNothingSelected() {

    }

    fun showDialog(dialog: PopupDialog?, adapter: SelectAdapter?, list: List<CertificateByUserName>) {
        // Fills the adapter before showing the dialog, so clicked positions match mDialogBean. The
        // !! relies on initAdapter having run in initView before any click.
        adapter!!.setNewData(list)
        // Hides the keyboard before the dialog opens.
        hideSoftInputView()
        dialog?.show()
    }

    /***
     * 按指定位数保留小数.四舍五入
     *
     * @param value -- 值
     * @param scale -- 几位小数
     */
    fun round(value: Double, scale: Int): Double {
        // BigDecimal(Double) takes the exact binary value, so HALF_UP rounds that value. Example:
        // 2.675 is stored slightly below 2.675, so it rounds to 2.67.
        return BigDecimal(value).setScale(scale, RoundingMode.HALF_UP).toDouble()
    }

}
