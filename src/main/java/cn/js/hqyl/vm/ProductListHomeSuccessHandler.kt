/*
 * Publishes a loaded ProductListHomeBean page to a LiveData through postValue, so background
 * coroutines can deliver it to main-thread observers.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData

import cn.js.hqyl.view.home.entity.ProductListHomeBean

class ProductListHomeSuccessHandler(private val success: MutableLiveData<ProductListHomeBean>) :
    suspend (ProductListHomeBean) -> Unit {
    override suspend fun invoke(it: ProductListHomeBean) {
        success.postValue(it)
    }

}
