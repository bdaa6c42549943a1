package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData
import cn.js.hqyl.http.ApiException

/**
 * On code 0, success observers receive the exception object itself, not response data.
 */
fun postUpShopInfoResult(
    e: ApiException,
    success: MutableLiveData<Any?>,
    error: MutableLiveData<ApiException>
) {
    // an error code of 0 is still reported as success
    if (e.errorCode == 0) success.postValue(e)
    else error.postValue(e)
}
