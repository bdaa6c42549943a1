/*
 * Runs a login screen with two modes: account and password (mode 0) or phone and verification code
 * (mode 1), picked by the two tab views and kept in LoginFlage. One click dispatcher in initView
 * checks the inputs and the privacy box, shows the loading dialog and calls the matching
 * LoginViewModel method. The LiveData observers in initData hide the dialog and, on success, save
 * the user through UserDbUtils, mark the login in LoginUtils, post Event.LoginSuccess on the event
 * bus and finish. Saved accounts load in a coroutine into userList and LoginUserAdapter, which
 * backs a drop-down PopupWindow built in initAccountPop. An Event.SendCode from the bus starts the
 * ViewModel countdown, whose values relabel and lock the get-code button.
 */
package cn.js.hqyl.view.login

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.js.hqyl.R
import cn.js.hqyl.databinding.ActivityLoginBinding
import cn.js.hqyl.db.User
import cn.js.hqyl.db.UserDbUtils
import cn.js.hqyl.utils.CommonAdapterHelper
import cn.js.hqyl.utils.EventBusUtil
import cn.js.hqyl.utils.LoginUtils
import cn.js.hqyl.view.base.BaseVBActivity
import cn.js.hqyl.view.common.CommonWebActivity
import cn.js.hqyl.view.home.listeners.RxViewUtil
import cn.js.hqyl.vm.LoginViewModel
import cn.js.hqyl.vo.Event
import cn.js.hqyl.vo.UserInfoVo
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belviro.android.news.adapter.LoginUserAdapter
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *
 * 登录
 *
 * */
class LoginActivity : BaseVBActivity<ActivityLoginBinding>(), View.OnFocusChangeListener, TextWatcher {
    /**
     * Left empty, like onTextChanged; only afterTextChanged does work for this TextWatcher.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Tracks the privacy checkbox. Login stops with a toast while this is false, and it starts
     * false, so each new screen must be ticked first.
     */
    private var mCheckRules = false
    private var blueLine: View? = null

    /**
     * Holds the drop-down layout inflated in initAccountPop; it must be set before initPop passes
     * it to the PopupWindow.
     */
    private var popupWindowView: View? = null
    private var accountPopupWindow: PopupWindow? = null    //账号下拉框
    /**
     * Login mode: 0 is account and password, 1 is phone and code. It picks the ViewModel call made
     * by the login button and decides whether the password clear button may appear.
     */
    private var LoginFlage = 0
    override fun useEventBus(): Boolean = true
    override fun useEdgeToEdge(): Boolean {
        return true
    }

    override fun getViewBinding(): ActivityLoginBinding =
        ActivityLoginBinding.inflate(layoutInflater);

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }

    private val mLoginViewModel: LoginViewModel by lazy {
        ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    /**
     * Starts empty and is replaced by the database list in initData and after each delete, so the
     * drop-down button does nothing until accounts have loaded.
     */
    var userList: MutableList<User>? = ArrayList()
    val mLoginUserAdapter: LoginUserAdapter by lazy { LoginUserAdapter() }

    override fun initView(savedInstanceState: Bundle?) {

        setNotEnterSystemBars(mViewBinding.main)

        initAccountPop()
        // One listener serves all thirteen views listed after the lambda, and each branch matches
        // on the clicked view's id.
        onClick({ v ->
            when (v.id) {
                mViewBinding.mBack.id -> finish()
                mViewBinding.mIvCheck.id -> checkPrivacy()
                mViewBinding.mIvDelete.id -> mViewBinding.mCloud.setText("")
                mViewBinding.mPwDelete.id -> mViewBinding.mPw.setText("")
                mViewBinding.mIvEye.id ->
                    if (mViewBinding.mPw.transformationMethod == null) {
                        mViewBinding.mPw.transformationMethod =
                            PasswordTransformationMethod.getInstance()
                        mViewBinding.mIvEye.setImageResource(R.mipmap.ic_login_close_eye);
                    } else {
                        mViewBinding.mPw.transformationMethod = null
                        mViewBinding.mIvEye.setImageResource(R.mipmap.ic_login_eye);
                    }

                // The checks run in order: blank account (trimmed), empty password (not trimmed,
                // so spaces count), then the privacy box. The first failure toasts and returns
                // before showing the dialog, so the dialog only appears when a request is sent.
                mViewBinding.mLogin.id -> {
                    hideSoftInputView()
                    val username = mViewBinding.mCloud.text.toString().trim()
                    if (username.isEmpty()) {
                        ToastUtils.showShort("请输入云号");
                        return@onClick
                    }
                    val password = mViewBinding.mPw.text.toString()
                    if (password.isEmpty()) {
                        ToastUtils.showShort("请输入密码");
                        return@onClick
                    }
                    if (!mCheckRules) {
                        ToastUtils.showShort("您尚未勾选隐私政策，请阅读并勾选")
                        return@onClick
                    }

                    showLoadingDialog()
                    if (LoginFlage == 0) {
                        mLoginViewModel.login(username, password)
                    } else {
                        // In code mode the same fields are reused, with mCloud holding the phone
                        // and mPw the code. loginCode takes them in (code, phone) order.
                        mLoginViewModel.loginCode(password, username)
                    }
                }
                mViewBinding.mForgotPw.id -> ForgotPasswordActivity.start(this, 2)
                mViewBinding.mRegister.id -> RegisterActivity.start(this)
                mViewBinding.mPrivacyLink.id -> {
                    // 跳转到隐私政策
                    CommonWebActivity.start(this, "http://app.example/apis/hmcsHmdc/privatePolicy.html", "隐私政策")
                }

                mViewBinding.rlShowAccount.id -> {
                    // The icon switches to its open state even when the list is empty and no popup
                    // opens; the popup's dismiss listener sets it back.
                    mViewBinding.showAccount.setImageResource(R.mipmap.showing_account)
                    if (userList == null || userList?.isEmpty() != false) {
                        return@onClick
                    }
                    showAccountPop()
                }

                mViewBinding.mLogin1.id -> {
                    // Here the layout switches before the flag changes, while the mode-1 branch
                    // sets the flag first. Both only finish once both lines have run.
                    chakeLoginLayout(0)
                    LoginFlage = 0
                }

                mViewBinding.mLogin2.id -> {
                    LoginFlage = 1
                    chakeLoginLayout(1)
                }

                mViewBinding.mIvEye2.id -> {
                    // mIvEye2 acts as the get-code button in code mode. Only text that passes
                    // RegexUtils.isMobileSimple opens VcDialogActivity, with the trimmed phone and
                    // the value 3.
                    if (!RegexUtils.isMobileSimple(
                            mViewBinding.mCloud.text.toString()
                        )
                    ) {
                        ToastUtils.showShort("请输入有效手机号")
                        return@onClick
                    }
                    VcDialogActivity.start(this, mViewBinding.mCloud.text.toString().trim(), 3)
                }
            }
        },
            mViewBinding.mBack,
            mViewBinding.mIvDelete,
            mViewBinding.mIvCheck,
            mViewBinding.mPwDelete,
            mViewBinding.mIvEye,
            mViewBinding.mLogin,
            mViewBinding.mForgotPw,
            mViewBinding.mRegister,
            mViewBinding.rlShowAccount,
            mViewBinding.mLogin1,
            mViewBinding.mLogin2,
            mViewBinding.mIvEye2,
            mViewBinding.mPrivacyLink
        )
        initEdit()
    }

    /**
     * Swaps visible controls, tab colours, underlines, hints and input types between the modes;
     * any value other than 0 or 1 changes nothing. Mode 1 also clears both fields, so the account
     * and password are not carried into the phone and code fields.
     */
    private fun chakeLoginLayout(chake: Int) {
        if (chake == 0) {
            mViewBinding.rlShowAccount.visibility = View.VISIBLE
            mViewBinding.mIvEye.visibility = View.VISIBLE
            mViewBinding.mPwDelete.visibility = View.VISIBLE
            mViewBinding.showAccount.visibility = View.VISIBLE
            mViewBinding.mIvEye2.visibility = View.GONE
            mViewBinding.mLogin1.setTextColor(Color.parseColor("#C71801"))
            mViewBinding.mLogin2.setTextColor(Color.parseColor("#999999"))
            mViewBinding.mPw.hint = "请输入密码"
            mViewBinding.mCloud.hint = "请输入云号"
            mViewBinding.mPw.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            mViewBinding.mLoginLne1.setBackgroundColor(Color.parseColor("#C71801"))
            mViewBinding.mLoginLne2.setBackgroundColor(Color.parseColor("#FFFFFFFF"))
            // This coroutine fills the fields after the method returns, restoring the last saved
            // user (if any) shortly after switching back to mode 0.
            lifecycleScope.launch {
                // 显示上个用户名
                val user: User? = LoginUtils.getUser()
                if (null != user) {
                    mViewBinding.mCloud.setText(user.userName)
                    mViewBinding.mPw.setText(user.passWord)
                }
            }
        } else if (chake == 1) {
            mViewBinding.rlShowAccount.visibility = View.GONE
            mViewBinding.mIvEye.visibility = View.GONE
            mViewBinding.mPwDelete.visibility = View.GONE
            mViewBinding.showAccount.visibility = View.GONE
            mViewBinding.mIvEye2.visibility = View.VISIBLE
            mViewBinding.mCloud.setText("")
            mViewBinding.mPw.setText("")
            mViewBinding.mPw.hint = "请输入验证码"
            mViewBinding.mCloud.hint = "请输入手机号"
            // A number-only keyboard is used for the verification code.
            mViewBinding.mPw.inputType =
                InputType.TYPE_CLASS_NUMBER
            mViewBinding.mLogin1.setTextColor(Color.parseColor("#999999"))
            mViewBinding.mLogin2.setTextColor(Color.parseColor("#C71801"))
            mViewBinding.mLoginLne1.setBackgroundColor(Color.parseColor("#FFFFFFFF"))
            mViewBinding.mLoginLne2.setBackgroundColor(Color.parseColor("#C71801"))
        }
    }

    /**
     * The activity itself listens to both fields. Focus changes recolour the matching underline,
     * and text changes toggle the clear buttons.
     */
    private fun initEdit() {
        mViewBinding.mCloud.onFocusChangeListener = this
        mViewBinding.mPw.onFocusChangeListener = this
        mViewBinding.mCloud.addTextChangedListener(this)
        mViewBinding.mPw.addTextChangedListener(this)
    }

    private fun checkPrivacy() {
        // The icon is chosen from the old value before the flip. For example, false shows the
        // ticked icon and then becomes true.
        mViewBinding.mIvCheck.setImageResource(if (mCheckRules) R.mipmap.ic_login_no else R.mipmap.ic_login_yes)
        mCheckRules = !mCheckRules
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // Only the two input fields have underlines; focus events from any other view are ignored.
        val targetView: View? = when (v.id) {
            R.id.mCloud -> mViewBinding.mCloudLine
            R.id.mPw -> mViewBinding.mPwLine
            else -> null
        }

        targetView?.setBackgroundColor(
            if (hasFocus) {
                ContextCompat.getColor(this, R.color.cC71801)
            } else {
                ContextCompat.getColor(this, R.color.cF2F4F7)
            }
        )
    }

    /**
     * Both fields are checked again after either one changes, so each clear button follows its own
     * field. INVISIBLE keeps the button's space in the layout.
     */
    override fun afterTextChanged(s: Editable?) {

        if (mViewBinding.mCloud.text.toString().isNotEmpty()) {
            mViewBinding.mIvDelete.visibility = View.VISIBLE
        } else {
            mViewBinding.mIvDelete.visibility = View.INVISIBLE
        }

        if (mViewBinding.mPw.text.toString().isNotEmpty()) {
            // In code mode the password clear button is never made visible here. Emptying the
            // field still sets it to INVISIBLE rather than the GONE set by chakeLoginLayout.
            if (LoginFlage == 0) {
                mViewBinding.mPwDelete.visibility = View.VISIBLE
            }
        } else {
            mViewBinding.mPwDelete.visibility = View.INVISIBLE
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Fills the fields from the last user, then loads every saved account into the adapter.
        // Both run on the lifecycle scope, so they stop if the activity is destroyed.
        lifecycleScope.launch {
            // 显示上个用户名
            val user: User? = LoginUtils.getUser()
            if (null != user) {
                mViewBinding.mCloud.setText(user.userName)
                mViewBinding.mPw.setText(user.passWord)
            }
            // 查询所有账号
            val usersList = LoginUtils.getUsersList()
            if (null != usersList) {
                userList = usersList as MutableList<User>
                mLoginUserAdapter.setNewData(userList)
            }
        }
        // The password saved with the user is read from the field when success arrives, then
        // trimmed.
        mLoginViewModel.loginSuccess.observe(this) { data ->
            hideLoadingDialog();
            // Success case
            setUserInfo(mViewBinding.mPw.text.toString().trim(), data)
        }
        mLoginViewModel.loginError.observe(this) {
            hideLoadingDialog();
        }

        // 验证码登录
        mLoginViewModel.loginCodeSuccess.observe(this) { data ->
            hideLoadingDialog();
            LogUtils.e("loginCodeSuccess", data.ssoid)
            // Code login stores an empty password, so picking this account from the drop-down
            // later fills an empty password field.
            UserDbUtils.saveUser("", data)
            LoginUtils.loginSuccess(data.userName ?: "")
            // Success case
            EventBusUtil.post(Event.LoginSuccess(data))
            finish()
        }
        mLoginViewModel.loginCodeError.observe(this) {
            hideLoadingDialog();
        }
        // Positive seconds show the remaining time and make the button unclickable. Zero leaves
        // the label alone; isCountdownFinished restores it instead.
        mLoginViewModel.countdownTime.observe(this) { it ->
            if (it > 0) {
                mViewBinding.mIvEye2.text = "${it}秒后重试"
                mViewBinding.mIvEye2.isClickable = false
            }
        }
        mLoginViewModel.isCountdownFinished.observe(this) { it ->
            if (it) {
                mViewBinding.mIvEye2.text = "获取验证码"
                mViewBinding.mIvEye2.isClickable = true
            }
        }

    }

    /**
     * Records the login, saves the account with its password, notifies subscribers through the
     * event bus and closes the screen, in that order.
     */
    private fun setUserInfo(password: String, userInfoVo: UserInfoVo) {
        LoginUtils.loginSuccess(userInfoVo.userName ?: "")
        UserDbUtils.saveUser(password, userInfoVo)
        EventBusUtil.post(Event.LoginSuccess(userInfoVo))
        finish()
    }

    private fun initPop() {
        // The last argument makes the popup focusable. Together with outside touch it lets a tap
        // elsewhere dismiss it, which fires the listener that resets the arrow icon.
        accountPopupWindow = PopupWindow(
            popupWindowView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            setBackgroundDrawable(BitmapDrawable()) // 设置背景
        }


        accountPopupWindow?.isFocusable = true
        accountPopupWindow?.isOutsideTouchable = true
        accountPopupWindow?.setOnDismissListener {
            mViewBinding.showAccount.setImageResource(R.mipmap.show_account)
        }
    }

    /**
     * 显示下拉账号
     */
    private fun showAccountPop() {
        // Normally already built by initAccountPop, so the same popup is reused; it opens under
        // mClCloud.
        if (accountPopupWindow == null) {
            initPop()                                 //初始化popup
        }
        accountPopupWindow!!.showAsDropDown(mViewBinding.mClCloud)

    }


    /**
     * 初始化账号下拉框
     */
    private fun initAccountPop() {
        // Inflated with no parent, so the popup's own MATCH_PARENT by WRAP_CONTENT size applies.
        popupWindowView = layoutInflater.inflate(R.layout.account_pop, null, false)
        val currentListView = popupWindowView?.findViewById<View>(R.id.accountListview) as RecyclerView
        // Attaches the adapter to the list with a vertical layout manager and an empty-state
        // layout showing the given text.
        CommonAdapterHelper.Builder(this)
            .setRecyclerView(currentListView, LinearLayoutManager(this))
            .setNoDataTextStr("暂无数据")
            .setAdapter(mLoginUserAdapter)
            .setNoDataView(R.layout.empty_record_layout)
            .build()

        // When RxViewUtil.isFastDoubleClick returns true for this position and 500, the click is
        // ignored.
        mLoginUserAdapter.setOnItemChildClickListener { _: BaseQuickAdapter<*, *>?, view: View, position: Int ->
            if (RxViewUtil.isFastDoubleClick(position, 500)) {
            } else {
                // The account is read before any delete, so its name is still available to
                // UserDbUtils.deleteUser.
                val user: User = mLoginUserAdapter.data[position]
                when (view.id) {
                    R.id.rlDeleteAccount, R.id.deleteAccount -> {
                        UserDbUtils.deleteUser(user.userName)
                        // The reload finishes after the popup below is already dismissed, so the
                        // next opening shows the updated list.
                        lifecycleScope.launch {
                            // 查询所有账号
                            val usersList = LoginUtils.getUsersList()
                            if (null != usersList) {
                                userList = usersList as MutableList<User>
                                mLoginUserAdapter.setNewData(userList)
                                mLoginUserAdapter.notifyDataSetChanged()

                            }
                        }
                        // 关闭下拉框
                        accountPopupWindow?.let {
                            if (it.isShowing) {
                                it.dismiss()
                            }
                        }

                    }
                    // Fills both fields with the stored name and password, then closes the
                    // drop-down.
                    R.id.rlContent -> {
                        // 填入所选账号
                        mViewBinding.mCloud.setText(user.userName)
                        mViewBinding.mPw.setText(user.passWord)

                        // 关闭下拉框
                        accountPopupWindow?.let {
                            if (it.isShowing) {
                                it.dismiss()
                            }
                        }

                    }

                    else -> {}
                }
            }
        }

        // Builds the popup once at startup, so showAccountPop's null check only matters if it was
        // never created.
        initPop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//接收事件
    @Suppress("unused")
    fun sendCodeSuccess(event: Event.SendCode) {
        // Event.SendCode is delivered on the main thread and starts a countdown of 1 × 60 × 1000 =
        // 60,000 ms, which drives the countdownTime and isCountdownFinished observers.
        mLoginViewModel.startCountdown(1 * 60 * 1000L)
    }

}
