/*
 * Publishes a loaded ProductRelease to a LiveData through postValue, which observers receive on
 * the main thread.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData

import cn.js.hqyl.view.home.entity.ProductRelease

class ProductDetailSuccessHandler(private val success: MutableLiveData<ProductRelease>) :
    suspend (ProductRelease) -> Unit {
    override suspend fun invoke(it: ProductRelease) {
        success.postValue(it)
    }

}
