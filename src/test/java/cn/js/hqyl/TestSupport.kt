package cn.js.hqyl

import android.os.Looper
import cn.js.hqyl.db.User
import cn.js.hqyl.db.UserDbUtils
import cn.js.hqyl.utils.LoginUtils
import cn.js.hqyl.vm.LoginViewModel
import cn.js.hqyl.vo.UserInfoVo
import org.robolectric.Shadows.shadowOf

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
