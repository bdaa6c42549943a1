/*
 * Calls qrCodeloginFail with k and returns the response's data() value.
 */
package cn.js.hqyl.vm

import com.belviro.collect_library.http.RetrofitManager

internal class QrCodeloginFailCall(private val k: String) {
    suspend operator fun invoke() =
        RetrofitManager.getApiService(LoginServer::class.java).qrCodeloginFail(k).data()
}
