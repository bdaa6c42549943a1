package cn.js.hqyl.vm

import cn.js.hqyl.view.home.entity.ExchangeFicateByUserName

import com.belviro.collect_library.http.RetrofitManager

class GetListAllWorkRequest {

    suspend operator fun invoke(): ExchangeFicateByUserName{
        val apiService = RetrofitManager.getApiService(LoginServer::class.java)
        // Takes no arguments; any failure from the call propagates to the caller.
        return apiService.getListAllWork().data()
    }

}
