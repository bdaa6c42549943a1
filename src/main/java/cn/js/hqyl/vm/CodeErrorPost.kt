/*
 * Posts a failed code request to the error LiveData for its observers.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData

import cn.js.hqyl.http.ApiException

fun postCodeError(
    error: MutableLiveData<ApiException>,
    e: ApiException
) {
    error.postValue(e)
}
