/*
 * Routes an update-info ApiException to the success or error LiveData by its error code.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData
import cn.js.hqyl.http.ApiException

/**
 * 修改信息结果处理
 */
fun handleUpdateInfoResult(
    e: ApiException,
    success: MutableLiveData<Any?>,
    error: MutableLiveData<ApiException>
) {
    // Code 0 posts the exception itself as the success value.
    if (e.errorCode == 0) success.postValue(e) else error.postValue(e)
}
