/*
 * Reports a failed message deletion to either the success LiveData or the error LiveData.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData

import cn.js.hqyl.http.ApiException

class DeleteMsgError(
    private val success: MutableLiveData<Any?>,
    private val id: String,
    private val error: MutableLiveData<ApiException>
){
    operator fun invoke(e: ApiException) {
        // An errorCode of 0 is handled like DeleteMsgSuccess: the id is posted to success, not the
        // exception to error.
        if (e.errorCode == 0){
            success.postValue(id)
        }else{
            error.postValue(e)
        }
    }
}
