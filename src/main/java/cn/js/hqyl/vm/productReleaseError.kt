/*
 * Posts a product-release ApiException to the error LiveData; it can be called from any thread.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData

import cn.js.hqyl.http.ApiException

fun productReleaseError(e: ApiException, error: MutableLiveData<ApiException>) {
    error.postValue(e)
}
