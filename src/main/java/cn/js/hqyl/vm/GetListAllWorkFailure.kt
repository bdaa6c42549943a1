/*
 * Posts an ApiException to an error LiveData for observers to react to.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData

import cn.js.hqyl.http.ApiException

class GetListAllWorkFailure(private val error: MutableLiveData<ApiException>) {

    suspend operator fun invoke(e: ApiException) {
        error.postValue(e)
    }

}
