/*
 * Reports a failed valid-count request by posting its ApiException to the error LiveData.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData

import cn.js.hqyl.http.ApiException

suspend fun validCounttError(e: ApiException, error: MutableLiveData<ApiException>) {
    error.postValue(e)
}
