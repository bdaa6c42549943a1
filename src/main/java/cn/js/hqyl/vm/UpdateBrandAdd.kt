/*
 * Sends the same brand query to the LoginServer service's add or edit call, chosen by isAdd, and
 * returns data() from that response.
 */
package cn.js.hqyl.vm

import cn.js.hqyl.view.home.entity.AddBrandQuery
import com.belviro.collect_library.http.RetrofitManager

    suspend fun updateBrandAdd(
        isAdd: Boolean,
        addBrandQuery: AddBrandQuery
    ) = if (isAdd) {
        RetrofitManager.getApiService(LoginServer::class.java)
            .updateBrandAdd(addBrandQuery).data()
    } else {
        // When isAdd is false, the same query object goes to the edit call.
        RetrofitManager.getApiService(LoginServer::class.java)
            .updateBrandEdit(addBrandQuery).data()
    }
