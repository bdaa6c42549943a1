/*
 * Records login state and the user name in the default SPUtils preferences. It also binds or
 * unbinds that name as the PushManager alias, using the top Activity as context. The user record
 * is looked up through UserDbUtils by the stored name.
 */
package cn.js.hqyl.utils

import cn.js.hqyl.db.User
import cn.js.hqyl.db.UserDbUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.igexin.sdk.PushManager

object LoginUtils {
    private val spUtils = SPUtils.getInstance()

    // 存储的键常量
    private const val USER_LOGIN = "userLogin"
    private const val USER_NAME = "userName"

    // 检查用户是否登录
    fun isUserLoggedIn(): Boolean {
        return spUtils.getBoolean(USER_LOGIN, false)
    }

    // 获取用户名
    fun getUserName(): String {
        return spUtils.getString(USER_NAME, "")
    }

    // 用户成功登录
    fun loginSuccess(userName: String) {
        spUtils.put(USER_LOGIN, true)
        spUtils.put(USER_NAME, userName)
        PushManager.getInstance().bindAlias(ActivityUtils.getTopActivity(), userName)
    }

    // 用户登出
    fun loginOut() {
        // Only the login flag is cleared. The stored name stays, and unBindAlias reads it through
        // getUserName, so getUser can still find that user afterward.
        spUtils.put(USER_LOGIN, false)
        PushManager.getInstance().unBindAlias(ActivityUtils.getTopActivity(), getUserName(), false)
    }

    fun getUser(): User? {
        return UserDbUtils.getUser(getUserName())
    }

    fun getUsersList(): List<User> {
        return UserDbUtils.usersList
    }

    /**
     * These JvmName getters expose user and userName to Java as user() and userName().
     */
    @get:JvmName("user") val user get() = getUser()
    @get:JvmName("userName") val userName get() = getUserName()

}
