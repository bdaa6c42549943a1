/*
 * Serializable state: a parent code defaulting to "1", a StoreAddressVo list and a flag.
 */
package cn.js.hqyl.vo

import java.io.Serializable

class StoreAddressParam : Serializable {
    var parentCode = "1"
    var topList: MutableList<StoreAddressVo> = mutableListOf()//记录层级
    var checkBottom = false
}
