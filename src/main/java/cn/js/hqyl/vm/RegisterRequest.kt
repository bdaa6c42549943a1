/*
 * Suspends while LoginServer's register receives the RegisterParam, then returns data() of the
 * reply.
 */
package cn.js.hqyl.vm

import cn.js.hqyl.vo.RegisterParam
import com.belviro.collect_library.http.RetrofitManager

suspend fun registerRequest(registerParam: RegisterParam) =
    RetrofitManager.getApiService(LoginServer::class.java).register(registerParam).data()
