/*
 * Requests a phone-login validation code from LoginServer using the phone, token and check code,
 * and returns the String that data() yields.
 */
package cn.js.hqyl.vm

import com.belviro.collect_library.http.RetrofitManager

suspend fun LoginRequestRepo.fetchPhoneLoginValidateCode(phone: String, token: String, checkCode: String): String {
    return RetrofitManager.getApiService(LoginServer::class.java).getPhoneLoginValidateCode(phone, token, checkCode).data()
}
