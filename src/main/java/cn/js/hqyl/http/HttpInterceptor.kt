/*
 * Rewrites each outgoing OkHttp request so that it carries the logged-in user's SSOID as a query
 * parameter. A request may name a target server through a private "head" header, which is stripped
 * before sending. getBaseUrl maps the header's first value to a base URL, and that URL's scheme,
 * host and port replace the request's own while the path and query stay.
 */
package cn.js.hqyl.http

import cn.js.hqyl.utils.LoginUtils
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

class HttpInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        var originalHttpUrl = originalRequest.url

        val builder = originalRequest.newBuilder()
        val list = originalRequest.headers("head")
        if (list.isNotEmpty()) {
            builder.removeHeader("head") // 移除头,让接口中不带有处理的header
            getBaseUrl(list[0], originalHttpUrl)?.let {
                val url = originalHttpUrl.newBuilder()
                    .let { u ->
                        if (LoginUtils.isUserLoggedIn()) {
                            u.addQueryParameter("SSOID", LoginUtils.getUser()?.ssoid)
                        }
                        u.scheme(it.scheme)
                        u.host(it.host)
                        u.port(it.port)
                        u
                    }.build()
                return chain.proceed(builder.url(url).build())
            }
            // Reached only when getBaseUrl yields null: the original request goes out as it was,
            // without SSOID.
            return chain.proceed(originalRequest)
        }
        val newUrl = originalHttpUrl.newBuilder()
            .let { u ->
                if (LoginUtils.isUserLoggedIn()) {
                    u.addQueryParameter("SSOID", LoginUtils.getUser()?.ssoid)
                }
                u
            }
            .build()
        return chain.proceed(builder.url(newUrl).build())
    }

    private fun getBaseUrl(header: String, oldUrl: HttpUrl): HttpUrl? {
        return when (header) {
            "test" -> {
                "http://203.0.113.1:8851".toHttpUrlOrNull()
            }
            else -> {
                // Any header value other than "test" keeps the request's own base URL, so only the
                // SSOID is added.
                oldUrl
            }
        }
    }
}
