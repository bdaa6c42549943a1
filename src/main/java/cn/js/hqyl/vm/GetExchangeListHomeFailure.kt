/*
 * Posts an ApiException to an error LiveData; observers receive it on the main thread.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData

import cn.js.hqyl.http.ApiException

class GetExchangeListHomeFailure(private val error: MutableLiveData<ApiException>) {

    suspend operator fun invoke(e: ApiException) {
        error.postValue(e)
    }

}
