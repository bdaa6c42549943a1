/*
 * Posts a notice-list ApiException to the error LiveData from any thread.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData
import cn.js.hqyl.http.ApiException

fun LoginRequestRepo.postNoticeListError(error: MutableLiveData<ApiException>, e: ApiException) {
    error.postValue(e)
}
