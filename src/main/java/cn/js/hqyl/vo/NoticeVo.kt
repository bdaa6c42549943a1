/*
 * Wraps a mutable, nullable NoticeListVo list that starts as null.
 */
package cn.js.hqyl.vo

class NoticeVo {

    var list: List<NoticeListVo>? = null
}
