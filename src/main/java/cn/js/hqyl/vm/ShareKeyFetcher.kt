/*
 * Requests a share key string from the LoginServer Retrofit service and returns the response's
 * data() result.
 */
package cn.js.hqyl.vm

import com.belviro.collect_library.http.RetrofitManager

class ShareKeyFetcher : suspend () -> String {
    override suspend fun invoke(): String {
        return RetrofitManager.getApiService(
            LoginServer::class.java
        ).getShareKey().data()
    }

}
