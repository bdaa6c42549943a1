/*
 * Passes shopInfoVo to the LoginServer service's upShopInfo call and returns data() from the
 * response; being suspend, it must run in a coroutine.
 */
package cn.js.hqyl.vm

import cn.js.hqyl.vo.ShopInfoVo
import com.belviro.collect_library.http.RetrofitManager

    suspend fun upShopInfo(
        shopInfoVo: ShopInfoVo
    ) = RetrofitManager.getApiService(LoginServer::class.java)
        .upShopInfo(shopInfoVo).data()
