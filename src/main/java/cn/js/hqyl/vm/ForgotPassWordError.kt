/*
 * Posts a forgot-password ApiException to the error LiveData for observers to handle.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData

import cn.js.hqyl.http.ApiException

class ForgotPassWordError(
    private val error: MutableLiveData<ApiException>
){
    operator fun invoke(e: ApiException) {
        error.postValue(e)
    }
}
