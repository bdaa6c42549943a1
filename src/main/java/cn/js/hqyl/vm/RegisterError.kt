package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData
import cn.js.hqyl.http.ApiException

fun registerError(
    success: MutableLiveData<Any?>,
    error: MutableLiveData<ApiException>,
    e: ApiException
) {
    // An error code of 0 is reported as success
    if (e.errorCode == 0) {
        // Success observers receive the exception object here, not a response value.
        success.postValue(e)
    } else {
        error.postValue(e)
    }
}
