/*
 * Requests the full work list from the LoginServer API without parameters and returns what data()
 * yields from the response.
 */
package cn.js.hqyl.vm

import cn.js.hqyl.view.home.entity.ExchangeFicateByUserName

import com.belviro.collect_library.http.RetrofitManager

class GetListAllWorkRequest {

    suspend operator fun invoke(): ExchangeFicateByUserName{
        return RetrofitManager.getApiService(LoginServer::class.java).getListAllWork().data()
    }

}
