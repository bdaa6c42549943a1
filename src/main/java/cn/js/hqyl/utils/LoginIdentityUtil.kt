package cn.js.hqyl.utils

/**
 * Both identities stay "-1" until they are set. The setters return this object, so calls can be
 * chained.
 */
object LoginIdentityUtil {
    /**
     * 用户身份
     */
    var identity: String = "-1"
        private set

    /**
     * 服务身份
     */
    var identityService: String = "-1"
        private set
    var shareKey: String? = null

    /**
     *设置 用户身份
     */
    fun setIdentity(identity: String): LoginIdentityUtil {
        this.identity = identity
        return this
    }

    /**
     *设置 服务身份
     */
    fun setIdentityService(identityService: String): LoginIdentityUtil {
        this.identityService = identityService
        return this
    }
}
