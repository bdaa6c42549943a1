/*
 * Changes the account's phone number in two steps. The send-code button checks the new number,
 * then opens VcDialogActivity with it and 1. When an Event.SendCode arrives over the event bus,
 * LoginViewModel starts a countdown, and its countdownTime and isCountdownFinished values block
 * and then restore that button. Save checks the number and requires a non-empty code before
 * calling updatePhone. On success the number is written into the User, saved through UserDbUtils
 * and announced with Event.UpUser, then the screen closes.
 */
package cn.js.hqyl.view.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import cn.js.hqyl.databinding.ActivityChangePhoneBinding
import cn.js.hqyl.db.User
import cn.js.hqyl.db.UserDbUtils
import cn.js.hqyl.utils.EventBusUtil
import cn.js.hqyl.view.base.BaseVBActivity
import cn.js.hqyl.view.login.VcDialogActivity
import cn.js.hqyl.vm.LoginViewModel
import cn.js.hqyl.vo.Event

import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChangePhoneActivity : BaseVBActivity<ActivityChangePhoneBinding>() {
    private val mLoginViewModel: LoginViewModel by lazy { ViewModelProvider(this)[LoginViewModel::class.java] }
    /**
     * Nullable, so the save click and the success observer both skip their User work through let
     * when it is null.
     */
    private var user: User? = null
    override fun getViewBinding(): ActivityChangePhoneBinding {
        return ActivityChangePhoneBinding.inflate(layoutInflater)
    }

    override fun useEdgeToEdge(): Boolean {
        return true
    }

    /**
     * Required so sendCodeSuccess receives Event.SendCode posts.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        setNotEnterSystemBars(mViewBinding.main)
        user = intent.getSerializableExtra("user") as User
        mViewBinding.myPhone.text = user?.phone
        onClick({
            when (it.id) {
                mViewBinding.mBack.id -> {
                    finish()
                }

                mViewBinding.mSendCode.id -> {
                    // Checked before the dialog opens, so no code request starts for a number that
                    // fails the check.
                    if (!RegexUtils.isMobileSimple(mViewBinding.mPhone.text.toString())) {
                        ToastUtils.showShort("请输入有效手机号")
                        return@onClick
                    }
                    VcDialogActivity.start(this, mViewBinding.mPhone.text.toString().trim(), 1)
                }

                mViewBinding.mSave.id -> {
                    val phone = mViewBinding.mPhone.text.toString().trim()
                    if (!RegexUtils.isMobileSimple(phone)) {
                        ToastUtils.showShort("请输入有效手机号")
                        return@onClick
                    }
                    val vCode = mViewBinding.mVCode.text.toString().trim()
                    if (vCode.isEmpty()) {
                        ToastUtils.showShort("请输入验证码")
                        return@onClick
                    }
                    // The loading dialog and the request both happen only when a User is present.
                    user?.let {
                        showLoadingDialog("")
                        mLoginViewModel.updatePhone(it.userName, phone, vCode)
                    }
                }
            }
        }, mViewBinding.mBack, mViewBinding.mSendCode, mViewBinding.mSave)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mLoginViewModel.countdownTime.observe(this) {
            // Only positive values update the label. When the count ends, the isCountdownFinished
            // observer restores the text and the clicks.
            if (it > 0) {
                mViewBinding.mSendCode.text = "${it}秒后重试"
                mViewBinding.mSendCode.isClickable = false
            }
        }
        mLoginViewModel.isCountdownFinished.observe(this) {
            if (it) {
                mViewBinding.mSendCode.text = "获取验证码"
                mViewBinding.mSendCode.isClickable = true
            }
        }

        // Stores the trimmed number still in the field into the User, persists it, then posts
        // Event.UpUser so the change is announced beyond this screen.
        mLoginViewModel.updateInfoSuccess.observe(this) {
            hideLoadingDialog()
            user?.let { user ->
                user.phone = mViewBinding.mPhone.text.toString().trim()
                UserDbUtils.upUser(user)
            }
            EventBusUtil.post(Event.UpUser())
            ToastUtils.showShort("修改成功")
            finish()
        }
        mLoginViewModel.updateInfoError.observe(this) {
            hideLoadingDialog()
        }
    }

    /**
     * Delivered on the main thread. The countdown starts only after the code is reported sent, not
     * when the button is pressed, and 60 * 1000 passes 60000.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sendCodeSuccess(event: Event.SendCode) {
        mLoginViewModel.startCountdown(60 * 1000)
    }


    companion object {
        fun start(context: Context, user: User) {
            context.startActivity(Intent(
                context,
                ChangePhoneActivity::class.java
            ).apply {
                // The key "user" must match the one initView reads.
                putExtra("user", user)
            })
        }
    }
}
