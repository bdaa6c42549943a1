/*
 * Fetches RegionVo classification entries for a code and type, passing a null code through
 * unchanged.
 */
package cn.js.hqyl.vm

import com.belviro.collect_library.comm.entity.RegionVo
import com.belviro.collect_library.http.RetrofitManager

suspend fun requestClassification(code: String?, type: Int): List<RegionVo> {
    return RetrofitManager.getApiService(LoginServer::class.java)
        .getClassification(code, type)
        .data()
}
