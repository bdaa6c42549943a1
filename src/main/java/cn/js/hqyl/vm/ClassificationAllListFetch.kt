/*
 * Suspends while the login service fetches the full classification list, then returns the payload
 * unwrapped by data().
 */
package cn.js.hqyl.vm

import cn.js.hqyl.utils.LoginUtils
import cn.js.hqyl.view.home.entity.ClassificationAllList

import com.belviro.collect_library.http.RetrofitManager

suspend fun fetchClassificationAllList(): List<ClassificationAllList> {
    return RetrofitManager.getApiService(LoginServer::class.java)
        .getClassificationAllList(
            LoginUtils.user?.ssoid
        )
        .data()
}
