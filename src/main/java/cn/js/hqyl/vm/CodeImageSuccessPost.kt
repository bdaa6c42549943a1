/*
 * Publishes a fetched CodeImageVo to observers, and it can be called from background threads.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData

import cn.js.hqyl.vo.CodeImageVo

fun postCodeImageSuccess(
    success: MutableLiveData<CodeImageVo>,
    vo: CodeImageVo
) {
    success.postValue(vo)
}
