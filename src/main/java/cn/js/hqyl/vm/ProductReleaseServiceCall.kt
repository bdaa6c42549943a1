package cn.js.hqyl.vm

import cn.js.hqyl.view.home.entity.ProductRelease
import com.belviro.collect_library.http.RetrofitManager

/**
 * The request body is fixed at construction, so each invoke resends the same release.
 */
internal class ProductReleaseServiceCall(private val release: ProductRelease) {
    suspend operator fun invoke() =
        RetrofitManager.getApiService(LoginServer::class.java).productReleaseService(release).data()
}
