package cn.js.hqyl.http

/**
 * The backend's origin. The Java system property `hqyl.server` (e.g. http://127.0.0.1:8080)
 * replaces the origin the code names; when it is unset, the URL stays as it is.
 */
object ServerSetting {
    @JvmStatic
    fun url(url: String, origin: String): String {
        val server = System.getProperty("hqyl.server")
        if (server.isNullOrEmpty() || !url.startsWith(origin)) return url
        return server.trimEnd('/') + url.substring(origin.length)
    }
}
