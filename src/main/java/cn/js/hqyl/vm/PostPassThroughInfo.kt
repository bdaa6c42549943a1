/*
 * Posts fetched pass-through info to the success LiveData with postValue, which can be called from
 * background threads.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData
import cn.js.hqyl.view.home.entity.PassThroughInfo

fun LoginRequestRepo.postPassThroughInfo(success: MutableLiveData<PassThroughInfo>, info: PassThroughInfo) {
    success.postValue(info)
}
