/*
 * Shows a share sheet for a ShareUrlModel passed in by start(), with a preview (picture, titles,
 * QR code of its URL) and two horizontal rows of channel keys. A tap on a channel either hands the
 * model to the share SDK, to a system share chooser, or to the clipboard or photo album, and then
 * usually closes the screen. In the image mode ("pd", or any type other than "goods") the preview
 * view is captured about one second after setup and saved to a cache file. shareType and
 * detailModel are then switched so that later shares send that picture instead of a web link. The
 * result listener travels through a static companion field set by start() and cleared in
 * onDestroy().
 */
package cn.js.hqyl.view.common

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.js.hqyl.databinding.ActivityPsShareBinding
import cn.js.hqyl.utils.LoginUtils
import cn.js.hqyl.view.base.BaseVBActivity
import cn.js.hqyl.view.common.adapter.PsShareAdapter
import cn.js.hqyl.view.common.adapter.ShareDecoration
import cn.js.hqyl.vo.ShareUrlModel
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import java.io.File
import java.io.FileOutputStream
import java.util.Hashtable
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PsShareActivity : BaseVBActivity<ActivityPsShareBinding>() {

    // 底部弹窗 两行显示
    private val mTopAdapter by lazy {
        PsShareAdapter()
    }
    private val mBottomAdapter by lazy {
        PsShareAdapter()
    }

    private val mHdPackage = "com.example.com.belviro"

    /**
     * Captures whatever listener start() stored at the moment this instance is constructed, so
     * onDestroy() can tell whether a later start() has replaced it.
     */
    private val mStartListener = mPlatformActionListener

    private lateinit var mType: String
    private lateinit var shareUrlModel: ShareUrlModel

    companion object {
        const val TYPE_GOODS = "goods"
        const val TYPE_PD = "pd"

        private const val KEY_PARAM = "param"
        private const val KEY_TYPE = "type"
        private var mPlatformActionListener: PlatformActionListener? = null

        // 启动方法
        fun start(
            context: Context,
            shareUrlModel: ShareUrlModel,
            type: String,
            platformActionListener: PlatformActionListener
        ) {
            // The listener cannot go into the Intent, so it is kept in the static field before the
            // activity is launched. Each call replaces the listener of any earlier call.
            Intent(context, PsShareActivity::class.java).apply {
                putExtra(KEY_PARAM, shareUrlModel)
                putExtra(KEY_TYPE, type)
                mPlatformActionListener = platformActionListener
                context.startActivity(this)
            }
        }
    }

    override fun getViewBinding(): ActivityPsShareBinding {
        return ActivityPsShareBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {

        setNotEnterNavigationBar(mViewBinding.main)

        // 初始化数据
        mType = "${intent.getStringExtra(KEY_TYPE)}"
        // A missing or differently typed extra makes this cast throw, so start() must always be
        // used to open the screen.
        shareUrlModel = intent.getSerializableExtra(KEY_PARAM) as ShareUrlModel    // 分享 商品详情 链接

        // 初始化底部弹窗
        mViewBinding.mRecyclerView1.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mViewBinding.mRecyclerView1.addItemDecoration(ShareDecoration(SizeUtils.dp2px(30f)))
        mViewBinding.mRecyclerView1.adapter = mTopAdapter
        mViewBinding.mRecyclerView2.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mViewBinding.mRecyclerView2.addItemDecoration(ShareDecoration(SizeUtils.dp2px(30f)))
        mViewBinding.mRecyclerView2.adapter = mBottomAdapter

        // Must come after mType and shareUrlModel are set, since both the channel lists and the
        // delayed capture read them.
        initRecyclerView()

        // 功能
        onClick(
            listener = {
                when (it.id) {
                    // Tapping the root layout outside the content, or the cancel button, closes
                    // the sheet without sharing.
                    mViewBinding.main.id, mViewBinding.mCancel.id -> {
                        finish()
                    }
                }
            },
                mViewBinding.main,
            mViewBinding.mCancel
        )

        setGoodsInfo() // 设置商品信息
    }

    private fun setGoodsInfo() {
        Glide.with(this).load(shareUrlModel.picUrl).into(mViewBinding.mIcon)
        mViewBinding.mTv1.text = shareUrlModel.showTitle
        mViewBinding.mTv2.text = shareUrlModel.title

        // The extra image is shown only for one specific user name combined with a title
        // containing a specific substring. Every other case hides it.
        if (LoginUtils.getUserName() == "tcyhgs") {
            if (shareUrlModel.title.contains("天然泉水")) {
                mViewBinding.imageView4.visibility = View.VISIBLE
            } else {
                mViewBinding.imageView4.visibility = View.GONE
            }
        } else {
            mViewBinding.imageView4.visibility = View.GONE
        }

        // Encodes the URL as a 120 by 120 pixel QR bitmap. If encoding fails, null is returned and
        // mCode keeps its layout image.
        generateQRCode(shareUrlModel.url, 120, 120)?.let {
            mViewBinding.mCode.setImageBitmap(it)
        }
    }

    private fun initRecyclerView() {

        // Keys here and in bottomChannels must match the strings tested in the click handlers
        // below and are presumably mapped to icons by PsShareAdapter.
        val topChannels = ArrayList<String>().apply {
            add("cloud")
            add("wechat")
            add("wechat_moments")
            add("qq")
        }

        val bottomChannels = ArrayList<String>().apply {
            // Goods mode offers copy, switch-to-picture ("pd") and system share. Every other type
            // offers save and system share with the preview visible.
            if (mType == TYPE_GOODS) {
                add("copy")
                add("pd")
                add("more")

                // 隐藏图片
                mViewBinding.mGoods.visibility = View.GONE
            } else {
                add("save")
                add("more")

                mViewBinding.mGoods.visibility = View.VISIBLE
                // 延迟一秒加载 等待图片加载
                lifecycleScope.launch {
                    delay(1000)
                    // Until this coroutine runs, shareType is unchanged, so a channel tapped
                    // within the first second still shares the web link.
                    shareUrlModel.shareType = "pic"
                    // The path of the saved JPEG becomes the image source for both
                    // shareThreeParty() and shareSystem(). A failed save stores an empty string.
                    shareUrlModel.detailModel = saveBitmapToAppCache(convertViewToBitmap(mViewBinding.mGoods)) ?: ""
                }
            }
        }

        mTopAdapter.submitList(topChannels)
        mBottomAdapter.submitList(bottomChannels)

        // Repeated taps within 500 ms are ignored. initRecyclerView() may run again after "pd",
        // and each run registers these handlers again.
        mTopAdapter.setOnDebouncedItemClick(500L) { adapter, view, position ->
            when (mTopAdapter.getItem(position)) {
                "wechat" -> {
                    shareThreeParty(Wechat.NAME)
                    finish()
                }
                "wechat_moments" -> {
                    shareThreeParty(WechatMoments.NAME)
                    finish()
                }
                "qq" -> {
                    shareThreeParty(QQ.NAME)
                    finish()
                }
                "cloud" -> {
                    // The "cloud" channel is the system share targeted at mHdPackage. When that
                    // package is absent, only a toast is shown and the sheet stays open.
                    if (isAppInstalled(mHdPackage)) {
                        shareSystem(mHdPackage)
                        finish()
                    } else {
                        ToastUtils.showShort("您未安装鸿蒙蝴蝶云")
                    }
                }
            }
        }

        mBottomAdapter.setOnDebouncedItemClick(500L) { adapter, view, position ->
            when (mBottomAdapter.getItem(position)) {
                "copy" -> {
                    copyLink()
                    finish()
                }
                "pd" -> {
                    // Switching to TYPE_PD rebuilds both rows, which shows the preview and
                    // schedules the delayed capture, and keeps the sheet open.
                    mType = TYPE_PD
                    initRecyclerView()
                }
                "more" -> {
                    shareSystem()
                    finish()
                }
                "save" -> {
                    // Captures the preview at tap time and writes it to the shared album rather
                    // than the app cache.
                    saveBitmapToAlbum(convertViewToBitmap(mViewBinding.mGoods))
                    finish()
                }
            }
        }

    }

    /**
     * 第三方分享
     */
    private fun shareThreeParty(platForm: String) {

        val params = Platform.ShareParams()
        if ("pic" == shareUrlModel.shareType) {
            val path = shareUrlModel.detailModel as String
            params.shareType = Platform.SHARE_IMAGE // 图片类型
            // A path starting with "http" is passed as a remote image URL. Anything else, such as
            // the cache file path, is passed as a local file.
            if (path.startsWith("http")) {
                params.imageUrl = path
            } else {
                params.imagePath = path
            }
            // Only the "QZone" platform name also gets a fixed title, text and click URL for an
            // image share.
            if ("QZone" == platForm) {
                params.title = "分享图片"
                params.text = "分享图片"
                params.setTitleUrl(path)
            }
        } else {
            params.shareType = Platform.SHARE_WEBPAGE // 网页类型
            val content = shareUrlModel.contend
            val shareTitle = shareUrlModel.title
            val titleUrl = shareUrlModel.url
            var cutTitle: String = shareTitle
            // A title longer than 256 characters is cut, so 300 characters become the first 256.
            if (cutTitle.length > 256) {
                cutTitle = cutTitle.substring(0, 256)
            }
            // A non-empty contend goes into text; otherwise the cut title is used as title. When a
            // URL is present, the title is set to the cut title anyway, except for SinaWeibo.
            if (content != null && content.isNotEmpty()) {
                params.text = content
            } else {
                params.title = cutTitle
            }

            // With no URL, both link fields fall back to a fixed placeholder address, and no
            // picUrl is attached.
            if (titleUrl == null) {
                params.url = "http://share.example"
                params.titleUrl = "http://share.example"
            } else {
                if ("SinaWeibo" != platForm) {
                    params.title = cutTitle
                    params.url = titleUrl
                } else {
                    // This overwrites any contend placed in text above. For example, title "Tea"
                    // and URL "u" give text "Teau".
                    params.text = cutTitle + titleUrl
                }
                params.imageUrl = shareUrlModel.picUrl
                params.setTitleUrl(titleUrl) // 点击分享内容时跳转的地址

            }
        }

        // An unknown platform name returns null, which shows the error toast. The outcome is
        // reported to the listener from start(), not to this activity.
        ShareSDK.getPlatform(platForm)?.run { // 执行图文分享
            setPlatformActionListener(mPlatformActionListener)
            share(params)
        } ?: ToastUtils.showShort("获取三方信息异常")

    }

    /**
     * 复制链接
     */
    private fun copyLink() { // 执行复制操作
        // A null or empty URL only shows a toast. The caller still finishes the sheet afterwards.
        if (shareUrlModel.url == null || shareUrlModel.url!!.isEmpty()) {
            ToastUtils.showShort("未查看到链接")
            return
        }
        try { // 得到剪贴板管理器
            val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val mClipData = ClipData.newPlainText("label", shareUrlModel.url)
            cmb.setPrimaryClip(mClipData)
            ToastUtils.showShort("复制成功")
        } catch (e: Exception) {
            ToastUtils.showShort("复制失败")
        }
    }

    /**
     * 分享到系统
     */
    private fun shareSystem(packageName: String? = null) {
        val intent = Intent()

        if ("pic" == shareUrlModel.shareType) {
            intent.action = Intent.ACTION_SEND // 系统分享
            // FileProvider throws IllegalArgumentException for a file outside its configured
            // paths, which includes the empty path left by a failed save. The method then returns
            // without launching a chooser.
            val uri = try {
                FileProvider.getUriForFile(this, "cn.js.hqyl.fileprovider", File(shareUrlModel.detailModel.toString()))
            } catch (e: IllegalArgumentException) {
                ToastUtils.showShort("分享失败")
                return
            }
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.type = "image/*"
        } else {
            intent.action = Intent.ACTION_SEND
            // Text mode sends the model's toString() output, not just its URL.
            intent.putExtra(Intent.EXTRA_TEXT, shareUrlModel.toString())
            intent.type = "text/plain"
        }

        // A package name limits the chooser to that one app. null leaves every matching app
        // available.
        packageName?.let {
            intent.`package` = it
        }

        startActivity(Intent.createChooser(intent, "分享到"))
    }


    /**
     * view转换bitmap
     */
    private fun convertViewToBitmap(view: View): Bitmap {
        // 设置缓存质量
        view.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
        // 启用缓存
        view.buildDrawingCache()
        // 获取缓存到的Bitmap
        return view.drawingCache
    }

    /**
     * 通过 FileOutputStream 保存Bitmap到自己的应用缓存目录（不用申请权限）
     */
    private fun saveBitmapToAppCache(bitmap: Bitmap): String? {
        // The millisecond timestamp in the name keeps repeated captures from overwriting each
        // other. Quality 100 keeps JPEG compression at its highest setting.
        val fileName = "share_${System.currentTimeMillis()}.jpg"
        val file = File(this.externalCacheDir, fileName)

        try {
            FileOutputStream(file).use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                outputStream.flush()
            }
            // Any write failure, including a missing external cache directory, yields null instead
            // of a path.
            return file.absolutePath
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * 通过 MediaStore 保存Bitmap到相册
     */
    private fun saveBitmapToAlbum(
        bitmap: Bitmap,
        isShowToast: Boolean = true
    ): String? {
        // A random UUID name avoids clashes with earlier saves. Only the display name is set, so
        // the MediaStore supplies defaults for the other columns.
        val filename = "${UUID.randomUUID()}.jpg"
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, filename)
        }
        val resolver = contentResolver
        val uri =
            resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
        // If the insert fails, nothing is written, no toast is shown and null is returned.
        uri?.let {
            try {
                val outputStream = resolver.openOutputStream(it)
                outputStream?.let {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) // 压缩
                    it.close()
                    if (isShowToast) {
                        ToastUtils.showShort("已保存系统相册")
                    }
                }
            } catch (e: Exception) {
                if (isShowToast) {
                    ToastUtils.showShort("保存图片失败")
                }
            }
        }
        // Returns the path segment of the content URI, not a file-system path.
        return uri?.path
    }

    /**
     * 判断应用是否已经安装
     * @param packageName 包名
     * @return true已安装，否则未安装
     */
    private fun isAppInstalled(packageName: String): Boolean {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed,
            // which is mapped to false.
            packageManager.getPackageInfo(packageName, 0)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
    }

    /**
     * 生成二维码图片的方法
     *
     * @param text 要编码的文本信息（比如网址等）
     * @param width 生成的二维码图片宽度
     * @param height 生成的二维码图片高度
     * @return 返回生成的二维码图片，生成失败返回null
     */
    private fun generateQRCode(text: String, width: Int, height: Int): Bitmap? {
        val hints = Hashtable<EncodeHintType, Any>()
        hints[EncodeHintType.CHARACTER_SET] = "UTF-8" // 设置编码格式为UTF-8
        try {
            val bitMatrix: BitMatrix = MultiFormatWriter().encode(
                text,
                BarcodeFormat.QR_CODE,
                width,
                height,
                hints
            )
            // Pixels are stored row by row. With width 120, module (x=5, y=2) lands at index
            // 2*120+5 = 245.
            val pixels = IntArray(width * height)
            for (y in 0..<height) {
                for (x in 0..<width) {
                    pixels[y * width + x] = if (bitMatrix[x, y]) Color.BLACK else Color.WHITE
                }
            }
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            // Stride equals width because the array holds exactly one row of width pixels per
            // line.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            return bitmap
        } catch (e: WriterException) {
            e.printStackTrace()
            return null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing only on a real finish keeps the listener across a configuration-change
        // recreation. The identity check keeps a listener registered by a newer start() from being
        // wiped.
        if (isFinishing && mPlatformActionListener === mStartListener) {
            mPlatformActionListener = null
        }
    }

    override fun useEdgeToEdge(): Boolean {
        return true
    }

}
