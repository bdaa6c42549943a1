/*
 * Posts a ProductListHomeBean to observers via postValue, which allows calls from background
 * threads.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData

import cn.js.hqyl.view.home.entity.ProductListHomeBean

fun postListServiceHomeSuccess(success: MutableLiveData<ProductListHomeBean>, bean: ProductListHomeBean) {
    success.postValue(bean)
}
