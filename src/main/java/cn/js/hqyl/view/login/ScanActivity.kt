/*
 * Confirms a login made by scanning a QR code, identified by the key k from the intent. initData
 * reports the scan to LoginViewModel right away and switches the page to a confirm state or an
 * expired-code state depending on the reply. Confirm authorizes k for the current user's ssoid and
 * closes the page once that succeeds. Cancel reports the refusal, and whether that succeeds or
 * fails it reopens DefinedScanActivity and closes this page. The view-model calls depend on k,
 * which initView reads from the intent.
 */
package cn.js.hqyl.view.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.js.hqyl.R
import cn.js.hqyl.databinding.ActivityScanBinding
import cn.js.hqyl.utils.LoginUtils
import cn.js.hqyl.view.base.BaseVBActivity
import cn.js.hqyl.vm.LoginViewModel

/**
 * 扫码登录确认页
 */
class ScanActivity : BaseVBActivity<ActivityScanBinding>() {
    override fun getViewBinding() = ActivityScanBinding.inflate(layoutInflater)
    private val mLoginViewModel by lazy {
        ViewModelProvider(this)[LoginViewModel::class]
    }


    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Sends k, so initView must already have run; otherwise the empty default is sent.
        mLoginViewModel.scanQRCodeSuccess(k)
        // Success state: hides textView12, shows the confirm button and the success icon.
        mLoginViewModel.scanQRCodeSuccessSuccess.observe(this) {
            hideLoadingDialog()
            mViewBinding.textView12.visibility = View.GONE
            mViewBinding.mLoginSuccessConfirm.visibility = View.VISIBLE
            mViewBinding.mTip.text = "扫码成功，请确认登录！"
            mViewBinding.imageView3.setImageResource(R.mipmap.ic_home_scan_success)
        }
        // Expired state: shows textView12 and the rescan button mLoginConfirm, hides confirm and
        // shows the fail icon.
        mLoginViewModel.scanQRCodeSuccessError.observe(this) { _ ->
            mViewBinding.mTip.text = "抱歉！该二维码类已失效，请刷新二维码重新扫描"
            mViewBinding.textView12.visibility = View.VISIBLE
            mViewBinding.mLoginConfirm.visibility = View.VISIBLE
            mViewBinding.mLoginSuccessConfirm.visibility = View.GONE
            mViewBinding.imageView3.setImageResource(R.mipmap.ic_home_scan_fail)
            hideLoadingDialog()
        }
        // Only a successful authorization closes the page; on error the dialog is hidden and the
        // user stays here to retry.
        mLoginViewModel.qrCodeAuthorizeSuccess.observe(this){
            finish()
            hideLoadingDialog()
        }
        mLoginViewModel.qrCodeAuthorizeError.observe(this){
            hideLoadingDialog()
        }
        // Both outcomes of cancelling lead back to the scanner, so cancel always returns to
        // scanning.
        mLoginViewModel.qrCodeloginFailSuccess.observe(this){
            hideLoadingDialog()
            DefinedScanActivity.start(this)
            finish()
        }
        mLoginViewModel.qrCodeloginFailError.observe(this){
            hideLoadingDialog()
            DefinedScanActivity.start(this)
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Defaults to -1 when absent; mType is read only by mInitView.
        mType = intent.getIntExtra(KEY_TYPE, -1)
        // A missing extra becomes the text "null" through toString, not an empty string.
        k = intent.getStringExtra(KEY_K).toString()
        onClick(
            View.OnClickListener {
                when (it.id) {
                    mViewBinding.mBack.id -> {
                        finish()
                    }

                    mViewBinding.mLoginSuccessConfirm.id -> {
                        showLoadingDialog("")

                        // Without a logged-in user the ssoid sent is an empty string.
                        mLoginViewModel.qrCodeAuthorize(k, LoginUtils.getUser()?.ssoid ?: "")
                    }

                    mViewBinding.mLoginCancel.id -> {
                        showLoadingDialog("")
                        mLoginViewModel.qrCodeloginFail(k)
                    }

                    // This button is made visible by the error observer and restarts scanning in
                    // place of this page.
                    mViewBinding.mLoginConfirm.id -> {
                        DefinedScanActivity.start(this)
                        finish()
                    }
                }
            },
            mViewBinding.mBack,
            mViewBinding.mLoginSuccessConfirm,
            mViewBinding.mLoginCancel,
            mViewBinding.mLoginConfirm
        )

    }

    private var mType: Int = 0
    private var k: String = ""


    /**
     * Sets the page from mType instead of a server reply: 0 matches the success observer and 1
     * matches the error observer except that mLoginConfirm is left untouched; any other value
     * changes nothing.
     */
    fun mInitView() {


        when (mType) {

            0 -> {
                mViewBinding.textView12.visibility = View.GONE
                mViewBinding.mLoginSuccessConfirm.visibility = View.VISIBLE
                mViewBinding.mTip.text = "扫码成功，请确认登录！"
                mViewBinding.imageView3.setImageResource(R.mipmap.ic_home_scan_success)
            }

            1 -> {
                mViewBinding.mTip.text = "抱歉！该二维码类已失效，请刷新二维码重新扫描"
                mViewBinding.textView12.visibility = View.VISIBLE
                mViewBinding.mLoginSuccessConfirm.visibility = View.GONE
                mViewBinding.imageView3.setImageResource(R.mipmap.ic_home_scan_fail)
            }

        }
    }

    companion object {
        private const val KEY_TYPE = "type"
        private const val KEY_K = "k"
        /**
         * type feeds mType, and k is the QR code key sent with every view-model call on this page.
         */
        fun start(context: Context, type: Int, k: String) {
            val intent = Intent(context, ScanActivity::class.java)
            intent.putExtra(KEY_TYPE, type)
            intent.putExtra(KEY_K, k)
            context.startActivity(intent)
        }
    }
}
