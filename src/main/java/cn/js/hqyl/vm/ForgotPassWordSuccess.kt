/*
 * Posts the password reset result value to the success LiveData.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData

class ForgotPassWordSuccess(
    private val success: MutableLiveData<Any?>
){
    operator fun invoke(value: Any) {
        success.postValue(value)
    }
}
