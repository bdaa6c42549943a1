/*
 * Hands a fetched notice page to the success LiveData with postValue, which can be called from any
 * thread.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData
import cn.js.hqyl.view.home.entity.NoticeListBean

fun LoginRequestRepo.postNoticeList(success: MutableLiveData<NoticeListBean>, bean: NoticeListBean) {
    success.postValue(bean)
}
