/*
 * Posts a NoticeVo result to observers through postValue from any thread.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData

import cn.js.hqyl.vo.NoticeVo

fun postNoticeListSuccess(success: MutableLiveData<NoticeVo>, vo: NoticeVo) {
    success.postValue(vo)
}
