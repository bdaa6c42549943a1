/*
 * Shows the account and password just registered or changed, passed in through the intent, and
 * lets the user log in with them at once or go straight to the home screen. The type extra picks
 * the title and tip texts. The login button sends the stored pair to LoginViewModel. initData
 * observes the result: on success the user is saved and HomeActivity replaces the whole task, and
 * on error only the loading dialog is hidden. Both the back button and the hardware back key open
 * HomeActivity and close only this page.
 */
package cn.js.hqyl.view.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.js.hqyl.R
import cn.js.hqyl.databinding.ActivityRegisterSuccessBinding
import cn.js.hqyl.db.UserDbUtils
import cn.js.hqyl.utils.LoginUtils
import cn.js.hqyl.view.base.BaseVBActivity
import cn.js.hqyl.view.home.activity.HomeActivity
import cn.js.hqyl.vm.LoginViewModel
import cn.js.hqyl.vo.UserInfoVo

/**
 * 注册或修改密码成功页
 */
class RegisterSuccessActivity : BaseVBActivity<ActivityRegisterSuccessBinding>() {
    /**
     * Read from the intent in initView; the login click dereferences both with !!, so start() must
     * always supply them.
     */
    private var mCloud: String? = null
    private var mPw: String? = null
    private var mType: Int = 0
    private val mLoginViewModel by lazy {
        ViewModelProvider(this)[LoginViewModel::class.java]
    }

    override fun getViewBinding() = ActivityRegisterSuccessBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        setNotEnterSystemBars(mViewBinding.main)
        mCloud = intent.getStringExtra(CLOUD_KEY)
        mPw = intent.getStringExtra(PW_KEY)
        mType = intent.getIntExtra(TYPE_KEY, 0)

        mViewBinding.mCloud.text = mCloud
        mViewBinding.mPw.text = mPw
        // Type 1 means forgot password, 2 means change password, and any other value, including
        // the default 0, shows the registration texts; e.g. start(ctx, c, p) gives the title "注册".
        when (mType) {
            1 -> {
                mViewBinding.mTitle.text = "忘记密码"
                mViewBinding.mTip.text = "恭喜您，修改密码成功！"
            }

            2 -> {
                mViewBinding.mTitle.text = "修改密码"
                mViewBinding.mTip.text = "恭喜您，修改密码成功！"
            }

            else -> {
                mViewBinding.mTitle.text = "注册"
                mViewBinding.mTip.text = "恭喜您，注册成功！"
            }
        }


        onClick(View.OnClickListener {
            when (it.id) {

                mViewBinding.mIvPw.id -> {

                    // A null transformation means the password is shown as plain text, so tapping
                    // masks it and shows the closed-eye icon; otherwise the mask is removed and
                    // the open-eye icon returns.
                    if (mViewBinding.mPw.transformationMethod == null) {
                        mViewBinding.mPw.transformationMethod =
                            PasswordTransformationMethod.getInstance()
                        mViewBinding.mIvPw.setImageResource(R.mipmap.ic_login_close_eye)
                    } else {
                        mViewBinding.mPw.transformationMethod = null
                        mViewBinding.mIvPw.setImageResource(R.mipmap.ic_login_eye)
                    }
                }

                mViewBinding.mLogin.id -> {
                    showLoadingDialog()
                    // The reply comes back asynchronously through loginSuccess or loginError,
                    // observed in initData, which hide this dialog.
                    mLoginViewModel.login(mCloud!!, mPw!!)
                }

                mViewBinding.mBack.id -> {
                    back()
                }
            }
        }, mViewBinding.mIvPw, mViewBinding.mLogin, mViewBinding.mBack)
    }

    override fun useEdgeToEdge() = true

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mLoginViewModel.loginSuccess.observe(this) { vo ->
            hideLoadingDialog()
            // The password stored is the trimmed text shown on screen, which initView set from the
            // intent's password.
            setUserInfo(mViewBinding.mPw.text.toString().trim(), vo)

        }
        mLoginViewModel.loginError.observe(this) {
            hideLoadingDialog()
        }
    }

    private fun setUserInfo(password: String, userInfoVo: UserInfoVo) {
        // A missing userName is passed on as an empty string.
        LoginUtils.loginSuccess(userInfoVo.userName ?: "")
        UserDbUtils.saveUser(password, userInfoVo)
        startActivity(Intent(this, HomeActivity::class.java))
        // finishAffinity also closes the activities below this one in the task, so back from home
        // cannot return to the register flow; back() finishes only this page.
        finishAffinity()
    }

    private fun back() {

        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }

    /**
     * The back key is routed to back() so it lands on home rather than the previous screen;
     * returning true consumes the event.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back()
            return true
        }

        return super.onKeyDown(keyCode, event)
    }


    companion object {
        const val CLOUD_KEY = "cloud"
        const val PW_KEY = "pw"
        const val TYPE_KEY = "type"

        /**
         * type defaults to 0, which selects the registration texts.
         */
        fun start(context: Context, cloud: String, pw: String, type: Int = 0) {
            val intent = Intent(context, RegisterSuccessActivity::class.java)
            intent.putExtra(CLOUD_KEY, cloud)
            intent.putExtra(PW_KEY, pw)
            intent.putExtra(TYPE_KEY, type)
            context.startActivity(intent)
        }
    }
}
