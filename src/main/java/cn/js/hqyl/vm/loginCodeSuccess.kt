/*
 * Posts the UserInfoVo from a login-code login to the success LiveData; it can be called from any
 * thread.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData

import cn.js.hqyl.vo.UserInfoVo

fun loginCodeSuccess(vo: UserInfoVo, success: MutableLiveData<UserInfoVo>) {
    success.postValue(vo)
}
