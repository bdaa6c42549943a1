/*
 * Posts a MsgVo result to observers through postValue from any thread.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData

import cn.js.hqyl.vo.MsgVo

fun postMessageTwoListSuccess(success: MutableLiveData<MsgVo>, vo: MsgVo) {
    success.postValue(vo)
}
