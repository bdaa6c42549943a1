/*
 * Posts the info update result, null included, to the success LiveData.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData

fun postUpdateInfoSuccess(
    success: MutableLiveData<Any?>,
    data: Any?
) {
    success.postValue(data)
}
