/*
 * Subclasses the push SDK's service unchanged, giving the app its own service class.
 */
package cn.js.hqyl.Service

import com.igexin.sdk.PushService

class GeiTuiPushService : PushService()
