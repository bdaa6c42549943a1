/*
 * Posts an image-upload failure to the error LiveData, from any thread.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData
import cn.js.hqyl.http.ApiException

/**
 * 图片上传失败处理
 */
fun postUploadImageError(e: ApiException, error: MutableLiveData<ApiException>) {
    error.postValue(e)
}
