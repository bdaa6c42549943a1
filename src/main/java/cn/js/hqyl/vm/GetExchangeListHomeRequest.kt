/*
 * Fetches one page of the home exchange list through the LoginServer API and returns what data()
 * yields from the response.
 */
package cn.js.hqyl.vm

import cn.js.hqyl.view.home.entity.ExchangeHomeListBean

import com.belviro.collect_library.http.RetrofitManager

/**
 * Both paging values are kept as strings and passed to the API unchanged.
 */
class GetExchangeListHomeRequest(private val pageNum: String,
                                 private val pageSize: String) {

    suspend operator fun invoke(): ExchangeHomeListBean{
        return RetrofitManager.getApiService(LoginServer::class.java).getExchangeListHome(pageNum, pageSize).data()
    }

}
