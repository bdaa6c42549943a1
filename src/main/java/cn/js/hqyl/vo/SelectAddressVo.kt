/*
 * Serializable region entry with its name, layer code, last-layer flag and path.
 */
package cn.js.hqyl.vo

import java.io.Serializable

class SelectAddressVo : Serializable {
    var kqname: String? = null
    var kqlayer: String? = null
    var islast: String? = null //NO/ YES
    var areapath: String? = null
}
