/*
 * Holds a user name plus appType and companyType code strings; companyType starts at TYPE_3's
 * value, -1.
 */
package cn.js.hqyl.view.home.entity

class PassThroughInfo {
    var userName = ""
    var appType = "" //0（开通） 1（认证）
    var companyType = "-1" //0(个人) 1(企业) -1(未认证默认)

    companion object {
        const val TYPE_0 = "0"
        const val TYPE_1 = "1"
        const val TYPE_2 = "2"
        const val TYPE_3 = "-1"
    }
}
