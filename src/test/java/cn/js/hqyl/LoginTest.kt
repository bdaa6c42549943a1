/*
 * Drives the login, registration, captcha dialog and password-change screens through their views
 * against TestServer.server, then checks what ends up in the user database, LoginUtils' session,
 * the push alias and EventBus. setUp empties the stored User box, ends any session and registers
 * an Events collector for LoginSuccess and SendCode posts. tearDown unregisters it, so events.got
 * only holds posts from the running test. SMS codes come from the server through
 * smsThroughCaptcha, which answers the captcha dialog with the server's own answer for its latest
 * token. newUser creates accounts through LoginViewModel alone, with no screen involved.
 */
package cn.js.hqyl

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.js.hqyl.db.ObjectBox
import cn.js.hqyl.db.User
import cn.js.hqyl.db.UserDbUtils
import cn.js.hqyl.utils.LoginUtils
import cn.js.hqyl.view.common.CommonWebActivity
import cn.js.hqyl.view.home.activity.HomeActivity
import cn.js.hqyl.view.home.entity.PassThroughInfo
import cn.js.hqyl.view.login.ForgotPasswordActivity
import cn.js.hqyl.view.login.LoginActivity
import cn.js.hqyl.view.login.RegisterActivity
import cn.js.hqyl.view.login.RegisterSuccessActivity
import cn.js.hqyl.view.login.VcDialogActivity
import cn.js.hqyl.vm.LoginViewModel
import cn.js.hqyl.vo.CodeImageVo
import cn.js.hqyl.vo.Event
import cn.js.hqyl.vo.RegisterParam
import com.igexin.sdk.PushManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * A getter, so TestServer.server is read on every use rather than stored once per instance.
     */
    private val server get() = TestServer.server
    private val events = Events()

    /**
     * EventBus subscriber for the tests: got keeps each LoginSuccess and SendCode post in arrival
     * order, and tests pick them out by type.
     */
    class Events {
        val got = mutableListOf<Any>()
        @Subscribe fun on(e: Event.LoginSuccess) { got += e }
        @Subscribe fun on(e: Event.SendCode) { got += e }
    }

    @Before
    fun setUp() {
        // The value is discarded; the read only makes sure TestServer.server has been touched
        // before the database and session are reset.
        server
        // Emptying the User box and ending the session keeps saved accounts and logins of an
        // earlier test out of this one. The five-account list and the prefilled fields depend on
        // that empty start.
        ObjectBox.store.boxFor(User::class.java).removeAll()
        LoginUtils.loginOut()
        // Registered here and unregistered in tearDown, so events.got only ever holds posts made
        // during the current test.
        EventBus.getDefault().register(events)
    }

    @After
    fun tearDown() = EventBus.getDefault().unregister(events)

    /**
     * Five accounts are stored first. Logging in a sixth still keeps five, so old0, the earliest
     * saved, is dropped and seller01 is appended last.
     */
    @Test
    fun loginWithCloudNumberKeepsFiveAccountsBindsAliasAndSendsSsoid() {
        repeat(5) { UserDbUtils.saveUser("Old12345", User().apply { userName = "old$it" }) }
        val login = open(LoginActivity::class.java)
        login.type(R.id.mCloud, "seller01")
        login.type(R.id.mPw, "Seller2024")
        // mIvCheck ticks the privacy box; without it mLogin only shows a toast and sends nothing.
        login.tap(R.id.mIvCheck)
        login.tap(R.id.mLogin)
        // The login answer arrives asynchronously; a successful one finishes LoginActivity, which
        // is what ends the wait.
        waitFor { login.isFinishing }
        assertEquals("Seller2024", LoginUtils.getUser()!!.passWord)
        assertEquals(listOf("old1", "old2", "old3", "old4", "seller01"), UserDbUtils.usersList.map { it.userName })
        // The push alias is bound to the cloud number of the account that logged in.
        assertEquals("seller01", PushManager.getInstance().alias)
        assertEquals("seller01", events.got.filterIsInstance<Event.LoginSuccess>().single().userInfoVo.userName)
        // The password typed above must not appear in any logged request line of the loginApp
        // call.
        assertPasswordNotInRequestLines("loginApp", "Seller2024")
        // the stand-in answers passThroughInfo only for a request carrying the session's SSOID
        var info: PassThroughInfo? = null
        // observeForever needs no lifecycle owner, so the observer gets getPassThroughInfo's
        // result although no screen hosts this view model. info only becomes non-null once the
        // server has answered with data.
        LoginViewModel().apply { getPassThroughInfoSuccess.observeForever { info = it } }.getPassThroughInfo()
        waitFor { info != null }
    }

    /**
     * mLogin2 switches the screen to phone login. In that mode mIvEye2 sends the code: it opens
     * the captcha dialog with type 3, then shows a countdown ending in 秒后重试 in place of its label.
     */
    @Test
    fun loginByPhoneWithSmsCodeFromCaptchaDialog() {
        val login = open(LoginActivity::class.java)
        login.tap(R.id.mLogin2)
        login.type(R.id.mCloud, "13800000001")
        login.tap(R.id.mIvEye2)
        login.type(R.id.mPw, smsThroughCaptcha(login, "13800000001", 3))
        assertTrue(login.text(R.id.mIvEye2).endsWith("秒后重试"))
        login.tap(R.id.mIvCheck)
        login.tap(R.id.mLogin)
        waitFor { login.isFinishing }
        // The phone number resolves to the seller01 account on the server, so the session and push
        // alias carry the cloud number, not the phone.
        assertEquals("seller01", LoginUtils.getUser()!!.userName)
        assertTrue(LoginUtils.isUserLoggedIn())
        assertEquals("seller01", PushManager.getInstance().alias)
    }

    /**
     * bob is saved last and is the last to log in, so after logout the screen prefills bob's name
     * and stored password. The dropdown still lists the accounts in save order, alice first.
     */
    @Test
    fun savedAccountsLastFilledPickAndDelete() {
        UserDbUtils.saveUser("Alice123", User().apply { userName = "alice"; nickName = "Alice" })
        UserDbUtils.saveUser("Bob12345", User().apply { userName = "bob"; nickName = "Bob" })
        LoginUtils.loginSuccess("bob")
        LoginUtils.loginOut()
        val login = open(LoginActivity::class.java)
        assertEquals("bob", login.text(R.id.mCloud))
        assertEquals("Bob12345", login.text(R.id.mPw))

        login.tap(R.id.rlShowAccount)
        // The dropdown is a PopupWindow, so it is found through the application's shadow rather
        // than the activity's view tree.
        val pop = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(pop.isShowing)
        val list = pop.contentView.findViewById<RecyclerView>(R.id.accountListview)!!
        // findViewHolderForAdapterPosition returns null for a position with no bound holder, so
        // row fails at once if that row was not laid out.
        fun row(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView
        assertEquals("Alice", row(0).findViewById<TextView>(R.id.account_name)!!.text.toString())
        // Picking a row fills both fields from that account and closes the dropdown.
        row(0).findViewById<View>(R.id.rlContent)!!.performClick()
        assertEquals("alice", login.text(R.id.mCloud))
        assertEquals("Alice123", login.text(R.id.mPw))
        assertFalse(pop.isShowing)

        login.tap(R.id.rlShowAccount)
        // row still reads from the list found at the first opening. Idling the main looper after
        // deleting bob lets the removal reach both the database and the adapter before they are
        // checked.
        row(1).findViewById<View>(R.id.deleteAccount)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("alice"), UserDbUtils.usersList.map { it.userName })
        assertEquals(1, list.adapter!!.itemCount)
    }

    /**
     * mIvEye toggles the password field: a null transformationMethod means plain text, a non-null
     * one means masked. mIvDelete clears the cloud field and mPwDelete the password field.
     */
    @Test
    fun eyeClearPrivacyForgotAndRegisterLinks() {
        val login = open(LoginActivity::class.java)
        login.type(R.id.mCloud, "seller01")
        login.type(R.id.mPw, "Seller2024")
        login.tap(R.id.mIvEye)
        assertNull(login.findViewById<TextView>(R.id.mPw)!!.transformationMethod)
        login.tap(R.id.mIvDelete)
        login.tap(R.id.mIvEye)
        assertNotNull(login.findViewById<TextView>(R.id.mPw)!!.transformationMethod)
        assertEquals("", login.text(R.id.mCloud))
        login.tap(R.id.mPwDelete)
        assertEquals("", login.text(R.id.mPw))

        login.tap(R.id.mPrivacyLink)
        // nextStartedActivity removes the intent from the shadow's queue, so each call sees the
        // next launch only once.
        val web = shadowOf(login).nextStartedActivity
        assertEquals(CommonWebActivity::class.java.name, web.component!!.className)
        assertEquals("http://app.example/apis/hmcsHmdc/privatePolicy.html", web.getStringExtra("url"))
        assertEquals("隐私政策", web.getStringExtra("title"))
        login.tap(R.id.mForgotPw)
        // Opened from the login screen with no session, ForgotPasswordActivity shows the 忘记密码
        // title. Opened while logged in it shows 修改密码, as the change-mode test checks.
        val forgot = open(ForgotPasswordActivity::class.java, started(login, ForgotPasswordActivity::class.java))
        assertEquals("忘记密码", forgot.text(R.id.mTitle))
        login.tap(R.id.mRegister)
        started(login, RegisterActivity::class.java)
    }

    /**
     * The checks come in this order. An empty cloud number is refused first, then an unticked
     * privacy box, each with a toast and no request. Only then does the server's wrong-password
     * answer arrive, also as a toast, leaving the screen open and no session stored.
     */
    @Test
    fun loginRefusesEmptyFieldsAndUntickedPrivacyAndShowsWrongPassword() {
        val login = open(LoginActivity::class.java)
        login.type(R.id.mCloud, "")
        login.tap(R.id.mLogin)
        assertEquals("请输入云号", toast())
        login.type(R.id.mCloud, "seller01")
        login.type(R.id.mPw, "Wrong2024")
        login.tap(R.id.mIvEye)
        login.tap(R.id.mLogin)
        assertEquals("您尚未勾选隐私政策，请阅读并勾选", toast())
        login.tap(R.id.mIvCheck)
        login.tap(R.id.mLogin)
        waitFor { toast() == "密码错误" }
        assertFalse(login.isFinishing)
        assertFalse(LoginUtils.isUserLoggedIn())
    }

    /**
     * A wrong captcha answer must reload the image under a new token, show a toast and send no
     * SMS. Only the answer for the reloaded token sends the code, and it posts exactly one
     * SendCode event.
     */
    @Test
    fun captchaImageWrongAnswerReloadsRightAnswerSendsCode() {
        val register = open(RegisterActivity::class.java)
        val phone = freshPhone()
        register.type(R.id.mPhone, phone)
        register.tap(R.id.mSendCode)
        // The last token before the dialog opens; waiting for a different one proves the dialog
        // fetched its own image rather than reusing an older one.
        val before = server.lastCaptchaToken()
        val dialog = open(VcDialogActivity::class.java, started(register, VcDialogActivity::class.java))
        waitFor { server.lastCaptchaToken() != before && imageShown(dialog) }
        val image = dialog.findViewById<ImageView>(R.id.mImage)!!
        val first = image.drawable
        dialog.type(R.id.mEdit, "0000")
        dialog.tap(R.id.mSure)
        // A reload sets a new Drawable instance, so comparing by identity detects it even if the
        // two pictures look alike.
        waitFor { image.drawable !== first }
        assertEquals("图形验证码错误", toast())
        assertFalse(dialog.isFinishing)
        assertNull(server.lastSmsCode(phone))
        Thread.sleep(500) // the user types the new answer
        // The server's answer for its latest token, which belongs to the reloaded image, not the
        // first one.
        dialog.type(R.id.mEdit, server.captchaAnswer(server.lastCaptchaToken())!!)
        dialog.tap(R.id.mSure)
        waitFor { dialog.isFinishing }
        assertNotNull(server.lastSmsCode(phone))
        assertEquals(1, events.got.filterIsInstance<Event.SendCode>().size)
    }

    /**
     * Registration asks for captcha type 1. The success screen shows the phone as the account with
     * the chosen password. Its login button stores those credentials, opens HomeActivity and
     * finishes.
     */
    @Test
    fun registerThenSuccessScreenShowsAccountAndLogsIn() {
        val register = open(RegisterActivity::class.java)
        val phone = freshPhone()
        register.type(R.id.mPhone, phone)
        register.tap(R.id.mSendCode)
        register.type(R.id.mVCode, smsThroughCaptcha(register, phone, 1))
        register.type(R.id.mPw, "Reg12345")
        register.tap(R.id.mIvCheck)
        register.tap(R.id.mRegister)
        waitFor { register.isFinishing }
        val done = open(RegisterSuccessActivity::class.java, started(register, RegisterSuccessActivity::class.java))
        assertEquals(phone, done.text(R.id.mCloud))
        assertEquals("Reg12345", done.text(R.id.mPw))
        // After one tap on mIvPw the password field is masked.
        done.tap(R.id.mIvPw)
        assertNotNull(done.findViewById<TextView>(R.id.mPw)!!.transformationMethod)
        done.tap(R.id.mLogin)
        waitFor { done.isFinishing }
        started(done, HomeActivity::class.java)
        assertEquals(phone, LoginUtils.getUser()!!.userName)
        assertEquals("Reg12345", LoginUtils.getUser()!!.passWord)

        // A fresh register screen checks where its agreement and privacy links lead; each tap
        // launches CommonWebActivity with the page as the url extra.
        val again = open(RegisterActivity::class.java)
        again.tap(R.id.mUra)
        assertEquals("http://portal.example/apis/hmcsHmdc/mobile_agreements.html",
            started(again, CommonWebActivity::class.java).getStringExtra("url"))
        again.tap(R.id.mPp)
        assertEquals("http://portal.example/apis/hmcsHmdc/privatePolicy.html",
            started(again, CommonWebActivity::class.java).getStringExtra("url"))
    }

    /**
     * With all fields filled but the privacy box unticked, registering stops at a toast and the
     * screen stays open.
     */
    @Test
    fun registerRefusesUntickedPrivacyBox() {
        val register = open(RegisterActivity::class.java)
        register.type(R.id.mPhone, freshPhone())
        register.type(R.id.mVCode, "123456")
        register.type(R.id.mPw, "Reg12345")
        register.tap(R.id.mRegister)
        assertEquals("请先阅读并同意隐私协议", toast())
        assertFalse(register.isFinishing)
    }

    /**
     * A type of 2 in the launch intent puts the screen in forgot mode, and the SMS code is
     * requested with captcha type 2. On success the screen only finishes, opening no success
     * screen, and the new password then works for a fresh login.
     */
    @Test
    fun forgotModeResetsPassword() {
        val phone = newUser("Old12345")
        val forgot = open(ForgotPasswordActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ForgotPasswordActivity::class.java).putExtra("type", 2))
        forgot.type(R.id.mPhone, phone)
        forgot.tap(R.id.mSendCode)
        forgot.type(R.id.mVCode, smsThroughCaptcha(forgot, phone, 2))
        forgot.type(R.id.mPw, "New12345")
        forgot.type(R.id.mPw2, "New12345")
        forgot.tap(R.id.mChange)
        waitFor { forgot.isFinishing }
        assertNull(shadowOf(forgot).nextStartedActivity)
        assertEquals(phone, loginAs(phone, "New12345").userName)
        assertPasswordNotInRequestLines("forgotPassWord", "New12345")
    }

    /** The app logs each request line (method and URL); a password goes in the body, not in the URL. */
    private fun assertPasswordNotInRequestLines(endpoint: String, password: String) {
        // Request lines are recognised by the "--> " marker in messages logged under the tag TAG.
        val lines = ShadowLog.getLogsForTag("TAG").map { it.msg }.filter { it.contains("--> ") }
        // Requiring one POST line for the endpoint keeps the next check from passing on an empty
        // log.
        assertTrue(lines.any { it.contains("--> POST") && it.contains(endpoint) })
        assertTrue(lines.none { it.contains(password) })
    }

    /**
     * Opened while logged in with no type extra, the screen is in change mode with the session's
     * phone prefilled. After the change the stored account holds the new password and a success
     * screen shows it. The session has ended.
     */
    @Test
    fun changeModeChangesPasswordUpdatesStoredAccount() {
        val phone = newUser("Old12345")
        loginAs(phone, "Old12345")
        val change = open(ForgotPasswordActivity::class.java)
        assertEquals("修改密码", change.text(R.id.mTitle))
        assertEquals(phone, change.text(R.id.mPhone))
        change.tap(R.id.mSendCode)
        change.type(R.id.mVCode, smsThroughCaptcha(change, phone, 2))
        change.type(R.id.mPw, "New12345")
        change.type(R.id.mPw2, "New12345")
        change.tap(R.id.mChange)
        waitFor { change.isFinishing }
        val done = open(RegisterSuccessActivity::class.java, started(change, RegisterSuccessActivity::class.java))
        assertEquals("修改密码", done.text(R.id.mTitle))
        assertEquals("New12345", done.text(R.id.mPw))
        assertEquals("New12345", UserDbUtils.getUser(phone)!!.passWord)
        assertFalse(LoginUtils.isUserLoggedIn())
    }

    /**
     * Each rejected password stops at the rule toast before any request. Ab1234 has six
     * characters, 12345678 has no letter, abcdefgh has no digit, and the last has 31 characters. A
     * valid password with a mismatched confirmation shows mPwTip instead, and the screen stays
     * open.
     */
    @Test
    fun passwordRuleAndConfirmationAreEnforcedBeforeSending() {
        val forgot = open(ForgotPasswordActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ForgotPasswordActivity::class.java).putExtra("type", 2))
        forgot.type(R.id.mPhone, "13800000001")
        forgot.type(R.id.mVCode, "123456")
        for (weak in listOf("Ab1234", "12345678", "abcdefgh", "Abc1234567890123456789012345678")) {
            forgot.type(R.id.mPw, weak)
            forgot.tap(R.id.mChange)
            forgot.tap(R.id.mPwEye)
            // The weak password is passed as the assertion message, so a failure names the value
            // that got through.
            assertEquals(weak, "需以字母开头，必填字母数字及特殊字符，长度8位以上", toast())
        }
        forgot.type(R.id.mPw, "Abc12345")
        forgot.type(R.id.mPw2, "Abc12346")
        forgot.tap(R.id.mChange)
        assertEquals(View.VISIBLE, forgot.findViewById<View>(R.id.mPwTip)!!.visibility)
        assertFalse(forgot.isFinishing)
    }

    // ---- helpers ----

    private fun imageShown(d: Activity) = d.findViewById<ImageView>(R.id.mImage)!!.drawable != null

    /** Answers the captcha dialog that [from] opened; returns the SMS code the stand-in sent. */
    private fun smsThroughCaptcha(from: Activity, phone: String, type: Int): String {
        // The dialog's launch intent carries the phone and the captcha type the caller chose.
        val intent = started(from, VcDialogActivity::class.java)
        assertEquals(phone, intent.getStringExtra("phone"))
        assertEquals(type, intent.getIntExtra("type", -1))
        val before = server.lastCaptchaToken()
        val dialog = open(VcDialogActivity::class.java, intent)
        // Waits for a token newer than before and a drawn image, so the answer typed next belongs
        // to this dialog's image.
        waitFor { server.lastCaptchaToken() != before && imageShown(dialog) }
        dialog.type(R.id.mEdit, server.captchaAnswer(server.lastCaptchaToken())!!)
        dialog.tap(R.id.mSure)
        waitFor { dialog.isFinishing }
        return server.lastSmsCode(phone)!!
    }

    /**
     * "139" followed by a value from the inclusive range 10000000..99999999 always gives an
     * 11-digit number, e.g. 139 + 45678901 = 13945678901. The random part keeps registrations on
     * the shared server from colliding with accounts made by earlier tests.
     */
    private fun freshPhone() = "139" + (10000000..99999999).random()

    /** Registers a new account at the stand-in through the app's own view model; returns its phone. */
    private fun newUser(password: String): String {
        // Each step waits for its LiveData. The captcha image gives a token, and the server's
        // answer for that token gets the SMS sent. That code then completes the registration.
        val phone = freshPhone()
        val vm = LoginViewModel()
        var image: CodeImageVo? = null
        var sent = false
        var registered = false
        vm.codeImageSuccess.observeForever { image = it }
        vm.codeSuccess.observeForever { sent = true }
        vm.registerSuccess.observeForever { registered = true }
        vm.getCodeImage()
        waitFor { image != null }
        // image is a captured var, so Kotlin cannot smart-cast it and each read needs !!.
        vm.getCode(phone, image!!.token!!, server.captchaAnswer(image!!.token)!!)
        waitFor { sent }
        vm.register(RegisterParam().also { it.phone = phone; it.password = password; it.validateCode = server.lastSmsCode(phone)!! })
        waitFor { registered }
        return phone
    }
}
