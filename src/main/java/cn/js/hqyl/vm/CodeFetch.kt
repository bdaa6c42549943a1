/*
 * Suspends while getCode requests a code for the phone with the token and check code, then returns
 * the unwrapped string.
 */
package cn.js.hqyl.vm

import com.belviro.collect_library.http.RetrofitManager

suspend fun fetchCode(
    phone: String,
    token: String,
    checkCode: String
): String {
    return RetrofitManager.getApiService(LoginServer::class.java)
        .getCode(
            phone,
            token,
            checkCode
        )
        .data()
}
