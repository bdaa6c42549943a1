/*
 * Publishes fetched RegionVo items, and postValue queues their delivery onto the main thread.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.collect_library.comm.entity.RegionVo

fun postClassificationSuccess(
    success: MutableLiveData<List<RegionVo>>,
    list: List<RegionVo>
) {
    success.postValue(list)
}
