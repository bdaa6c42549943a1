/*
 * Runs the registration screen, which collects a phone number, a verification code and a password
 * and hands them to LoginViewModel inside one RegisterParam. Tapping send-code opens
 * VcDialogActivity, and the resend countdown starts only when an Event.SendCode arrives over
 * EventBus. LiveData observers set up in initData drive the send-code button label, the loading
 * dialog and the move to RegisterSuccessActivity. The privacy checkbox flag must be on before
 * register() submits anything. The activity is the TextWatcher for all three fields and shows or
 * hides their clear buttons.
 */
package cn.js.hqyl.view.login

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.ViewModelProvider

import cn.js.hqyl.R
import cn.js.hqyl.databinding.ActivityRegisterBinding
import cn.js.hqyl.view.base.BaseVBActivity
import cn.js.hqyl.view.common.CommonWebActivity
import cn.js.hqyl.vm.LoginViewModel
import cn.js.hqyl.vo.Event
import cn.js.hqyl.vo.RegisterParam
import cn.js.hqyl.vo.SelectAddressParam
import cn.js.hqyl.vo.SelectAddressVo

import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils

import java.util.regex.Pattern

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RegisterActivity : BaseVBActivity<ActivityRegisterBinding>(), TextWatcher {
    /**
     * Filled by register(), then read again by the registerSuccess observer for phone and
     * password, and resubmitted by the checkUserNameUsableSuccess observer.
     */
    private val mRegisterParam by lazy { RegisterParam() }
    private var mDialog: CustomDialog? = null
    /**
     * Scoped to this activity through ViewModelProvider(this), so observers and the countdown
     * survive configuration changes. The first access in initData creates it.
     */
    private val mLoginViewModel by lazy { ViewModelProvider(this)[LoginViewModel::class.java] }
    /**
     * Seeded by initAddress and replaced as a whole whenever getAddress receives a posted
     * SelectAddressParam.
     */
    private var mSelectAddressParam = SelectAddressParam()

    override fun getViewBinding(): ActivityRegisterBinding {
        return ActivityRegisterBinding.inflate(layoutInflater)
    }

    override fun useEdgeToEdge(): Boolean {
        return true
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        setNotEnterSystemBars(mViewBinding.main)
        initAddress()
        initEdit()
        // One listener serves every view listed after it and dispatches on the clicked view's id.
        onClick(View.OnClickListener { view ->
            when (view.id) {
                mViewBinding.mSendCode.id -> {
                    if (!RegexUtils.isMobileSimple(mViewBinding.mPhone.text.toString())) {
                        ToastUtils.showShort("请输入有效手机号")
                        return@OnClickListener
                    }
                    // Passes the trimmed number with 1. The countdown does not start here but in
                    // sendCodeSuccess, once the code has been sent.
                    VcDialogActivity.start(this, mViewBinding.mPhone.text.toString().trim(), 1)
                }

                mViewBinding.mRegister.id -> {
                    register()
                }

                // Both the login link and the back button just close this screen.
                mViewBinding.mLogin.id, mViewBinding.mBack.id -> {
                    finish()
                }

                mViewBinding.mUra.id -> {
                    CommonWebActivity.start(
                        this,
                        "http://portal.example/apis/hmcsHmdc/mobile_agreements.html",
                        "注册协议"
                    )
                }

                mViewBinding.mPp.id -> {
                    CommonWebActivity.start(
                        this,
                        "http://portal.example/apis/hmcsHmdc/privatePolicy.html",
                        "隐私政策"
                    )
                }

                mViewBinding.mIvCheck.id -> {
                    checkPrivacy()
                }

                mViewBinding.mPwDelete.id -> {
                    mViewBinding.mPw.setText("")
                }

                mViewBinding.mPhoneDelete.id -> {
                    mViewBinding.mPhone.setText("")
                }

                mViewBinding.mVCodeDelete.id -> {
                    mViewBinding.mVCode.setText("")
                }
            }
        }, mViewBinding.mBack
            , mViewBinding.mSendCode
            , mViewBinding.mRegister
            , mViewBinding.mLogin
            , mViewBinding.mUra
            , mViewBinding.mPp
            , mViewBinding.mIvCheck
            , mViewBinding.mPwDelete
            , mViewBinding.mPhoneDelete
            , mViewBinding.mVCodeDelete
        )
    }

    /**
     * Seeds a default selection whose top list holds one entry with islast "NO", not marked as a
     * collection.
     */
    private fun initAddress() {
        mSelectAddressParam.mKqName = "中国"
        mSelectAddressParam.mKqLayer = "bbbbbbbb"
        mSelectAddressParam.mLastLayer = "bbbbbbbb"
        mSelectAddressParam.mTopList.add(SelectAddressVo().apply {
            kqname = "中国"
            kqlayer = "bbbbbbbb"
            islast = "NO"
        })
        mSelectAddressParam.isCollection = false
    }

    /**
     * All three fields share this activity as their watcher, so an edit in any field re-evaluates
     * all three clear buttons.
     */
    private fun initEdit() {
        mViewBinding.mPhone.addTextChangedListener(this)
        mViewBinding.mVCode.addTextChangedListener(this)
        mViewBinding.mPw.addTextChangedListener(this)
        // When its button is clicked, the dialog shows the loading indicator and then dismisses
        // itself.
        mDialog = CustomDialog(this, object : CustomDialogClickListener {
            override fun buttonClicked() {
                showLoadingDialog()
                mDialog?.dismiss()
            }
        })
    }

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // A positive time shows "N秒后重试" and blocks taps. Zero or less is ignored here, and
        // isCountdownFinished restores the button.
        mLoginViewModel.countdownTime.observe(this) { time ->
            if (time > 0) {
                mViewBinding.mSendCode.text = "${time}秒后重试"
                mViewBinding.mSendCode.isClickable = false
            }
        }
        mLoginViewModel.isCountdownFinished.observe(this) { isFinished ->
            if (isFinished) {
                mViewBinding.mSendCode.text = "获取验证码"
                mViewBinding.mSendCode.isClickable = true
            }
        }
        // Forwards the phone and password from mRegisterParam, then finishes so the registration
        // screen leaves the back stack.
        mLoginViewModel.registerSuccess.observe(this) {
            hideLoadingDialog()
            RegisterSuccessActivity.start(
                this,
                mRegisterParam.phone,
                mRegisterParam.password
            )
            finish()
        }
        // Only hides loading and keeps the entered values, so the user can submit again.
        mLoginViewModel.registerError.observe(this) {
            hideLoadingDialog()
        }
        // A usable name resubmits the same mRegisterParam; otherwise loading ends and a toast says
        // the account already exists.
        mLoginViewModel.checkUserNameUsableSuccess.observe(this) { usable ->
            if (usable) {
                mLoginViewModel.register(mRegisterParam)
            } else {
                hideLoadingDialog()
                ToastUtils.showShort("该云号已存在")
            }
        }
    }

    /**
     * Checks run in a fixed order: privacy flag, phone, code, then password. The first failure
     * shows a toast and returns. For example, an empty code with an empty password shows only
     * "请填写验证码". The password is stored before the phone check but validated last.
     */
    private fun register() {
        if (!mCheckRules) {
            ToastUtils.showShort("请先阅读并同意隐私协议")
            return
        }

        mRegisterParam.password = mViewBinding.mPw.text.toString().trim()
        mRegisterParam.phone = mViewBinding.mPhone.text.toString().trim()
        if (!RegexUtils.isMobileSimple(mRegisterParam.phone)) {
            ToastUtils.showShort("请输入有效手机号")
            return
        }
        mRegisterParam.validateCode = mViewBinding.mVCode.text.toString().trim()
        if (mRegisterParam.validateCode.isEmpty()) {
            ToastUtils.showShort("请填写验证码")
            return
        }
        if (mRegisterParam.password.isEmpty()) {
            ToastUtils.showShort("请输入密码")
            return
        }

        mLoginViewModel.register(mRegisterParam)
    }

    private fun checkIDCardRules(idNumber: String): Boolean {
        // 定义身份证号的正则表达式：17位数字加一位数字或X
        val regex = "^\\d{17}[\\dXx]$"
        val pattern = Pattern.compile(regex)
        return pattern.matcher(idNumber).matches()
    }

    private fun checkNameRules(name: String): Boolean {
        if (name.length < 6 || name.length > 30) return false
        // 定义名称的正则表达式，仅包含字母
        val regex = "[a-zA-Z]+"
        val pattern = Pattern.compile(regex)
        return pattern.matcher(name).matches()
    }

    private fun checkPwdRules(pwd: String): Boolean {
        return true
    }

    /**
     * Starts false, so registration is refused until the checkbox has been tapped an odd number of
     * times.
     */
    private var mCheckRules = false
    private fun checkPrivacy() {
        // The icon is picked from the value before it flips. When false, it shows ic_login_yes and
        // the flag becomes true.
        mViewBinding.mIvCheck.setImageResource(if (mCheckRules) R.mipmap.ic_login_no else R.mipmap.ic_login_yes)
        mCheckRules = !mCheckRules
    }

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    /**
     * INVISIBLE rather than GONE keeps each clear button's space, so the layout does not shift
     * while typing.
     */
    override fun afterTextChanged(s: Editable?) {
        if (mViewBinding.mPw.text.toString().isNotEmpty()) {
            mViewBinding.mPwDelete.visibility = View.VISIBLE
        } else {
            mViewBinding.mPwDelete.visibility = View.INVISIBLE
        }
        if (mViewBinding.mPhone.text.toString().isNotEmpty()) {
            mViewBinding.mPhoneDelete.visibility = View.VISIBLE
        } else {
            mViewBinding.mPhoneDelete.visibility = View.INVISIBLE
        }
        if (mViewBinding.mVCode.text.toString().isNotEmpty()) {
            mViewBinding.mVCodeDelete.visibility = View.VISIBLE
        } else {
            mViewBinding.mVCodeDelete.visibility = View.INVISIBLE
        }
    }

    /**
     * Delivered on the main thread because it starts the ViewModel countdown (60000) that drives
     * the button label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sendCodeSuccess(event: Event.SendCode) {
        mLoginViewModel.startCountdown(60000)
    }

    /**
     * Replaces the current address selection with the posted object itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getAddress(event: SelectAddressParam) {
        mSelectAddressParam = event
    }

    companion object {
        /**
         * Starts the screen with no extras; all fields begin empty.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, RegisterActivity::class.java))
        }
    }
}
