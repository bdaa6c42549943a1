/*
 * Posts data, null included, to success through postValue, which delivers it on the main thread.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData

fun postUpShopInfoSuccess(
    success: MutableLiveData<Any?>,
    data: Any?
) {
    success.postValue(data)
}
