/*
 * Posts the fetched BrandListBean page to observers of the success LiveData.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData

import cn.js.hqyl.view.home.entity.BrandListBean

suspend fun postBrandListSuccess(success: MutableLiveData<BrandListBean>, bean: BrandListBean) {
    success.postValue(bean) // 请求成功后发出通知
}
