package cn.js.hqyl.vo

import cn.js.hqyl.db.User

/**
 * The login reply holds the same fields as the stored account, so one class serves both.
 */
typealias UserInfoVo = User
