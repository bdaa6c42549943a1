/*
 * Forwards every ApiException to error, including errorCode 0, unlike registerError.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData
import cn.js.hqyl.http.ApiException

fun selectAddressError(error: MutableLiveData<ApiException>, e: ApiException) {
    error.postValue(e)
}
