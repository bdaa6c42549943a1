/*
 * Posts the exchange result, which may be null, to the success LiveData; it can be called from any
 * thread.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData

fun productReleaseExchangeSuccess(any: Any?, success: MutableLiveData<Any?>) {
    success.postValue(any)
}
