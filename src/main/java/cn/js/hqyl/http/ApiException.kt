package cn.js.hqyl.http

import java.io.IOException

/**
 * @param errorMessage 描述内容
 * @param resInfo 返回数据JSON数据(字符串)
 */
class ApiException(val errorMessage: String, val errorCode:Int, var resInfo: String) : IOException() {}
