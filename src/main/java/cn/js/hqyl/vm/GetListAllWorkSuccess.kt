/*
 * Posts an ExchangeFicateByUserName result to a success LiveData; a later post made before
 * dispatch replaces an earlier one.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData

import cn.js.hqyl.view.home.entity.ExchangeFicateByUserName

class GetListAllWorkSuccess(private val success: MutableLiveData<ExchangeFicateByUserName>) {

    suspend operator fun invoke(works: ExchangeFicateByUserName) {
        success.postValue(works)
    }
}
