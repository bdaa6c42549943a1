/*
 * Takes the same arguments as fetchCode but calls getCodePath, then suspends and returns the
 * unwrapped string.
 */
package cn.js.hqyl.vm

import com.belviro.collect_library.http.RetrofitManager

suspend fun fetchCodePath(
    phone: String,
    token: String,
    checkCode: String
): String {
    return RetrofitManager.getApiService(LoginServer::class.java)
        .getCodePath(
            phone,
            token,
            checkCode
        )
        .data()
}
