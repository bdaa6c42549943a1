package cn.js.hqyl.vm

import com.belviro.collect_library.http.RetrofitManager

/**
 * Phone, token and check code go out unchecked; blank values still reach the server.
 */
suspend fun LoginRequestRepo.fetchPhoneLoginValidateCode(phone: String, token: String, checkCode: String): String {
    val loginServer = RetrofitManager.getApiService(LoginServer::class.java)
    return loginServer.getPhoneLoginValidateCode(phone, token, checkCode).data()
}
