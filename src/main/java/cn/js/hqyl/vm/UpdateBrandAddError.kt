/*
 * Forwards the ApiException unchanged to the error LiveData through postValue.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData
import cn.js.hqyl.http.ApiException

fun postUpdateBrandAddError(
    e: ApiException,
    error: MutableLiveData<ApiException>
) {
    error.postValue(e)
}
