/*
 * Keeps a user identity string, a service identity string and a share key in memory for the whole
 * process. Both identities start as "-1" and the key starts as null. The identity setters return
 * the object, so calls can be chained.
 */
package cn.js.hqyl.utils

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
     * These explicit accessors carry JvmName so their JVM names do not clash with the property
     * getters Kotlin generates.
     */
    @JvmName("identityOf") fun getIdentity() = identity
    @JvmName("identityServiceOf") fun getIdentityService() = identityService
    @JvmName("shareKeyOf") fun getShareKey() = shareKey
    @JvmName("shareKeyTo") fun setShareKey(shareKey: String?) { this.shareKey = shareKey }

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
