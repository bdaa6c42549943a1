/*
 * Posts a notice-list ApiException to the error LiveData; because the function is private, only
 * code in this file can call it.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData
import cn.js.hqyl.http.ApiException

private fun LoginRequestRepo.postNoticeListErrorAlt(error: MutableLiveData<ApiException>, e: ApiException) {
    error.postValue(e)
}
