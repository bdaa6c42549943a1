/*
 * Scanner screen that hides the album entry and forwards each scanned URL, together with the type
 * from its launching intent, as a TsScanResult event before closing. A link whose path contains
 * seller/qRCodeLinke is forwarded only when the identity service equals "2". Otherwise it shows a
 * toast and the screen stays open.
 */
package cn.js.hqyl.view.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import cn.js.hqyl.utils.EventBusUtil
import cn.js.hqyl.utils.LoginIdentityUtil
import cn.js.hqyl.view.base.BaseScanActivity
import cn.js.hqyl.vo.Event

import com.blankj.utilcode.util.ToastUtils

import java.net.URL

/***
 * 自定义 二维码界面
 */
class DefinedScanActivity : BaseScanActivity() {

    private var mType: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mTvAlbum?.visibility = View.GONE
        // This is null when start was called without a type, and the null is still sent with every
        // result.
        mType = intent.getStringExtra(KEY_TYPE)
    }

    override fun scanResult(result: String) {
        // Scanned text that is not a URL with a known scheme only shows a toast.
        val path = try { URL(result).path } catch (e: java.net.MalformedURLException) { ToastUtils.showShort("无效的二维码"); return }
        // Only the URL path is matched, so the host and query string never affect this branch.
        if (path.contains("seller/qRCodeLinke")){
            if (LoginIdentityUtil.identityService == "2"){
                EventBusUtil.post(Event.TsScanResult(result, mType))
                finish()
            }else{
                ToastUtils.showShort("暂无权限")
            }
        }else{
            EventBusUtil.post(Event.TsScanResult(result, mType))
            finish()
        }
    }

    companion object {

        const val KEY_TYPE = "type"

        fun start(activity: Activity, type: String? = null) {
            val intent = Intent(activity, DefinedScanActivity::class.java)
            intent.putExtra(KEY_TYPE, type)
            activity.startActivity(intent)
        }
    }
}
