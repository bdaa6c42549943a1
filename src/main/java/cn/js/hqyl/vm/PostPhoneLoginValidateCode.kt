/*
 * Posts a received validation-code string to the success LiveData with postValue.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData

fun LoginRequestRepo.postPhoneLoginValidateCode(success: MutableLiveData<String>, s: String) {
    success.postValue(s)
}
