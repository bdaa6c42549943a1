/*
 * Receives callbacks from the push SDK: transmitted payloads and client ids are only logged, other
 * events are ignored, and tapping a notification opens the message screen for a logged-in user,
 * with the starting tab picked from the user's identity.
 */
package cn.js.hqyl.Service

import android.content.Context
import android.util.Log

import cn.js.hqyl.utils.LoginIdentityUtil
import cn.js.hqyl.utils.LoginUtils
import cn.js.hqyl.view.msg.MessageActivity

import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage

class GeiTuiIntentService : GTIntentService() {
    override fun onReceiveServicePid(context: Context?, pid: Int) {}

    override fun onReceiveMessageData(context: Context?, msg: GTTransmitMessage) {
        // payload is asserted non-null, so a message without one throws here; Kotlin's
        // String(ByteArray) decodes the bytes as UTF-8.
        Log.d("intentSer", "receiver payload = " + String(msg.payload!!))
    }

    override fun onReceiveClientId(context: Context?, clientid: String) {
        Log.e("intentSer", "onReceiveClientId -> clientid = $clientid")
    }

    override fun onReceiveOnlineState(context: Context?, online: Boolean) {}

    override fun onReceiveCommandResult(context: Context?, cmdMessage: GTCmdMessage?) {}

    override fun onNotificationMessageArrived(context: Context?, msg: GTNotificationMessage?) {
    }

    override fun onNotificationMessageClicked(context: Context?, msg: GTNotificationMessage?) {
        if (LoginUtils.isUserLoggedIn() && context != null) {
            val identity = LoginIdentityUtil.getIdentity()
            // 按身份选择消息页默认打开的标签
            var index = 0
            // Example: identity "0" or "-1" gives tab 2, "2" gives tab 1, and any other value
            // keeps tab 0.
            when (identity) {
                "0" -> index = 2
                "-1" -> index = 2
                "2" -> index = 1
            }
            MessageActivity.start(context, index)
        }
    }
}
