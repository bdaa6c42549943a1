/*
 * Submits a password reset to LoginServer with the new password, its confirmation, the validation
 * code and the phone, and returns the unwrapped data().
 */
package cn.js.hqyl.vm

import com.belviro.collect_library.http.RetrofitManager

class ForgotPassWordRequest(
    private val passWord: String,
    private val confirmPassword: String,
    private val validateCode: String,
    private val phone: String
){
   suspend operator fun invoke(): Any {
        return RetrofitManager.getApiService(
            LoginServer::class.java
        ).forgotPassWord(passWord, confirmPassword, validateCode, phone).data()
    }
}
