/*
 * Hands a failed shop-info request's ApiException to observers of the error LiveData.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData

import cn.js.hqyl.http.ApiException

suspend fun shopInfoError(e: ApiException, error: MutableLiveData<ApiException>) {
    error.postValue(e)
}
