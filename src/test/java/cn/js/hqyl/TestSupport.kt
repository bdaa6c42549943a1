package cn.js.hqyl

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import cn.js.hqyl.db.User
import cn.js.hqyl.db.UserDbUtils
import cn.js.hqyl.utils.LoginUtils
import cn.js.hqyl.vm.LoginViewModel
import cn.js.hqyl.vo.UserInfoVo
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Idles the main looper until [done] holds: requests run on IO threads and answer on the main thread. */
fun waitFor(seconds: Long = 10, done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** Logs in through the app's own LoginViewModel against the stand-in and keeps the user as LoginActivity does. */
fun loginAs(userName: String = "seller01", password: String = "Seller2024"): User {
    TestServer.server
    var user: UserInfoVo? = null
    LoginViewModel().apply { loginSuccess.observeForever { user = it } }.login(userName, password)
    waitFor { user != null }
    LoginUtils.loginSuccess(user!!.userName)
    UserDbUtils.saveUser(password, user!!)
    return LoginUtils.getUser()!!
}

fun <T : Activity> open(c: Class<T>, intent: Intent? = null): T = Robolectric.buildActivity(c, intent).setup().get()

/** The screen [from] started, checked to be [c]. */
fun started(from: Activity, c: Class<*>): Intent {
    val i = shadowOf(from).nextStartedActivity
    assertEquals(c.name, i.component!!.className)
    return i
}

fun Activity.type(id: Int, s: String) = findViewById<TextView>(id)!!.setText(s)

fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

fun Activity.tap(id: Int) {
    findViewById<View>(id)!!.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** The text of the latest toast (ToastUtils shows it in its own view). */
fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
