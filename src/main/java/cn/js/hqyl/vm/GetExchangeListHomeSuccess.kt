/*
 * Hands an ExchangeHomeListBean to a success LiveData; if several posts arrive before the main
 * thread runs, observers see only the last one.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData

import cn.js.hqyl.view.home.entity.ExchangeHomeListBean

class GetExchangeListHomeSuccess(private val success: MutableLiveData<ExchangeHomeListBean>) {

    suspend operator fun invoke(exchangeHomeListBean: ExchangeHomeListBean) {
        success.postValue(exchangeHomeListBean)
    }
}
