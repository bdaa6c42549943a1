/*
 * Posts the assets statistic request's ApiException to observers of the error LiveData.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData

import cn.js.hqyl.http.ApiException

suspend fun postAssetsStatisticError(error: MutableLiveData<ApiException>, e: ApiException) {
    error.postValue(e) // 请求出错时发出通知
}
