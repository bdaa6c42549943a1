/*
 * Posts the add or edit result, null included, to the success LiveData.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData

fun postUpdateBrandAddSuccess(
    success: MutableLiveData<Any?>,
    data: Any?
) {
    success.postValue(data)
}
