/*
 * Posts an ApiException to a shared error LiveData so observers can react to it.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData

import cn.js.hqyl.http.ApiException

class GetCodePathFailure(private val error: MutableLiveData<ApiException>) {

    suspend operator fun invoke(e: ApiException) {
        error.postValue(e)
    }

}
