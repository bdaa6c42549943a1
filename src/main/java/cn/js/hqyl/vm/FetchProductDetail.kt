/*
 * Fetches one product's release detail from LoginServer by its id and returns what data() yields
 * as a ProductRelease.
 */
package cn.js.hqyl.vm

import cn.js.hqyl.view.home.entity.ProductRelease
import com.belviro.collect_library.http.RetrofitManager

suspend fun LoginRequestRepo.fetchProductDetail(proId:Int): ProductRelease {
    return RetrofitManager.getApiService(LoginServer::class.java).getProductDetail(
        proId).data()
}
