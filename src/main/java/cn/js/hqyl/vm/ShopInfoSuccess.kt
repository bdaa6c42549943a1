/*
 * Posts the loaded ShopInfoVo to the success LiveData, so it can be called off the main thread.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData

import cn.js.hqyl.vo.ShopInfoVo

suspend fun shopInfoSuccess(vo: ShopInfoVo, success: MutableLiveData<ShopInfoVo>) {
    success.postValue(vo)
}
