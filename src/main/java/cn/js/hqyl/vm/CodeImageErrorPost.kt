/*
 * Posts a failed code-image request to observers of the error LiveData.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData

import cn.js.hqyl.http.ApiException

fun postCodeImageError(
    error: MutableLiveData<ApiException>,
    e: ApiException
) {
    error.postValue(e)
}
