/*
 * Passes id to the service's updateBrandDelete call and returns data() from the response.
 */
package cn.js.hqyl.vm

import com.belviro.collect_library.http.RetrofitManager

    suspend fun updateBrandDelete(
        id: String
    ) = RetrofitManager.getApiService(LoginServer::class.java)
        .updateBrandDelete(id).data()
