/*
 * Suspends while LoginServer.loginCode is called with the code and the phone, in that order, and
 * returns the UserInfoVo that data() yields.
 */
package cn.js.hqyl.vm

import cn.js.hqyl.vo.UserInfoVo

import com.belviro.collect_library.http.RetrofitManager

suspend fun loginCodeRequest(code: String, phone: String): UserInfoVo {
    return RetrofitManager.getApiService(LoginServer::class.java)
            .loginCode(code, phone)
            .data()

}
