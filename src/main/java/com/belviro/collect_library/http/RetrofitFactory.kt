/*
 * Builds Retrofit instances on one base URL. Each comes with an OkHttp client that logs traffic,
 * sends cookies through CookiesManager and caches responses on disk. Every read of
 * okHttpClientBuilder makes a new builder with its own new Cache. Interceptors added by one
 * factory call therefore never reach another client. The no-argument factory always adds
 * HttpInterceptor. The other overload adds only the interceptor it is given.
 */
package com.belviro.collect_library.http

import android.util.Log

import cn.js.hqyl.MyApp
import cn.js.hqyl.http.ApiGsonConverterFactory
import cn.js.hqyl.http.CookiesManager
import cn.js.hqyl.http.HttpInterceptor
import cn.js.hqyl.http.ServerSetting

import com.franmontiel.persistentcookiejar.ClearableCookieJar
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitFactory {
    /**
     * Seconds, used for both the read timeout and the connect timeout.
     */
    private const val mTimeOut = 240L
    /**
     * 获取日志拦截器
     */
    private fun getLogInterceptor(): Interceptor {
        // Every log line goes to Log.e under the tag TAG. Level BASIC logs request and response
        // lines without headers or bodies.
        val interceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                Log.e("TAG", "log: ${message}")
            }
        })
        interceptor.level = HttpLoggingInterceptor.Level.BASIC
        return interceptor
    }

    /**
     * 获取Cookie
     */
    private fun getCookie(): ClearableCookieJar {
        // Keeps cookies in memory through SetCookieCache and stores them in SharedPreferences
        // through the application context.
        return PersistentCookieJar(
            SetCookieCache(),
            SharedPrefsCookiePersistor(
                MyApp.instance.applicationContext
            )
        )
    }

    /**
     * 获取缓存Cache
     */
    private val cache: Cache
        get() = Cache(
            File(
                MyApp.instance.applicationContext.cacheDir,
                "cache"
            ), (1024 * 1024 * 100).toLong()
        )

    /**
     * 获取okhttp的builder
     */
    val okHttpClientBuilder: OkHttpClient.Builder
        get() = OkHttpClient.Builder()
            .readTimeout(mTimeOut, TimeUnit.SECONDS)
            .connectTimeout(mTimeOut, TimeUnit.SECONDS)
            .addInterceptor(getLogInterceptor())
            .cookieJar(CookiesManager())
            .cache(cache)

    /**
     * The builder comes fresh from the getter. HttpInterceptor is added after the log interceptor,
     * so it runs later in the chain.
     */
    fun factory(): Retrofit {
        val builder = okHttpClientBuilder
        builder.addInterceptor(HttpInterceptor()) //根据需求添加插值
        // ApiGsonConverterFactory is registered first, so Retrofit tries it before the plain Gson
        // converter.
        return Retrofit.Builder()
            .client(builder.build())
            .baseUrl(ServerSetting.url("http://api.example/apis/", "http://api.example"))
            .addConverterFactory(ApiGsonConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())

            .build()
    }

    fun factory(interceptor : Interceptor?): Retrofit {
        // With a null interceptor the client gets only the builder's defaults, and HttpInterceptor
        // is not added.
        val client = interceptor?.let {
            okHttpClientBuilder
                .addInterceptor(it).build()
        } ?: okHttpClientBuilder.build()

        return Retrofit.Builder()
            .client(client)
            .baseUrl(ServerSetting.url("http://api.example/apis/", "http://api.example"))
            .addConverterFactory(ApiGsonConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun init() {

    }
}
