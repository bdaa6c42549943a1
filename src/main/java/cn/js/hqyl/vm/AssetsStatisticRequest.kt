/*
 * Fetches the assets statistic through the LoginServer API service and returns the response's
 * data() as a ReleaseAssetsStatisticBean.
 */
package cn.js.hqyl.vm

import cn.js.hqyl.view.home.entity.ReleaseAssetsStatisticBean

import com.belviro.collect_library.http.RetrofitManager

suspend fun requestAssetsStatistic(): ReleaseAssetsStatisticBean {
    return RetrofitManager.getApiService(LoginServer::class.java)
        .getAssetsStatistic()
        .data()
}
