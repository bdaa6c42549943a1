/*
 * Fetches the brand show list for the current user's ssoid and returns the response's data().
 */
package cn.js.hqyl.vm

import cn.js.hqyl.utils.LoginUtils
import cn.js.hqyl.view.home.entity.BrandShowList

import com.belviro.collect_library.http.RetrofitManager

suspend fun requestBrandShowList(): List<BrandShowList> {
    // With no logged-in user, a null ssoid is sent.
    return RetrofitManager.getApiService(LoginServer::class.java)
        .getBrandShowList(
            LoginUtils.getUser()?.ssoid
        )
        .data()
}
