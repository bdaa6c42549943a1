/*
 * Fetches app statistics from the LoginServer API service and returns the unwrapped data() payload
 * as an AppStatistic.
 */
package cn.js.hqyl.vm

import com.belviro.collect_library.http.RetrofitManager

import cn.js.hqyl.view.home.entity.AppStatistic

class AppStatisticRequest {
    suspend operator fun invoke(): AppStatistic {
        return RetrofitManager.getApiService(LoginServer::class.java)
            .getAppStatistic()
            .data()
    }
}
