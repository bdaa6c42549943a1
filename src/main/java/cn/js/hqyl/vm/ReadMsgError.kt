package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData
import cn.js.hqyl.http.ApiException

fun readMsgError(
    success: MutableLiveData<Any?>,
    error: MutableLiveData<ApiException>,
    e: ApiException
) {
    // An error code of 0 is reported as success
    if (e.errorCode == 0) {
        // Success observers get the ApiException itself here, so they must handle that type as
        // well as normal values.
        success.postValue(e)
    } else {
        error.postValue(e)
    }
}
