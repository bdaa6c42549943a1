/*
 * Shows a verification image fetched from LoginViewModel and sends the typed code for the phone
 * passed at start. The image response supplies a token, which is kept in mToken and sent with the
 * code, so confirming does nothing until an image has arrived. The type extra picks one of three
 * view-model requests. Success, or an error whose errorCode is 0, posts Event.SendCode and closes
 * the screen. Any other send error fetches a new image and token, while a failed image fetch
 * closes the screen.
 */
package cn.js.hqyl.view.login

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64

import androidx.lifecycle.ViewModelProvider

import cn.js.hqyl.databinding.ActivityVcDialogBinding
import cn.js.hqyl.utils.EventBusUtil
import cn.js.hqyl.view.base.BaseVBActivity
import cn.js.hqyl.vm.LoginViewModel
import cn.js.hqyl.vo.Event

import com.blankj.utilcode.util.ToastUtils

class VcDialogActivity : BaseVBActivity<ActivityVcDialogBinding>() {

    private val mLoginViewModel by lazy { ViewModelProvider(this)[LoginViewModel::class.java] }

    private var mPhone: String? = null

    /**
     * Null until codeImageSuccess delivers a token; replaced each time a new image is loaded.
     */
    private var mToken: String? = null

    /**
     * Read with a default of 0, so a missing extra takes the else branch below.
     */
    private var mType: Int? = null

    companion object {
        private const val PHONE_KEY = "phone"
        private const val TYPE_KEY = "type"
        fun start(context: Context, phone: String, type: Int) {
            val intent = Intent(context, VcDialogActivity::class.java)
            intent.putExtra(PHONE_KEY, phone)
            intent.putExtra(TYPE_KEY, type)
            context.startActivity(intent)
        }
    }

    override fun getViewBinding(): ActivityVcDialogBinding {
        return ActivityVcDialogBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mPhone = intent.getStringExtra(PHONE_KEY)
        mType = intent.getIntExtra(TYPE_KEY, 0)
        onClick({
            when (it.id) {
                mViewBinding.mDelete.id -> {
                    finish()
                }

                mViewBinding.mSure.id -> {
                    val code = mViewBinding.mEdit.text.toString().trim()
                    if (code.isEmpty()) {
                        ToastUtils.showShort("请填写内容")
                        return@onClick
                    }
                    // Without a token the tap is ignored silently, before the loading dialog is
                    // shown.
                    val token = mToken ?: return@onClick
                    showLoadingDialog()
                    // For example type 1 calls getCode, 3 calls getPhoneLoginValidateCode, and 2
                    // or a missing type (0) calls getCodePath.
                    when (mType) {
                        1 -> {
                            // mPhone!! throws if the activity was started without a phone extra;
                            // start always puts one.
                            mLoginViewModel.getCode(mPhone!!, token, code)
                        }

                        3 -> {
                            mLoginViewModel.getPhoneLoginValidateCode(mPhone!!, token, code)
                        }

                        else -> {
                            mLoginViewModel.getCodePath(mPhone!!, token, code)
                        }
                    }
                }
            }
        }, mViewBinding.mDelete, mViewBinding.mSure)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mLoginViewModel.getCodeImage()
        mLoginViewModel.codeImageSuccess.observe(this) {
            mToken = it.token
            loadBase64Image(it.image)
        }
        mLoginViewModel.codeImageError.observe(this) {
            finish()
        }
        mLoginViewModel.codeSuccess.observe(this) {
            hideLoadingDialog()
            EventBusUtil.post(Event.SendCode())
            finish()
        }
        mLoginViewModel.codeError.observe(this) {
            hideLoadingDialog()
            // An errorCode of 0 is handled exactly like success.
            if (it.errorCode == 0) {
                EventBusUtil.post(Event.SendCode())
                finish()
            } else {
                // Loads a fresh image, whose token replaces the old one before the next attempt.
                mLoginViewModel.getCodeImage()
            }
        }
    }

    // The image arrives as a data URI; the payload after the comma is decoded.
    private fun loadBase64Image(base64: String) {
        // dropLastWhile removes trailing empty pieces, so "abc," yields ["abc"] and "abc" is
        // decoded.
        val split =
            base64.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        // For "data:image/png;base64,AAAA" only "AAAA" is decoded; with no comma the whole string
        // is decoded.
        val decodedBytes = Base64.decode(split.last(), Base64.DEFAULT)
        // BitmapFactory returns null for bytes that are not an image, which leaves the view empty.
        val bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
        mViewBinding.mImage.setImageBitmap(bitmap)
    }

    override fun useEdgeToEdge(): Boolean {
        return true
    }
}
