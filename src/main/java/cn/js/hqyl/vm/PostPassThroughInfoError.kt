/*
 * Posts a pass-through ApiException to the error LiveData; both the zero and the nonzero errorCode
 * branches post it unchanged.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData
import cn.js.hqyl.http.ApiException

fun LoginRequestRepo.postPassThroughInfoError(error: MutableLiveData<ApiException>, e: ApiException) {
    if (e.errorCode == 0) {
        error.postValue(e)
    }else {
        error.postValue(e)
    }
}
