/*
 * Screen for changing a password (type 0) or resetting a forgotten one (any other type), chosen by
 * an Int extra read in initView. A send-code tap opens VcDialogActivity, and the countdown starts
 * when an Event.SendCode arrives over EventBus. LoginViewModel then drives the button text through
 * its countdownTime and isCountdownFinished LiveData. A submit tap validates all four fields
 * locally before calling forgotPassWord. The success observer logs out and, in change mode only,
 * saves the new password to the stored User.
 */
package cn.js.hqyl.view.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.js.hqyl.R
import cn.js.hqyl.databinding.ActivityForgotPasswordBinding
import cn.js.hqyl.db.User
import cn.js.hqyl.db.UserDbUtils
import cn.js.hqyl.utils.LoginUtils
import cn.js.hqyl.view.base.BaseVBActivity
import cn.js.hqyl.vm.LoginViewModel
import cn.js.hqyl.vo.Event
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.regex.Pattern

class ForgotPasswordActivity : BaseVBActivity<ActivityForgotPasswordBinding>(), TextWatcher {

    companion object {

        /**
         * Intent extra key shared by start() and initView; both default to 0 when it is absent.
         */
        private const val TYPE_KEY = "type"

        fun start(context: Context, type: Int = 0) {
            val intent = Intent(context, ForgotPasswordActivity::class.java)
            intent.putExtra(TYPE_KEY, type)
//0修改密码1 忘记密码
            context.startActivity(intent)
        }
    }

    private val mLoginViewModel: LoginViewModel by lazy {
        ViewModelProvider(this)[LoginViewModel::class.java]
    }

    /**
     * Assigned only in change mode (type 0). Whether it is non-null decides what the success
     * observer does.
     */
    private var mUser: User? = null

    override fun getViewBinding(): ActivityForgotPasswordBinding {
        return ActivityForgotPasswordBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setNotEnterSystemBars(mViewBinding.main)
        // Any non-zero type counts as forgot-password, so 1 and 5 behave the same.
        if (intent.getIntExtra(TYPE_KEY, 0) != 0) {
            mViewBinding.mTitle.text = "忘记密码"
        } else {
            // Pre-fills the phone field from the logged-in user, which is set to text only if a
            // user is returned.
            mUser = LoginUtils.getUser()
            mViewBinding.mPhone.setText(mUser?.phone)
            mViewBinding.mTitle.text = "修改密码"
        }
        initEdit()
        onClick(
            View.OnClickListener {
                when (it.id) {
                    mViewBinding.mBack.id -> {
                        finish()
                    }

                    // Only emptiness is checked here. The stricter mobile-number check runs on
                    // submit.
                    mViewBinding.mSendCode.id -> {
                        //获取验证码
                        val phone = mViewBinding.mPhone.text.toString()
                        if (phone.isEmpty()) {
                            ToastUtils.showShort("请输入有效手机号")
                            return@OnClickListener
                        }
                        VcDialogActivity.start(
                            this,
                            phone,
                            2
                        )
                    }

                    mViewBinding.mPhoneDelete.id -> {
                        mViewBinding.mPhone.setText("")
                    }

                    mViewBinding.mVCodeDelete.id -> {
                        mViewBinding.mVCode.setText("")
                    }

                    // A null transformationMethod means the text is shown in plain form, so the
                    // toggle masks it and switches to the closed-eye icon. Otherwise it removes
                    // the mask.
                    mViewBinding.mPwEye.id -> {
                        //是否展示密码
                        if (null == mViewBinding.mPw.transformationMethod) {
                            mViewBinding.mPw.transformationMethod =
                                PasswordTransformationMethod.getInstance()
                            mViewBinding.mPwEye.setImageResource(R.mipmap.ic_login_close_eye)
                        } else {
                            mViewBinding.mPw.transformationMethod = null
                            mViewBinding.mPwEye.setImageResource(R.mipmap.ic_login_eye)
                        }
                    }

                    mViewBinding.mPwDelete.id -> {
                        mViewBinding.mPw.setText("")
                    }

                    // Same toggle as mPwEye, applied to the confirmation field.
                    mViewBinding.mPw2Eye.id -> {
                        //是否展示密码
                        if (null == mViewBinding.mPw2.transformationMethod) {
                            mViewBinding.mPw2.transformationMethod =
                                PasswordTransformationMethod.getInstance()
                            mViewBinding.mPw2Eye.setImageResource(R.mipmap.ic_login_close_eye)
                        } else {
                            mViewBinding.mPw2.transformationMethod = null
                            mViewBinding.mPw2Eye.setImageResource(R.mipmap.ic_login_eye)
                        }
                    }

                    mViewBinding.mPw2Delete.id -> {
                        mViewBinding.mPw2.setText("")
                    }

                    mViewBinding.mChange.id -> {
                        //更改密码
                        val phone = mViewBinding.mPhone.text.toString().trim()
                        // The phone, code and password are each checked in turn, and the first
                        // failure shows a toast and aborts without a network call.
                        if (!RegexUtils.isMobileSimple(phone)) {
                            ToastUtils.showShort("请输入有效手机号")
                            return@OnClickListener
                        }
                        val vCode = mViewBinding.mVCode.text.toString().trim()
                        if (vCode.isEmpty()) {
                            ToastUtils.showShort("请填写验证码")
                            return@OnClickListener
                        }
                        val pw = mViewBinding.mPw.text.toString().trim()
                        // A failing password keeps the fields as typed, and the user sees the rule
                        // text in the toast.
                        if (!checkPwdRules(pw)) {
                            ToastUtils.showShort("需以字母开头，必填字母数字及特殊字符，长度8位以上")
                            return@OnClickListener
                        }
                        val pw2 = mViewBinding.mPw2.text.toString().trim()
                        if (pw2.isEmpty()) {
                            ToastUtils.showShort("请填写确认密码")
                            return@OnClickListener
                        }
                        // A mismatch only reveals mPwTip. The tip is hidden again just when a
                        // later submit gets past this check.
                        if (pw != pw2) {
                            mViewBinding.mPwTip.visibility = View.VISIBLE
                            return@OnClickListener
                        }
                        mViewBinding.mPwTip.visibility = View.GONE
                        // The dialog is dismissed by either the success or the error observer, so
                        // every response from forgotPassWord must reach one of them.
                        showLoadingDialog()
                        mLoginViewModel.forgotPassWord(pw, pw2, vCode, phone)
                    }
                }

            },
            mViewBinding.mBack,
            mViewBinding.mSendCode,
            mViewBinding.mPhoneDelete,
            mViewBinding.mVCodeDelete,
            mViewBinding.mPwEye,
            mViewBinding.mPwDelete,
            mViewBinding.mPw2Eye,
            mViewBinding.mPw2Delete,
            mViewBinding.mChange
        )
    }

    private fun initEdit() {
        mViewBinding.mPhone.addTextChangedListener(this)
        mViewBinding.mVCode.addTextChangedListener(this)
        mViewBinding.mPw.addTextChangedListener(this)
        mViewBinding.mPw2.addTextChangedListener(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Values of zero or below are ignored here. Restoring the button is left to
        // isCountdownFinished.
        mLoginViewModel.countdownTime.observe(this) {
            if (it > 0L) {
                mViewBinding.mSendCode.text = "${it}秒后重试"
                // isClickable is used rather than isEnabled, so the view keeps its enabled look
                // during the countdown.
                mViewBinding.mSendCode.isClickable = false
            }
        }
        mLoginViewModel.isCountdownFinished.observe(this) {
            if (it) {
                mViewBinding.mSendCode.text = "获取验证码"
                mViewBinding.mSendCode.isClickable = true
            }
        }
        mLoginViewModel.forgotPassWordSuccess.observe(this) {
            hideLoadingDialog()
            // The session is cleared in both modes before choosing where to go next.
            LoginUtils.loginOut()
            // In change mode this opens RegisterSuccessActivity with the user name (empty if null)
            // and the new password. It then writes the password into the stored User and closes
            // the whole task stack. In forgot mode only this screen closes.
            if (mUser != null) {
                RegisterSuccessActivity.start(
                    this,
                    mUser!!.userName ?: "",
                    mViewBinding.mPw.text.toString().trim(),
                    2
                )
                // The password is read again from the field, so the saved value matches what was
                // submitted as long as the field was not edited during the request.
                mUser!!.passWord = mViewBinding.mPw.text.toString().trim()
                UserDbUtils.upUser(mUser!!)
                finishAffinity()
            } else {
                finish()
            }
        }
        mLoginViewModel.forgotPassWordError.observe(this) {
            hideLoadingDialog()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * One watcher serves all four fields, so every change refreshes every delete icon. The phone
     * and code icons use INVISIBLE, which keeps their space, while the password icons use GONE.
     */
    override fun afterTextChanged(s: Editable?) {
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
        if (mViewBinding.mPw.text.toString().isNotEmpty()) {
            mViewBinding.mPwDelete.visibility = View.VISIBLE
        } else {
            mViewBinding.mPwDelete.visibility = View.GONE
        }
        if (mViewBinding.mPw2.text.toString().isNotEmpty()) {
            mViewBinding.mPw2Delete.visibility = View.VISIBLE
        } else {
            mViewBinding.mPw2Delete.visibility = View.GONE
        }
    }

    /**
     * Accepts 8 to 30 characters drawn only from digits, ASCII letters and !#@$%^&_*. The three
     * lookaheads reject a string made only of digits, only of letters, or only of those symbols.
     * For example, "abc12345" passes, while "12345678" and "abcdefgh" fail.
     */
    private fun checkPwdRules(pwd: String): Boolean {
        if (pwd.length < 8) {
            return false
        }
        // ^ and $ anchor the pattern, so find() has to match the whole input. Any space or other
        // symbol causes a rejection.
        val regex = "^(?![\\d]+\$)(?![a-zA-Z]+\$)(?![!#@\$%^&_*.]+\$)[\\da-zA-Z!#@\$%^&_*.]{8,30}\$"
        val pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(pwd)
        if (!matcher.find()) {
            return false
        }
        return true
    }

    /**
     * Registers this screen with EventBus so that sendCodeSuccess receives events.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Runs on the main thread when an Event.SendCode is posted and starts a 60000 ms countdown.
     * That countdown then drives both send-code observers in initData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sendCodeSuccess(e: Event.SendCode) {
        mLoginViewModel.startCountdown(60000L)
    }

    override fun useEdgeToEdge(): Boolean {
        return true
    }

}
