/*
 * Publishes a fetched classification list, and postValue lets this run off the main thread.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData

import cn.js.hqyl.view.home.entity.ClassificationAllList

fun postClassificationAllListSuccess(
    success: MutableLiveData<List<ClassificationAllList>>,
    list: List<ClassificationAllList>
) {
    success.postValue(list)
}
