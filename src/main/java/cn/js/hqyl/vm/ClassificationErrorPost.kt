/*
 * Publishes a failed classification request to the error LiveData from any thread.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData

import cn.js.hqyl.http.ApiException

fun postClassificationError(
    error: MutableLiveData<ApiException>,
    e: ApiException
) {
    error.postValue(e)
}
