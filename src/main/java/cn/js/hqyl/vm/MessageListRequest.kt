/*
 * Suspending fetch of messages of the given type for the LoginUtils user name, unwrapped with
 * data().
 */
package cn.js.hqyl.vm

import cn.js.hqyl.utils.LoginUtils
import cn.js.hqyl.vo.MessageVo

import com.belviro.collect_library.http.RetrofitManager

suspend fun requestMessageList(type: Int): List<MessageVo> {
    return RetrofitManager.getApiService(LoginServer::class.java).getMessageList(type,
        LoginUtils.getUserName()).data()
}
