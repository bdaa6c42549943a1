/*
 * Passes an account-name check ApiException to the error LiveData through postValue, which can be
 * called off the main thread.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData

import cn.js.hqyl.http.ApiException

/**
 * I : 账号可用性校验Error
 */
class CheckUserNameUsableError(
    private val error: MutableLiveData<ApiException>
){
    operator fun invoke(e: ApiException) {
        error.postValue(e)
    }
}
