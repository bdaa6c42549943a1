/*
 * Database entity for a remembered account: login name and password plus profile fields copied
 * from the server's user info.
 */
package cn.js.hqyl.db

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

import java.io.Serializable

/**
 * 账号相关信息
 * 本数据库最多储存5条数据信息
 */
@Entity
class User : Serializable {
    /**
     * Zero marks an unsaved row; the store assigns the id on the first put.
     */
    @Id
    var id: Long = 0
    /**
     * 用户名
     */
    var userName: String= ""
    /**
     * 密码
     */
    var passWord:String = ""
    var areaLayer: String? = null
    var areaPath: String? = null
    var name: String? = null
    var idNumber: String? = null
    var phone: String? = null
    var ssoid: String? = null
    var headpic: String? = null
    var nickName: String? = null
}
