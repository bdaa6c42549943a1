/*
 * Carries three mutable string fields, each initialised to an empty string.
 */
package cn.js.hqyl.vo

class RegisterParam {

    var phone = ""
    var password = ""
    var validateCode = ""
}
