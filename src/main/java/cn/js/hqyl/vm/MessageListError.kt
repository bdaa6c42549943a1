/*
 * Posts a message-list ApiException to observers through postValue from any thread.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData

import cn.js.hqyl.http.ApiException

fun postMessageListError(error: MutableLiveData<ApiException>, e: ApiException){
    error.postValue(e)
}
