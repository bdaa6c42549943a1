/*
 * Wraps a server reply. data() returns the result for code 0 or 200 and otherwise throws
 * ApiException with the server's message.
 */
package cn.js.hqyl.http

import java.io.Serializable

class TinyApiResponse<T> : Serializable {
    private var code: Int = 0 // 0 或 200 成功
    private var result: T? = null
    private var message = ""

    fun data(): T {
        if (code == 0 || code == 200) {
            return result!!
        }
        throw ApiException(message, code, "")
    }
}
