/*
 * Posts a URL string to a success LiveData; postValue may be called from any thread.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData

class GetCodePathSuccess(private val success: MutableLiveData<String>) {

    suspend operator fun invoke(url: String) {
        success.postValue(url)
    }
}
