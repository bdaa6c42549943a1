/*
 * Caches one Retrofit service proxy per interface class, all made from a single Retrofit built by
 * RetrofitFactory.factory().
 */
package com.belviro.collect_library.http

import java.util.concurrent.ConcurrentHashMap

class RetrofitManager {

    companion object {
        private val map: MutableMap<Class<*>, Any> = ConcurrentHashMap()

        /**
         * 之后api改变/或者添加新的api, 则修改此方法
         */
        fun <T> getApiService(apiClass: Class<T>): T = getService(apiClass)

        /**
         * Both public methods share the same cache and the same Retrofit.
         */
        fun <T> getResApiService(apiClass: Class<T>): T = getService(apiClass)

        /**
         * Built once, when the companion object is first used.
         */
        private val retrofit = RetrofitFactory.factory()

        /**
         * An unlocked lookup returns a cached proxy. On a miss, the proxy is created under a class
         * lock and stored only if no other thread stored one first.
         */
        private fun <T> getService(apiClass: Class<T>): T {
            return if (null == map[apiClass]) {
                synchronized(RetrofitManager::class.java) {
                    val service = retrofit.create(apiClass)
                    if (null == map[apiClass])
                        map[apiClass] = service as Any
                    service
                }
            } else {
                map[apiClass]
            } as T
        }

    }


}
