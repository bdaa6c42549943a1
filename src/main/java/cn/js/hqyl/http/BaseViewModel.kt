/*
 * Base ViewModel that holds one errorLiveData for repository failures to post to.
 */
package cn.js.hqyl.http

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * 基类viewModel
 */
open class BaseViewModel : ViewModel() {
    val errorLiveData: MutableLiveData<ApiException> = MutableLiveData()
}
