/*
 * Hosts a camera code scanner: initScan builds an HMS RemoteView limited to a centred square, adds
 * it to mFrameLayout, and runs a looping line animation over that square. Codes come from two
 * paths, the live camera callback and an image picked from the gallery and decoded in
 * onActivityResult, and both pass only the first non-empty value to scanResult, which subclasses
 * override. The activity lifecycle callbacks are forwarded to the RemoteView so the camera follows
 * the screen's state. The companion start asks for camera permission before it opens
 * DefinedScanActivity.
 */
package cn.js.hqyl.view.base

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView

import cn.js.hqyl.R
import cn.js.hqyl.permission.PermissionInterceptor
import cn.js.hqyl.view.login.DefinedScanActivity

import com.blankj.utilcode.util.SizeUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions

import java.io.IOException

open class BaseScanActivity : BaseActivity() {

    //屏幕宽度
    private var mScreenWidth = 0

    //屏幕高度
    private var mScreenHeight = 0

    //扫描框尺寸（dp）
    private val mScanFrameSize = 300

    //扫码动画ImageView
    protected var mIvAnimation: ImageView? = null
    /**
     * Kept as a field so onDestroy can cancel the endless animation.
     */
    protected var mAnimation: TranslateAnimation? = null

    //扫码布局
    protected var mFrameLayout: FrameLayout? = null
    /**
     * Null until initScan runs, so the lifecycle overrides call it through ?. and do nothing
     * before it exists.
     */
    protected var mRemoteView: RemoteView? = null

    protected var mIvBack: AppCompatImageView? = null

    protected var mTvAlbum: TextView? = null

    protected var mTvAlbum1: TextView? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_base_scan
    }

    /**
     * The views must be looked up first, because initScan adds the RemoteView to mFrameLayout and
     * setOnClick dereferences the buttons with !!.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mFrameLayout = findViewById(R.id.mFrameLayout)
        mIvBack = findViewById(R.id.mIvBack)
        mTvAlbum = findViewById(R.id.mTvAlbum)
        mTvAlbum1 = findViewById(R.id.mTvAlbum1)
        mIvAnimation = findViewById(R.id.mIvAnimation)

        initScan(savedInstanceState)
        setOnClick()
    }

    @SuppressLint("CheckResult")
    private fun initScan(savedInstanceState: Bundle?) {
        val dm = resources.displayMetrics
        val density = dm.density
        mScreenWidth = dm.widthPixels
        mScreenHeight = dm.heightPixels

        // Converts the 300 dp frame to pixels as a float, for example 900 at density 3.
        val scanFrameSize = (mScanFrameSize * density)
        val rect = Rect()
        // The rect is a square centred horizontally, starting at a fifth of the screen height. On
        // a 1080x2340 screen at density 3: left 90, right 990, top 468, bottom 1368.
        rect.left = (mScreenWidth / 2 - scanFrameSize / 2).toInt()
        rect.right = (mScreenWidth / 2 + scanFrameSize / 2).toInt()
        // Integer division, so for a height of 2340 the top is 468.
        rect.top = mScreenHeight / 5
        rect.bottom = (mScreenHeight / 5 + scanFrameSize).toInt()

        // The bounding box limits scanning to rect, and ALL_SCAN_TYPE accepts every code format
        // the kit supports.
        mRemoteView = RemoteView.Builder().setContext(this).setBoundingBox(rect)
            .setFormat(HmsScan.ALL_SCAN_TYPE).build()
        // Load the customized view to the activity.
        mRemoteView?.onCreate(savedInstanceState)
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        mFrameLayout?.addView(mRemoteView, params)

        // The 25 dp shift is converted to pixels, which is 75 at density 3.
        val lineOffset = SizeUtils.dp2px(25f).toFloat()

        // The line image sweeps from the rect top to its bottom, both raised by 25 dp. At density
        // 3 that is 75 px, so it runs from 393 to 1293, repeating every 2 s.
        mAnimation = TranslateAnimation(0f, 0f, rect.top - lineOffset, rect.bottom - lineOffset).apply {
            duration = 2000
        }
        // INFINITE restarts the 2 s sweep without end until onDestroy cancels it.
        mAnimation?.repeatCount = Animation.INFINITE
        mAnimation?.start()
        mIvAnimation?.animation = mAnimation

        // Set the scanning result callback.
        mRemoteView?.setOnResultCallback { result ->
            if (result != null && result.isNotEmpty() && result[0] != null && !TextUtils.isEmpty(
                    result[0].getOriginalValue()
                )
            ) {
                scanResult(result[0].getOriginalValue())
            }
        }
    }

    /**
     * This is an empty hook that subclasses override. Both the camera callback and the gallery
     * decode call it with a non-empty string.
     */
    protected open fun scanResult(result: String) {

    }

    //点击功能
    private fun setOnClick() {
        // One listener serves all three views and picks its action by view id.
        val listener = View.OnClickListener { view ->
            when (view.id) {
                //相册
                R.id.mTvAlbum, R.id.mTvAlbum1 -> {
                    // Opens the gallery for an image, and the chosen picture returns to
                    // onActivityResult under REQUEST_CODE_PHOTO.
                    val photosIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    photosIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                    startActivityForResult(photosIntent, REQUEST_CODE_PHOTO)
                }
                //返回
                R.id.mIvBack -> finish()
            }
        }
        // The !! checks require the layout to contain all three views, or a NullPointerException
        // is thrown here.
        onClick(listener, mIvBack!!, mTvAlbum!!, mTvAlbum1!!)
    }

    @SuppressLint("CheckResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var bitmap: Bitmap? = null

        // A cancelled pick, another request code or a null intent is ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_PHOTO && data != null) {

                try {
                    //获取将要解析的二维码图片
                    bitmap = MediaStore.Images.Media.getBitmap(contentResolver, data.data)
                    //调用解码接口，decodeWithBitmap()同步接口可直接返回解码结果
                    val options =
                        HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create()
                    // This is a synchronous call, so the result is ready on the next line.
                    val result = ScanUtil.decodeWithBitmap(this, bitmap, options)

                    //处理解码结果
                    if (result != null && result.isNotEmpty() && result[0] != null && !TextUtils.isEmpty(
                            result[0].getOriginalValue()
                        )
                    ) {
                        scanResult(result[0].getOriginalValue())
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Starting the RemoteView here and in the hooks below keeps the camera in step with the
     * activity.
     */
    override fun onStart() {
        super.onStart()
        // Call the onStart() method defined within the remoteView.
        mRemoteView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        // Call the onResume() method defined within the remoteView.
        mRemoteView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Call the onPause() method defined within the remoteView.
        mRemoteView?.onPause()
    }

    override fun onStop() {
        super.onStop()
        // Call the onStop() method defined within the remoteView.
        mRemoteView?.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The animation is cancelled before the RemoteView is torn down.
        mAnimation?.cancel()
        // Call the onDestroy() method defined within the remoteView.
        mRemoteView?.onDestroy()
    }

    companion object {

        const val REQUEST_CODE_PHOTO = 0X1113

        fun start(activity: Activity) {
            XXPermissions.with(activity)
                // 申请单个权限
                .permission(Manifest.permission.CAMERA)
                // 设置权限请求拦截器（局部设置）
                .interceptor(PermissionInterceptor())
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        if (allGranted) {
                            // Starts only when the camera permission is fully granted; a denial
                            // leaves the caller where it is. This launches the scanner that
                            // handles the scanned code.
                            val intent = Intent(activity, DefinedScanActivity::class.java)
                            activity.startActivity(intent)
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {

                    }
                })
        }
    }
}
