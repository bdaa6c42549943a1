/*
 * Posts the fetched message list to observers through postValue from any thread.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData

import cn.js.hqyl.vo.MessageVo

fun postMessageListSuccess(success: MutableLiveData<List<MessageVo>>, list: List<MessageVo>) {
    success.postValue(list)
}
