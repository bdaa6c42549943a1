/*
 * Posts a phone-update failure to the error LiveData, from any thread.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData
import cn.js.hqyl.http.ApiException

/**
 * 修改手机失败处理
 */
fun postUpdatePhoneError(e: ApiException, error: MutableLiveData<ApiException>) {
    error.postValue(e)
}
