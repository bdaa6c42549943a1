/*
 * Builds a suspend function that requests one page of the home product list from the LoginServer
 * Retrofit service and returns the response's data() payload.
 */
package cn.js.hqyl.vm

import cn.js.hqyl.view.home.entity.ProductListHomeBean

import com.belviro.collect_library.http.RetrofitManager

class ProductListHomeFetcher(
    private val pageNum: String,
    private val pageSize: String,
    private val searchKey: String?
) : suspend () -> ProductListHomeBean {
    override suspend fun invoke(): ProductListHomeBean {
        return RetrofitManager.getApiService(
            LoginServer::class.java
        ).getProductListHome(pageNum, pageSize, searchKey).data()
    }

}
