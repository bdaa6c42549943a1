/*
 * Sends userName with nickname and headpic, either of which may be null, to updateInfo and returns
 * the response's data().
 */
package cn.js.hqyl.vm

import com.belviro.collect_library.http.RetrofitManager

    suspend fun updateInfo(
        userName: String,
        nickname: String?,
        headpic: String?
    ) = RetrofitManager.getApiService(LoginServer::class.java)
        .updateInfo(userName, nickname, headpic).data()
