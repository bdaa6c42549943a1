/*
 * Version record of four nullable strings: version, description, minimum version and package url.
 */
package cn.js.hqyl.vo

/**
 * 版本信息 (android_version.xml)
 */
class UpdataInfo {
    var version: String? = null
    var description: String? = null
    var minVersion: String? = null //低于此版本强制更新
    var url: String? = null //安装包地址
}
