/*
 * Posts the Boolean result of the account-name check to the success LiveData.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData

/**
 * I : 账号可用性校验Success
 */
class CheckUserNameUsableSuccess(
    private val success: MutableLiveData<Boolean>
){
    operator fun invoke(value: Boolean) {
        success.postValue(value)
    }
}
