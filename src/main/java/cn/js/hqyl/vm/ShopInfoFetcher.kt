/*
 * Loads shop info from LoginServer for the current login, sending the stored user name and the
 * user's ssoid.
 */
package cn.js.hqyl.vm

import cn.js.hqyl.utils.LoginUtils
import cn.js.hqyl.vo.ShopInfoVo

import com.belviro.collect_library.http.RetrofitManager

class ShopInfoFetcher : suspend () -> ShopInfoVo {
    override suspend fun invoke(): ShopInfoVo {
        return RetrofitManager.getApiService(
            LoginServer::class.java
        ).getShopInfo(LoginUtils.getUserName(),LoginUtils.getUser()?.ssoid).data()
    }

}
