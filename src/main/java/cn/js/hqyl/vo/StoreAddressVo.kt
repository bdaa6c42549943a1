/*
 * Serializable pair of a nullable name and a code.
 */
package cn.js.hqyl.vo

import java.io.Serializable

class StoreAddressVo : Serializable {
    var name: String? = null
    var code: String? = null
}
