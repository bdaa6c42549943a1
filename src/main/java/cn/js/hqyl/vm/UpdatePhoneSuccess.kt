/*
 * Posts the phone-update response data, unchanged, to the success LiveData.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData

/**
 * 修改手机成功处理
 */
fun postUpdatePhoneSuccess(data: Any?, success: MutableLiveData<Any?>) {
    success.postValue(data)
}
