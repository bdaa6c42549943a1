/*
 * Fetches the store addresses under parentCode through the LoginServer API, passing the current
 * user's ssoid, or null when no user is set.
 */
package cn.js.hqyl.vm

import cn.js.hqyl.vo.StoreAddressVo

import com.belviro.collect_library.http.RetrofitManager

import cn.js.hqyl.utils.LoginUtils

suspend fun storeAddressRequest(parentCode: String?): List<StoreAddressVo> {
    return RetrofitManager.getApiService(cn.js.hqyl.vm.LoginServer::class.java).getStoreAddress(parentCode, LoginUtils.user?.ssoid).data()
}
