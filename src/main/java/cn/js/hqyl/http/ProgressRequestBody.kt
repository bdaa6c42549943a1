/*
 * Streams a file into an OkHttp request body and reports upload progress, failure and completion
 * through optional callbacks posted to the main looper. writeTo rejects a file larger than maxSize
 * before writing any byte. Otherwise it copies the file in DEFAULT_BUFFER_SIZE chunks and posts a
 * percentage after each chunk. A read or write failure posts onError and is rethrown, so the call
 * fails.
 */
package cn.js.hqyl.http

import android.os.Handler
import android.os.Looper

import java.io.File
import java.io.FileInputStream
import java.io.IOException

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import okio.BufferedSink

/**
 * A file upload body that reports its progress to [UploadCallbacks] on the main thread.
 * @param maxSize 文件大小上限(字节)，超出时上传失败
 */
class ProgressRequestBody(
    private val file: File,
    private val maxSize: Int,
    private val contentType: String,
    private val callbacks: UploadCallbacks?
) : RequestBody() {

    interface UploadCallbacks {
        fun onProgressUpdate(percentage: Int)
        fun onError()
        fun onFinish()
    }

    private val handler = Handler(Looper.getMainLooper())

    override fun contentType(): MediaType? = contentType.toMediaTypeOrNull()

    override fun contentLength(): Long = file.length()

    override fun writeTo(sink: BufferedSink) {
        val total = file.length()
        if (total > maxSize) {
            handler.post { callbacks?.onError() }
            // The throw is outside the try below, so onError is posted here and not a second time
            // by the catch.
            throw IOException("file too large: $total")
        }
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        var uploaded = 0L
        try {
            FileInputStream(file).use { input ->
                while (true) {
                    val read = input.read(buffer)
                    if (read == -1) break
                    sink.write(buffer, 0, read)
                    uploaded += read
                    // Worked example: 8192 of 20000 bytes gives 819200 / 20000 = 40. The
                    // zero-length branch keeps the division safe.
                    val percentage = if (total == 0L) 100 else (uploaded * 100 / total).toInt()
                    handler.post { callbacks?.onProgressUpdate(percentage) }
                }
            }
        } catch (e: IOException) {
            handler.post { callbacks?.onError() }
            throw e
        }
        // Reached only when every chunk was written without an exception.
        handler.post { callbacks?.onFinish() }
    }
}
