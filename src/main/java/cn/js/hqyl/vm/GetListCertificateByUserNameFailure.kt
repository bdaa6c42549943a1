/*
 * Posts an ApiException to an error LiveData; postValue lets a coroutine on any thread report it.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData

import cn.js.hqyl.http.ApiException

class GetListCertificateByUserNameFailure(private val error: MutableLiveData<ApiException>) {

    suspend operator fun invoke(e: ApiException) {
        error.postValue(e)
    }

}
