/*
 * Suspends while the code image is fetched, then returns the unwrapped CodeImageVo.
 */
package cn.js.hqyl.vm

import cn.js.hqyl.vo.CodeImageVo

import com.belviro.collect_library.http.RetrofitManager

suspend fun fetchCodeImage(): CodeImageVo {
    return RetrofitManager.getApiService(LoginServer::class.java).getCodeImage().data()
}
