/*
 * Switches the status and navigation bar icons between light and dark. setDarkStatusBar clears the
 * light-appearance flags so the icons turn light for dark backgrounds, and setLightStatusBar sets
 * them so the icons turn dark. Each uses the platform insets controller on Android 11 and above
 * and the WindowCompat controller below it.
 */
package cn.js.hqyl.utils

import android.app.Activity
import android.os.Build
import android.view.WindowInsetsController
import androidx.core.view.WindowCompat

/**
 * 状态栏工具类
 */
object StatusBarUtils {

    /**
     * 设置状态栏和导航栏文字和图标为浅色（深色背景样式）
     *
     * @param activity 当前 Activity
     */
    fun setDarkStatusBar(activity: Activity) {
        // The second argument is a mask naming which flags change and the first gives their new
        // values, so 0 clears both bits; the safe call skips the change when the controller is
        // null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // For Android 11 (API level 30) and above
            activity.window.decorView.windowInsetsController?.setSystemBarsAppearance(
                0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS or WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
            )
        } else {
            // Below Android 11 (API level 30)
            val window = activity.window
            val insetsController =
                WindowCompat.getInsetsController(window, window.decorView)
            insetsController.isAppearanceLightStatusBars = false
            insetsController.isAppearanceLightNavigationBars = false
        }
    }

    /**
     * 设置状态栏和导航栏文字和图标为深色（浅色背景样式）
     *
     * @param activity 当前 Activity
     */
    fun setLightStatusBar(activity: Activity) {
        // Passing the same bits as both value and mask turns both flags on and leaves the other
        // appearance flags untouched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // For Android 11 (API level 30) and above
            activity.window.decorView.windowInsetsController?.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS or WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS or WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
            )
        } else {
            // Below Android 11 (API level 30)
            val window = activity.window
            val insetsController =
                WindowCompat.getInsetsController(window, window.decorView)
            insetsController.isAppearanceLightStatusBars = true
            insetsController.isAppearanceLightNavigationBars = true
        }
    }
}
