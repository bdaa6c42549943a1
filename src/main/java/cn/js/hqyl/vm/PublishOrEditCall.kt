/*
 * Sends the body fixed at construction to publishOrEdit on LoginServer and returns the response's
 * data() value.
 */
package cn.js.hqyl.vm

import cn.js.hqyl.view.home.entity.ReleasePublishOrEditBean
import com.belviro.collect_library.http.RetrofitManager

internal class PublishOrEditCall(private val mData: ReleasePublishOrEditBean) {
    suspend operator fun invoke() = RetrofitManager.getApiService(LoginServer::class.java).publishOrEdit(mData).data()
}
