/*
 * Hands a failed request's ApiException to a LiveData via postValue, so it can be called off the
 * main thread.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData

import cn.js.hqyl.http.ApiException

class ProductDetailErrorHandler(private val error: MutableLiveData<ApiException>) :
    suspend (ApiException) -> Unit {
    override suspend fun invoke(it: ApiException) {
        error.postValue(it)
    }

}
