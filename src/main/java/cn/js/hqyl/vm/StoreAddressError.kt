/*
 * Reports a failed store-address request by posting its ApiException to observers.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData

import cn.js.hqyl.http.ApiException

suspend fun storeAddressError(e: ApiException, error: MutableLiveData<ApiException>) {
    error.postValue(e)
}
