package cn.js.hqyl.vm

import com.belviro.collect_library.http.RetrofitManager

/**
 * 修改手机请求
 */
suspend fun requestUpdatePhone(
    userName: String,
    phone: String,
    validateCode: String
): Any? = RetrofitManager.getApiService(LoginServer::class.java)
    .updatePhone(userName, phone, validateCode).data()
