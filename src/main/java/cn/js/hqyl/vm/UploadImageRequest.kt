/*
 * Uploads the image file at a path as the multipart field "image" and returns the response's
 * data().
 */
package cn.js.hqyl.vm

import cn.js.hqyl.http.ProgressRequestBody
import cn.js.hqyl.vo.UpImageVo
import com.belviro.collect_library.http.RetrofitManager
import java.io.File
import okhttp3.MultipartBody

/**
 * 图片上传请求
 */
suspend fun requestUploadImage(
    path: String,
    callbacks: ProgressRequestBody.UploadCallbacks?
): UpImageVo? {
    val file = File(path)
    // The optional callbacks go to the ProgressRequestBody that wraps the file.
    val fileRequestBody = ProgressRequestBody(file, FILE_SIZE, "multipart/form-data", callbacks)
    // The part's filename is the file's own name, without its directory.
    val part = MultipartBody.Part.createFormData("image", file.name, fileRequestBody)
    return RetrofitManager.getApiService(LoginServer::class.java).uploadImage(part).data()
}

private const val FILE_SIZE = 1024 * 1024 * 1024
