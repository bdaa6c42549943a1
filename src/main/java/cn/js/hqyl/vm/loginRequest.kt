/*
 * Suspends while LoginServer.login is called with the user name and password, then returns the
 * UserInfoVo that data() yields.
 */
package cn.js.hqyl.vm

import cn.js.hqyl.vo.UserInfoVo

import com.belviro.collect_library.http.RetrofitManager

suspend fun loginRequest(userName: String, password: String): UserInfoVo {
    return RetrofitManager.getApiService(LoginServer::class.java)
            .login(userName, password)
            .data()

}
