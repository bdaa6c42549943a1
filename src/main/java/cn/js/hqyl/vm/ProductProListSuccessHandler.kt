/*
 * Publishes a loaded ProductProListBean page to a LiveData through postValue, so background
 * coroutines can deliver it to main-thread observers.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData

import cn.js.hqyl.view.home.entity.ProductProListBean

class ProductProListSuccessHandler(private val success: MutableLiveData<ProductProListBean>) :
    suspend (ProductProListBean) -> Unit {
    override suspend fun invoke(it: ProductProListBean) {
        success.postValue(it)
    }

}
