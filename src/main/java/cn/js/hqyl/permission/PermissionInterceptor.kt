/*
 * Wraps permission requests made through com.hjq.permissions. While a request runs, a popup at the
 * top of the activity names the permissions being asked for. A refusal is passed to the caller's
 * callback and followed by a toast hint. mPopupWindow ties the steps together:
 * launchPermissionRequest sets it and finishPermissionRequest dismisses and clears it.
 */
package cn.js.hqyl.permission

import android.Manifest
import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import cn.js.hqyl.R

import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission

/**
 * 权限申请拦截器：系统弹窗前在顶部说明权限用途，被拒绝时提示
 */
class PermissionInterceptor : IPermissionInterceptor {

    /**
     * Holds the explanation popup from launch until finish. It stays null when the activity had no
     * window token.
     */
    private var mPopupWindow: PopupWindow? = null

    override fun launchPermissionRequest(
        activity: Activity,
        allPermissions: MutableList<String>,
        callback: OnPermissionCallback?
    ) {
        val decorView = activity.window.decorView as ViewGroup
        // The popup needs an attached window; without one the request goes on unexplained.
        if (decorView.windowToken != null) {
            // Inflated against decorView without attaching, so the layout params resolve while the
            // PopupWindow hosts the view.
            val view = LayoutInflater.from(activity).inflate(R.layout.permission_description_popup, decorView, false)
            // The message is the title, then the colon string, then the localized names of the
            // permissions joined by "、".
            view.findViewById<TextView>(R.id.tv_permission_description_message)?.text =
                activity.getString(R.string.common_permission_description_title) +
                        activity.getString(R.string.common_permission_colon) + getPermissionNames(activity, allPermissions)
            mPopupWindow = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                showAtLocation(decorView, Gravity.TOP, 0, 0)
            }
        }
        // The request goes on through the default implementation whether or not the popup was
        // shown.
        super.launchPermissionRequest(activity, allPermissions, callback)
    }

    override fun deniedPermissionRequest(
        activity: Activity,
        allPermissions: MutableList<String>,
        deniedPermissions: MutableList<String>,
        doNotAskAgain: Boolean,
        callback: OnPermissionCallback?
    ) {
        // The caller hears about the refusal first, whichever toast follows.
        callback?.onDenied(deniedPermissions, doNotAskAgain)
        // A permanent refusal names the denied permissions in its hint. Any other refusal shows a
        // generic hint.
        if (doNotAskAgain) {
            // 永久拒绝：提示手动授予
            ToastUtils.showShort(
                activity.getString(R.string.common_permission_manual_assign_fail_hint, getPermissionNames(activity, deniedPermissions))
            )
        } else {
            ToastUtils.showShort(activity.getString(R.string.common_permission_manual_fail_hint))
        }
    }

    override fun finishPermissionRequest(
        activity: Activity,
        allPermissions: MutableList<String>,
        skipRequest: Boolean,
        callback: OnPermissionCallback?
    ) {
        mPopupWindow?.dismiss()
        // Clearing the field means a later finish without a new launch does nothing.
        mPopupWindow = null
    }

    /**
     * Only CAMERA and POST_NOTIFICATIONS have their own names; every other permission maps to the
     * "unknown" string. distinct merges repeats, so [CAMERA, A, B] yields "camera name、unknown
     * name".
     */
    private fun getPermissionNames(context: Context, permissions: List<String>): String {
        return permissions.map {
            context.getString(
                when (it) {
                    Manifest.permission.CAMERA -> R.string.common_permission_camera
                    Permission.POST_NOTIFICATIONS -> R.string.common_permission_post_notifications
                    else -> R.string.common_permission_unknown
                }
            )
        }.distinct().joinToString("、")
    }
}
