/*
 * Posts the deleted message id, not the server response, to the success LiveData.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData

class DeleteMsgSuccess(
    private val success: MutableLiveData<Any?>,
    private val id: String
){
    operator fun invoke() {
        success.postValue(id)
    }
}
