/*
 * Runs repository calls as coroutines in the caller-supplied scope. The work itself runs on the IO
 * dispatcher, and the success and error handlers resume in the scope's own context. Both launch
 * helpers share one failure path: the throwable is turned into an ApiException by getApiException,
 * handed to the optional error callback, then posted to errorLiveData. They differ only in whether
 * the message is toasted or written to the log.
 */
package cn.js.hqyl.http

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseRepository(
    private val coroutineScope: CoroutineScope,
    internal val errorLiveData: MutableLiveData<ApiException>
) {

    protected fun <T> launchOnIO(
        block: suspend () -> T,
        success: suspend (T) -> Unit?,
        error: (suspend (t: ApiException) -> Unit?)? = null
    ): Job {
        return coroutineScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    block()
                }
            }.onSuccess {
                success(it)
            }.onFailure {
                it.printStackTrace()
                val exception: ApiException = getApiException(it)
                error?.invoke(exception)
                // A cancelled job maps to an empty message, so it is never toasted. The generic
                // network fallback carries both a message and a nonzero code, so it is.
                if (exception.errorMessage.isNotEmpty() && exception.errorCode != 0) {
                    ToastUtils.showShort(exception.errorMessage)
                }
                // postValue can be called from any thread. Observers see only the latest posted
                // value.
                errorLiveData.postValue(exception)
            }
        }
    }

    protected fun <T> launchOnIONoToast(
        block: suspend () -> T,
        success: suspend (T) -> Unit?,
        error: (suspend (t: ApiException) -> Unit?)? = null
    ): Job {
        return coroutineScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    block()
                }
            }.onSuccess {
                success(it)
            }.onFailure {
                it.printStackTrace()
                val exception: ApiException = getApiException(it)
                error?.invoke(exception)
                if (exception.errorMessage.isNotEmpty() && exception.errorCode != 0) {
                    Log.e("launchOnIONoToast", exception.errorMessage)
                }
                errorLiveData.postValue(exception)
            }
        }
    }

    internal fun getApiException(e: Throwable): ApiException {
        LogUtils.e(e)
        // An ApiException, such as the one TinyApiResponse.data throws, passes through unchanged.
        // Any other throwable becomes the generic network error with code -100.
        return when (e) {
            is CancellationException -> {
                ApiException("", -10, "")
            }
            else -> {
                if (e is ApiException) {
                    e
                } else {
                    ApiException("网络异常", -100, "")
                }
            }
        }
    }
}
