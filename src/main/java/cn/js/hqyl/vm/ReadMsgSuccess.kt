/*
 * Posts the readMsg result to success, and postValue lets a background coroutine call it.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData

fun readMsgSuccess(success: MutableLiveData<Any?>, value: Any?) {
    success.postValue(value)
}
