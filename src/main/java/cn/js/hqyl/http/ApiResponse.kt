/*
 * Wraps a server reply: data() returns resInfo when state is 0 or 200; e.g. state 500 throws
 * ApiException carrying stateInfo and 500.
 */
package cn.js.hqyl.http

import java.io.Serializable

class ApiResponse<T> : Serializable {
    private var state = 0 //响应状态
    private var stateInfo = ""
    private var resInfo //返回内容(JSON数据)
            : T? = null

    /**
     * 返回json内容对javabean转换
     * @throws ApiException 可能抛出的自定义异常
     */
    @Throws(ApiException::class)
    fun data(): T {
        // A success state with null resInfo fails the !! assertion with a NullPointerException
        // rather than an ApiException.
        if (state == 0 || state == 200) {
            return resInfo!!
        }
        throw ApiException(stateInfo, state, "")
    }
}
