/*
 * Suspends while LoginServer.productRelease is sent the release, then returns the untyped,
 * possibly null result of data().
 */
package cn.js.hqyl.vm

import cn.js.hqyl.view.home.entity.ProductRelease

import com.belviro.collect_library.http.RetrofitManager

suspend fun productReleaseRequest(release: ProductRelease): Any? {
    return RetrofitManager.getApiService(LoginServer::class.java)
            .productRelease(release)
            .data()
}
