/*
 * Queries the valid count for a certificate and node type; unlike the usable-hash request, it
 * sends no user identity.
 */
package cn.js.hqyl.vm

import cn.js.hqyl.view.home.entity.UsableHashCount

import com.belviro.collect_library.http.RetrofitManager

suspend fun validCounttRequest(certificate: String?, nodeType: String?): UsableHashCount {
    return RetrofitManager.getApiService(cn.js.hqyl.vm.LoginServer::class.java).getValidCountt(certificate, nodeType).data()
}
