/*
 * Wraps one nullable url string and nothing else.
 */
package cn.js.hqyl.vo

class UpImageVo {
    var url: String? = null
}
