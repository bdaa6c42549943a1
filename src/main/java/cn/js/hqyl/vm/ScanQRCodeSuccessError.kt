/*
 * Unlike readMsgError, it forwards every ApiException to error whatever its errorCode is.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData
import cn.js.hqyl.http.ApiException

fun scanQRCodeSuccessError(error: MutableLiveData<ApiException>, e: ApiException) {
    error.postValue(e)
}
