/*
 * Fetches pass-through info for the current logged-in user from LoginServer.
 */
package cn.js.hqyl.vm

import cn.js.hqyl.utils.LoginUtils
import cn.js.hqyl.view.home.entity.PassThroughInfo
import com.belviro.collect_library.http.RetrofitManager

suspend fun LoginRequestRepo.fetchPassThroughInfo():PassThroughInfo {
    // A missing user name is sent as an empty string, and a missing user sends a null ssoid.
    return RetrofitManager.getApiService(LoginServer::class.java).getPassThroughInfo(
        3, LoginUtils.getUserName() ?: "", LoginUtils.getUser()?.ssoid
    ).data()
}
