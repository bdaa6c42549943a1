package cn.js.hqyl.vm

import cn.js.hqyl.utils.LoginUtils
import cn.js.hqyl.view.home.entity.PassThroughInfo
import com.belviro.collect_library.http.RetrofitManager

suspend fun LoginRequestRepo.fetchPassThroughInfo():PassThroughInfo {
    val loginServer = RetrofitManager.getApiService(LoginServer::class.java)
    // A missing user name is sent as an empty string; ssoid stays null without a stored user.
    return loginServer.getPassThroughInfo(
        3, LoginUtils.getUserName() ?: "", LoginUtils.getUser()?.ssoid
    ).data()
}
