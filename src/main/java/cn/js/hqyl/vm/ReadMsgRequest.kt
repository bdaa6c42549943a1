/*
 * Suspends while LoginServer's readMsg runs for the id, then returns data() of its reply.
 */
package cn.js.hqyl.vm

import com.belviro.collect_library.http.RetrofitManager

suspend fun readMsgRequest(id: String) = RetrofitManager.getApiService(LoginServer::class.java)
    .readMsg(id).data()
