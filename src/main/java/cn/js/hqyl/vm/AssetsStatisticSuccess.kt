/*
 * Posts the fetched assets statistic to success observers; postValue keeps only the latest pending
 * value.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData

import cn.js.hqyl.view.home.entity.ReleaseAssetsStatisticBean

suspend fun postAssetsStatisticSuccess(
    success: MutableLiveData<ReleaseAssetsStatisticBean>,
    bean: ReleaseAssetsStatisticBean
) {
    success.postValue(bean) // 请求成功后发出通知
}
