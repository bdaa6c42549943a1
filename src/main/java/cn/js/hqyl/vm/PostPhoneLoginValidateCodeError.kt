/*
 * Posts an ApiException from a validation-code request to the error LiveData with postValue, from
 * any thread.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData
import cn.js.hqyl.http.ApiException

fun LoginRequestRepo.postPhoneLoginValidateCodeError(error: MutableLiveData<ApiException>, e: ApiException) {
    error.postValue(e)
}
