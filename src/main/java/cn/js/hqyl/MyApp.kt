/*
 * Sets up app-wide services when the process starts: onCreate publishes the instance, styles
 * toasts, opens the local database and only pre-initialises push, while initSdk finishes push
 * setup and submits a granted privacy-policy result to MobSDK when called.
 */
package cn.js.hqyl

import android.app.Application
import android.content.Context
import android.util.Log
import android.view.Gravity

import androidx.core.content.ContextCompat

import cn.js.hqyl.db.ObjectBox

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.igexin.sdk.PushManager
import com.mob.MobSDK

import me.jessyan.autosize.AutoSize

class MyApp : Application() {
    companion object {
        lateinit var instance: MyApp
    }

    override fun onCreate() {
        super.onCreate()
        // Set before the init calls so that code they reach can already use instance.
        instance = this
        initUtils()
        try {
            // If this throws, ObjectBox.store stays unset and any later database call fails.
            ObjectBox.init(this)
        } catch (e: LinkageError) { // ObjectBox has no native library for this machine (JVM on Arm)
            Log.e("MyApp", "ObjectBox", e)
        }
        AutoSize.checkAndInit(this)
        PushManager.getInstance().preInit(this)
    }

    private fun initUtils() {
        Utils.init(this)
        val maker = ToastUtils.getDefaultMaker()
        maker.setBgColor(ContextCompat.getColor(this, android.R.color.background_dark))
        maker.setTextColor(ContextCompat.getColor(this, android.R.color.white))
        maker.setGravity(Gravity.CENTER, 0, 0)
    }

    fun initSdk() {
        PushManager.getInstance().initialize(this)
        MobSDK.submitPolicyGrantResult(true)
    }
}
