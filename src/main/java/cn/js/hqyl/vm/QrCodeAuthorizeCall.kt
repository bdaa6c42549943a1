/*
 * Calls qrCodeAuthorize with k, then ticketKey, and returns the response's data() value.
 */
package cn.js.hqyl.vm

import com.belviro.collect_library.http.RetrofitManager

internal class QrCodeAuthorizeCall(private val k: String, private val ticketKey: String) {
    suspend operator fun invoke() =
        RetrofitManager.getApiService(LoginServer::class.java).qrCodeAuthorize(k, ticketKey).data()
}
