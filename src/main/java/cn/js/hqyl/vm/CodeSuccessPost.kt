/*
 * Publishes a code string, and if two are posted before dispatch, observers see only the last.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData

fun postCodeSuccess(
    success: MutableLiveData<String>,
    s: String
) {
    success.postValue(s)
}
