/*
 * Publishes a fetched share key to a LiveData through postValue for main-thread observers.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData

class ShareKeySuccessHandler(private val success: MutableLiveData<String>) :
    suspend (String) -> Unit {
    override suspend fun invoke(it: String) {
        success.postValue(it)
    }

}
