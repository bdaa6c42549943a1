/*
 * Posts the publishOrEdit result, which may be null, to the success LiveData.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData

internal class PublishOrEditSuccess(private val success: MutableLiveData<Any?>) {
    suspend operator fun invoke(t: Any?) {
        success.postValue(t)
    }
}
