/*
 * Sends a delete request for the message id to LoginServer and returns its unwrapped data().
 */
package cn.js.hqyl.vm

import com.belviro.collect_library.http.RetrofitManager

class DeleteMsgRequest(
    private val id: String
){
   suspend operator fun invoke(): Any {
        return RetrofitManager.getApiService(LoginServer::class.java).deleteMsg(id).data()
    }
}
