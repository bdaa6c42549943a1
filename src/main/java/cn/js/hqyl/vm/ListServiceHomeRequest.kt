/*
 * Suspending fetch of a home product page from LoginServer, with string page arguments, unwrapped
 * with data().
 */
package cn.js.hqyl.vm

import cn.js.hqyl.view.home.entity.ProductListHomeBean

import com.belviro.collect_library.http.RetrofitManager

suspend fun requestListServiceHome(pageNum: String, pageSize: String): ProductListHomeBean {
    return RetrofitManager.getApiService(LoginServer::class.java).getListServiceHome(pageNum,pageSize).data()
}
