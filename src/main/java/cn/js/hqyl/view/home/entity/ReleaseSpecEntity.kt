package cn.js.hqyl.view.home.entity

/**
 * One spec of a release screen: its shown value, its sku tag and whether it is checked.
 */
class ReleaseSpecEntity {
    var value: String = ""
    var sku: String = ""
    var checked = false
}
