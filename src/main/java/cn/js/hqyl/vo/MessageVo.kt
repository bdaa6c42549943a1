/*
 * Serializable message record: esId names one message for reading and deleting, and isRead 0 marks
 * it unread.
 */
package cn.js.hqyl.vo

import java.io.Serializable

class MessageVo : Serializable {
    var esId: String? = null
    var content: String? = null
    var addTime: String? = null
    var type: Int? = null //1,2 订单 3 运营/库存 5 互动
    var roleType: Int? = null
    var countNum: Int? = null //未读数
    var isRead: Int? = null //0 未读
}
