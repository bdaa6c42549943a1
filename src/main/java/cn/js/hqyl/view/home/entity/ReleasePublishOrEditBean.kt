/*
 * Holds the form for publishing an item; userName comes from LoginUtils at construction, and null
 * becomes empty.
 */
package cn.js.hqyl.view.home.entity

import cn.js.hqyl.utils.LoginUtils

class ReleasePublishOrEditBean {

    var copyright = ""
    var certificate = ""
    var sellPrice = ""
    var hashCountValue = ""
    var userName = LoginUtils.userName ?: ""
    var publishLocation = 1
    var inventory = ""
    var image = ""
}
