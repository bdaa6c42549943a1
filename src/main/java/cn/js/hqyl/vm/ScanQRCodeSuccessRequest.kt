/*
 * Suspends while LoginServer's scanQRCodeSuccess runs with k, then returns data() of its reply.
 */
package cn.js.hqyl.vm

import com.belviro.collect_library.http.RetrofitManager

suspend fun scanQRCodeSuccessRequest(k: String) =
    RetrofitManager.getApiService(LoginServer::class.java).scanQRCodeSuccess(k).data()
