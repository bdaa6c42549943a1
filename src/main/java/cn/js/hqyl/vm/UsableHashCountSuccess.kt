/*
 * Publishes the usable hash count; if several posts arrive before the main thread runs, observers
 * get only the latest.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData

import cn.js.hqyl.view.home.entity.UsableHashCount

suspend fun usableHashCountSuccess(
    count: UsableHashCount,
    success: MutableLiveData<UsableHashCount>
) {
    success.postValue(count)
}
