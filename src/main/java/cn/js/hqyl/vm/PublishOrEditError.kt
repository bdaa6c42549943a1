/*
 * Posts a publishOrEdit ApiException to the error LiveData for observers on the main thread.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData
import cn.js.hqyl.http.ApiException

internal class PublishOrEditError(private val error: MutableLiveData<ApiException>) {
    suspend operator fun invoke(e: ApiException) {
        error.postValue(e)
    }
}
