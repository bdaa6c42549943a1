package cn.js.hqyl.vo

/**
 * Image captcha: the token to send back with the code, and the picture in base64.
 */
class CodeImageVo {
    var token: String? = null
    var image: String = ""
}
