/*
 * Holds a read-only, nullable list of MessageVo entries, null by default.
 */
package cn.js.hqyl.vo

class MsgVo {

   val content: List<MessageVo>? = null

}
