/*
 * Suspending fetch of a MsgVo page for the LoginUtils user name, filtered by roleType and types,
 * unwrapped with data().
 */
package cn.js.hqyl.vm

import cn.js.hqyl.utils.LoginUtils
import cn.js.hqyl.vo.MsgVo

import com.belviro.collect_library.http.RetrofitManager

suspend fun requestMessageTwoList(roleType: Int,pageNum: Int,types: String): MsgVo{
    // page size is fixed at 30
    return RetrofitManager.getApiService(LoginServer::class.java).getMessageTwoList(roleType,
        LoginUtils.getUserName(),pageNum,30,types).data()
}
