/*
 * Suspends while LoginServer's getAddress runs for fatherLayer, then returns data() of the reply.
 */
package cn.js.hqyl.vm

import com.belviro.collect_library.http.RetrofitManager

suspend fun selectAddressRequest(fatherLayer: String) =
    RetrofitManager.getApiService(LoginServer::class.java).getAddress(fatherLayer).data()
