/*
 * Posts the fetched brand show list to observers of the success LiveData.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData

import cn.js.hqyl.view.home.entity.BrandShowList

suspend fun postBrandShowListSuccess(
    success: MutableLiveData<List<BrandShowList>>,
    list: List<BrandShowList>
) {
    success.postValue(list) // 请求成功后发出通知
}
