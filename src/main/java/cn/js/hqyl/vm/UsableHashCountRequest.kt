/*
 * Requests the usable hash count for a certificate through the LoginServer API, sending the stored
 * user name, or an empty string when none is stored.
 */
package cn.js.hqyl.vm

import cn.js.hqyl.view.home.entity.UsableHashCount

import com.belviro.collect_library.http.RetrofitManager

import cn.js.hqyl.utils.LoginUtils

suspend fun usableHashCountRequest(certificate: String?): UsableHashCount {
    return RetrofitManager.getApiService(cn.js.hqyl.vm.LoginServer::class.java).getUsableHashCount(certificate, LoginUtils.userName?:"").data()
}
