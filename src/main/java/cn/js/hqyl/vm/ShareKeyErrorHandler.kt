/*
 * Hands an ApiException from the share key request to a LiveData via postValue, callable from any
 * thread.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData

import cn.js.hqyl.http.ApiException

class ShareKeyErrorHandler(private val error: MutableLiveData<ApiException>) :
    suspend (ApiException) -> Unit {
    override suspend fun invoke(it: ApiException) {
        error.postValue(it)
    }

}
