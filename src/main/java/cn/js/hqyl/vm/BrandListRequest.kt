/*
 * Fetches one page of brands matching searchContent and returns the response's data().
 */
package cn.js.hqyl.vm

import cn.js.hqyl.view.home.entity.BrandListBean

import com.belviro.collect_library.http.RetrofitManager

suspend fun requestBrandList(pageNum: Int, searchContent: String): BrandListBean {
    // Requests page pageNum with a fixed page size of 10.
    return RetrofitManager.getApiService(LoginServer::class.java)
        .getBrandList(
            pageNum,
            10,
            searchContent
        )
        .data()
}
