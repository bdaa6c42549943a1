/*
 * Gives observers the fetched store-address list, which postValue delivers on the main thread.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData

suspend fun storeAddressSuccess(
    list: List<cn.js.hqyl.vo.StoreAddressVo>,
    success: MutableLiveData<List<cn.js.hqyl.vo.StoreAddressVo>>
) {
    success.postValue(list)
}
