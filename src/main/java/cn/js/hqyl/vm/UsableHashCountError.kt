/*
 * Reports a failed usable-hash-count request by posting its ApiException to the error LiveData.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData

import cn.js.hqyl.http.ApiException

suspend fun usableHashCountError(e: ApiException, error: MutableLiveData<ApiException>) {
    error.postValue(e)
}
