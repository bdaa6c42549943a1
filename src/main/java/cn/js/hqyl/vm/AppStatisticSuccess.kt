/*
 * Hands a fetched AppStatistic to the success LiveData with postValue, which can be called from a
 * background coroutine.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData

import cn.js.hqyl.view.home.entity.AppStatistic

class AppStatisticSuccess(
    private val success: MutableLiveData<AppStatistic>
) {
    operator fun invoke(statistic: AppStatistic) {
        success.postValue(statistic)
    }
}
