/*
 * Posts a product release ApiException to the error LiveData, which delivers it to observers on
 * the main thread.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData
import cn.js.hqyl.http.ApiException

internal class ProductReleaseServiceError(private val error: MutableLiveData<ApiException>) {
    suspend operator fun invoke(e: ApiException) {
        error.postValue(e)
    }
}
