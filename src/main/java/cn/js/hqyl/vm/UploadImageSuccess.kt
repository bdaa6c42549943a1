/*
 * Posts the uploaded image result, which may be null, to the success LiveData.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData
import cn.js.hqyl.vo.UpImageVo

/**
 * 图片上传成功处理
 */
fun postUploadImageSuccess(vo: UpImageVo?, success: MutableLiveData<UpImageVo>) {
    success.postValue(vo)
}
