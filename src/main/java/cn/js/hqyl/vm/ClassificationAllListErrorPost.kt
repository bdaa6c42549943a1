/*
 * Reports a failed request for the full classification list to observers of the error LiveData.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData

import cn.js.hqyl.http.ApiException

fun postClassificationAllListError(
    error: MutableLiveData<ApiException>,
    e: ApiException
) {
    error.postValue(e)
}
