/*
 * Builds a suspend function that requests a page of the pro product list from LoginServer and
 * returns the response's data() payload.
 */
package cn.js.hqyl.vm

import cn.js.hqyl.view.home.entity.ProductProListBean

import com.belviro.collect_library.http.RetrofitManager

class ProductProListFetcher(
    private val pageNum: String,
    private val pageSize: String
) : suspend () -> ProductProListBean {
    override suspend fun invoke(): ProductProListBean {
        return RetrofitManager.getApiService(
            LoginServer::class.java
        ).getProductProList(0, pageNum, pageSize).data()
    }

}
