/*
 * Posts the scanQRCodeSuccess result to success; rapid repeated posts deliver only the last.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData

fun scanQRCodeSuccessSuccess(success: MutableLiveData<Any?>, value: Any?) {
    success.postValue(value)
}
