/*
 * Passes an ApiException to observers via postValue, callable from background threads.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData

import cn.js.hqyl.http.ApiException

fun postListServiceHomeError(error: MutableLiveData<ApiException>, e: ApiException) {
    error.postValue(e)
}
