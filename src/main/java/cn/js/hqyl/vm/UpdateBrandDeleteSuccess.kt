/*
 * Posts the delete result, null included, to the success LiveData.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData

fun postUpdateBrandDeleteSuccess(
    success: MutableLiveData<Any?>,
    data: Any?
) {
    success.postValue(data)
}
