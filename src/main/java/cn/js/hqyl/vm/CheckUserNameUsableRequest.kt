/*
 * Asks LoginServer whether the given userName can be used and returns the Boolean unwrapped by
 * data().
 */
package cn.js.hqyl.vm

import com.belviro.collect_library.http.RetrofitManager

/**
 * I : 账号可用性校验Request
 */
class CheckUserNameUsableRequest(
    private val userName: String
){
   suspend operator fun invoke(): Boolean {
        return RetrofitManager.getApiService(
            LoginServer::class.java
        ).checkUserNameUsable(userName).data()
    }
}
