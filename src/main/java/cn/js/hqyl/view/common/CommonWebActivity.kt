/*
 * Shows a web page in a WebView built at runtime, passes the login state to it as cookies, and
 * turns page actions into native screens, events and sharing. start() puts the URL and display
 * flags into the Intent. initView reads them, sets up the top bar and the click handling, then
 * calls initWeb, which sets cookies, the "webJs" bridge, URL interception and the file chooser
 * before loading the page. The page's shareGoodsData call fills the share fields, and the
 * LoginViewModel results observed in initData fill shareKey and showTitle. The share button
 * combines all of these into a ShareUrlModel.
 */
package cn.js.hqyl.view.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout

import androidx.core.net.toUri
import androidx.lifecycle.ViewModelProvider

import cn.js.hqyl.databinding.ActivityCommonWebBinding
import cn.js.hqyl.utils.EventBusUtil
import cn.js.hqyl.utils.LoginUtils
import cn.js.hqyl.utils.PicSelectUtil
import cn.js.hqyl.view.base.BaseVBActivity
import cn.js.hqyl.view.login.LoginActivity
import cn.js.hqyl.view.login.RegisterActivity
import cn.js.hqyl.vm.LoginViewModel
import cn.js.hqyl.vo.Event
import cn.js.hqyl.vo.ShareUrlModel
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

import org.json.JSONException
import org.json.JSONObject

/**
 * Implements PlatformActionListener so that it can pass itself to PsShareActivity.start and
 * receive share errors in onError.
 */
class CommonWebActivity : BaseVBActivity<ActivityCommonWebBinding>(),PlatformActionListener {
    private lateinit var mWebView: WebView
    private val mLoginViewModel by lazy { ViewModelProvider(this)[LoginViewModel::class.java] }

    override fun getViewBinding(): ActivityCommonWebBinding {
        return ActivityCommonWebBinding.inflate(layoutInflater)
    }

    /**
     * When true, onReceivedTitle replaces the top bar text with the page title, but the bar is
     * only visible if a non-empty title extra was passed.
     */
    private var mShowWebTitle=false//是否显示网页标题 true：显示
    /**
     * Holds the URL from the Intent; initWeb rewrites it with isApp=true before loading.
     */
    private var mUrl = ""
    private var mShowShare=false
    companion object {
        private const val URL_KEY = "url"
        private const val SHOW_TITLE = "title"
        private const val SHOW_SHARE = "show_share"
        private const val SHOW_WEB_TITLE = "show_web_title"
        /**
         * A null or empty title hides the whole top bar, and the share button with it, even when
         * showShare is true.
         */
        fun start(
            context: Context,
            url: String,
            title: String? = null,
            showShare: Boolean=false,
            showWebTitle: Boolean=false,

        ) {
            val intent = Intent(context, CommonWebActivity::class.java)
            intent.putExtra(URL_KEY, url)
            intent.putExtra(SHOW_TITLE, title)
            intent.putExtra(SHOW_SHARE, showShare)
            intent.putExtra(SHOW_WEB_TITLE, showWebTitle)

            context.startActivity(intent)
        }
    }
    /**
     * CookieManager.getInstance() is shared by the whole process, so cookies set or removed here
     * affect every WebView in the app.
     */
    private val mCookieManager = CookieManager.getInstance()
    override fun initView(savedInstanceState: Bundle?) {
        setNotEnterSystemBars(mViewBinding.main)
        mWebView = WebView(this)
        // The share key is requested only for a logged-in user. It arrives through
        // getShareKeySuccess, so for guests shareKey stays empty.
        if (LoginUtils.isUserLoggedIn()) {
            mLoginViewModel.getShareKey()
        }
        mWebView.layoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )

        mViewBinding.mFl.addView(mWebView)
        mShowWebTitle = intent.getBooleanExtra(SHOW_WEB_TITLE,false)
        mUrl = intent.getStringExtra(URL_KEY).toString()
        mShowShare = intent.getBooleanExtra(SHOW_SHARE,false)
        val title = intent.getStringExtra(SHOW_TITLE)
        if (title.isNullOrEmpty()) {
            mViewBinding.mTop.visibility = View.GONE
        } else {
            // Share visibility is set only in this branch, because without a title the bar that
            // holds the button is gone.
            mViewBinding.mShare.visibility = if (mShowShare) View.VISIBLE else View.GONE
            mViewBinding.mTop.visibility = View.VISIBLE
            mViewBinding.mTitle.text = title
        }
        val commonActivity = this
        onClick(View.OnClickListener {
            when (it.id) {
                mViewBinding.mBack.id -> {
                    // Steps back through the web history first and closes the screen only when no
                    // history is left.
                    if (mWebView.canGoBack()) mWebView.goBack() else finish()
                }
                mViewBinding.mShare.id -> {
                    // Sharing does nothing until the page has called shareGoodsData with a
                    // non-empty url.
                    if (!mShareUrl.isNullOrEmpty()) {
                        // With no key, the page URL is shared unchanged and an empty shareKey goes
                        // into the model.
                        if (shareKey.isNullOrEmpty()) {//未获取到shareKey
                            val shareUrlModel =
                                ShareUrlModel(
                                    mShareTitle,
                                    mShareUrl,
                                    mShareImage,
                                    mShareContent,
                                    "news",
                                    showTitle,
                                    shareKey
                                )
                            PsShareActivity.start(
                                commonActivity,
                                shareUrlModel,
                                "goods"
                                , commonActivity
                            )
                        } else {//已获取到shareKey
                            val url = "$mShareUrl&shareKey=$shareKey"
                            LogUtils.e("mShareUrl", url)
                            val shareUrlModel =
                                ShareUrlModel(mShareTitle, url
                                    , mShareImage, mShareContent, "news",showTitle,shareKey)
                            PsShareActivity.start(commonActivity, shareUrlModel, "goods"
                                ,commonActivity)
                        }
                    }

                }
            }
        }, mViewBinding.mBack, mViewBinding.mShare)
        initWeb()
    }

    /**
     * These two values are filled asynchronously by the observers in initData. A tap on share
     * before they arrive uses empty strings.
     */
    private var shareKey: String = ""
    private var showTitle: String = ""

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Each emission replaces shareKey, so the latest key wins.
        mLoginViewModel.getShareKeySuccess.observe(this) {
            shareKey = it!!
        }
        mLoginViewModel.getProductDetailSuccess.observe(this) {

            // For example, sellPrice 99 and parallelHashCount 3 give "¥99/赠与3版权".
            showTitle="¥${it!!.sellPrice}/赠与${it.parallelHashCount}版权"

        }
        // Errors are ignored, so shareKey stays "" and sharing takes the no-key branch.
        mLoginViewModel.getShareKeyError.observe(this) {
        }
    }

    private fun initWeb() {
        // 允许接受 cookies
        mCookieManager.setAcceptCookie(true)
        // 针对 webview, 允许接收三方 cookies
        mCookieManager.setAcceptThirdPartyCookies(mWebView, true)
        // Both cookies carry the user's ssoid. They are set against mUrl before isApp is added,
        // and only when the user is logged in.
        if (LoginUtils.isUserLoggedIn()) {
            val setcookie =
                "SSOID=${LoginUtils.getUser()?.ssoid}"
            mCookieManager.setCookie(mUrl, setcookie)
            mCookieManager.setCookie(mUrl, "ticketKey=${LoginUtils.getUser()?.ssoid}")
        }
        // Exposes this activity's @JavascriptInterface methods (whetherApp, toAppLogin,
        // shareGoodsData) to the page as window.webJs.
        mWebView.addJavascriptInterface(this, "webJs")
        with(mWebView.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        // No-cache mode, together with clearCache before loadUrl, makes every open fetch fresh
        // content.
        mWebView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        mWebView.clearHistory()
        mWebView.webViewClient = object : WebViewClient() {
            // Older platform versions call this String overload; both overloads go through
            // handleUrlLoading so the rules are the same.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                return handleUrlLoading(view, url)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest
            ): Boolean {
                return handleUrlLoading(view, request.url.toString())
            }
        }
        mWebView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // The page title overrides the Intent title only when the showWebTitle flag was
                // set.
                if (title != null&& mShowWebTitle==true) {
                    mViewBinding.mTitle.text = title
                }
            }
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // 先结束上一次未完成的选择
                if (mFilePathCallback != null) {
                    // WebView will not open another chooser until the previous callback has been
                    // answered, so a pending one is completed with null first.
                    mFilePathCallback?.onReceiveValue(null)
                    mFilePathCallback = null
                }
                mFilePathCallback = filePathCallback

                // Lets the user pick a single image. Returning true below tells WebView that the
                // app will answer mFilePathCallback itself.
                PicSelectUtil.selectPic(this@CommonWebActivity,SelectMimeType.ofImage(),1,false,object :
                    OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>)  {
                        try {
                            mFilePathCallback?.let { callback ->
                                if (result.isNotEmpty()) {
                                    // Only the first selection is used, and its path is parsed
                                    // into the Uri returned to the page.
                                    callback.onReceiveValue(arrayOf(Uri.parse(result[0].path)))
                                } else {
                                    callback.onReceiveValue(null)
                                }
                                // Cleared after answering so that a later cancel or a new chooser
                                // does not answer the same callback twice.
                                mFilePathCallback = null
                            }
                            
                        } catch (e: Exception) {
                            Log.e("WebView", "FileChooser onResult error", e)
                            mFilePathCallback?.onReceiveValue(null)
                            mFilePathCallback = null
                        }
                    }

                    override fun onCancel() {
                        try {
                            mFilePathCallback?.let { callback ->
                                callback.onReceiveValue(null)
                                mFilePathCallback = null
                            }
                        } catch (e: Exception) {
                            Log.e("WebView", "FileChooser onCancel error", e)
                            mFilePathCallback?.onReceiveValue(null)
                            mFilePathCallback = null
                        }
                    }
                })


                return true

            }
        }
        if (!(mUrl.contains("privatePolicy") or mUrl.contains("mobile_agreements"))) {
            mUrl = if (mUrl.contains("?")) {
                "$mUrl&isApp=true"
            } else {
                "$mUrl?isApp=true"
            }
        }
        // Logs only the part before "?", so query values stay out of the log.
        LogUtils.e("loadUrl",mUrl.substringBefore("?"))
        mWebView.clearHistory()
        mWebView.clearCache(true)
        mWebView.loadUrl(mUrl)
    }

    /**
     * Returns true when the app handles the URL itself, so WebView does not load it, and false to
     * let WebView load it. The cart and shop-index prefixes post an event and close the screen.
     * Non-matching URLs fall through to false.
     */
    private fun handleUrlLoading(view: WebView?, url: String): Boolean {
        LogUtils.e("handleUrlLoading", url)
        when {
            url.startsWith("http://shop.example/seller/carData")->{
                EventBusUtil.post(Event.StartShopCart())
                finish()
                return true
            }
            url.startsWith("http://shop.example/login")->{
                // A logged-in user lets the login page load in the WebView; a guest is sent to the
                // native login screen instead.
                if (LoginUtils.isUserLoggedIn()){
                     return false
                }
                LoginActivity.start(this@CommonWebActivity)
                finish()
                return true
            }
            url.startsWith("http://shop.example/shopIndex")->{
                EventBusUtil.post(Event.StartShop())
                finish()
                return true
            }
            url.startsWith("weixin://")||url.startsWith("https://qr.alipay")->{
                // These schemes are handed to the system with ACTION_VIEW, and the web screen then
                // closes.
                startActivity(Intent(Intent.ACTION_VIEW, url.toUri()))
                finish()
                return true
            }

        }

        return false
    }

    /**
     * Lets the page check that it is running inside the app.
     */
    @JavascriptInterface
    fun whetherApp(): Boolean {
        return true
    }


    @JavascriptInterface
    fun toAppLogin(json: String) {
        // Bridge methods are called on a WebView background thread, so starting activities is
        // moved to the UI thread.
        runOnUiThread {
            // "register": true opens registration; false or a missing key opens login.
            if (JSONObject(json).optBoolean("register")){
                RegisterActivity.start(this)
            }else{
                LoginActivity.start(this)
            }
        }
    }

    /**
     * 接收网页调用的shareGoodsData
     * @param json
     */
    @JavascriptInterface
    fun shareGoodsData(json: String) {
        try {
            LogUtils.e("shareGoodsData", JSONObject(json))
            val jsonObject = JSONObject(json)
             // optString returns "" for a missing key, so a page without "url" leaves mShareUrl
             // empty and the share button inert.
             mShareUrl = jsonObject.optString("url")
             mShareTitle = jsonObject.optString("title")
              mShareContent = jsonObject.optString("desc")
            mShareImage = jsonObject.optString("imgUrl")
            val productId = extractProductIdFromUrl(mShareUrl?:"")
            if (productId != null) {
                mLoginViewModel.getProductDetail(productId.toInt())
            }
            LogUtils.e( "shareGoodsData",extractProductIdFromUrl(
                mShareUrl?:""
            ))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
    /**
     * Returns the digits after the first "productId=" in the URL, or null when there is no match.
     */
    fun extractProductIdFromUrl(url: String): String? {
        val regex = "productId=(\\d+)".toRegex()
        return regex.find(url)?.groups?.get(1)?.value
    }

    /**
     * Set by shareGoodsData on the bridge thread and read by the share click on the main thread.
     * They stay null until the page calls shareGoodsData.
     */
    private var mShareUrl: String? = null
    private var mShareTitle: String? = null
    private var mShareContent: String? = null
    private var mShareImage: String? = null
    override fun onDestroy() {
        super.onDestroy()
        // Detaches the WebView from its container before destroy.
        if (mWebView.parent != null) {
            (mWebView.parent as ViewGroup).removeView(mWebView)
        }
        mWebView.stopLoading()
        with(mWebView.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        mWebView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        mWebView.clearHistory()
        mWebView.clearCache(true)
        mWebView.removeAllViews()
        mWebView.webChromeClient = null
        mWebView.destroy()
        // Clears every cookie in the shared store, including the SSOID and ticketKey cookies set
        // in initWeb.
        mCookieManager.removeAllCookie()
    }

    //WebView可以回退
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The hardware back key follows the same rule as the back button: web history first, then
        // the default behavior.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 按下返回键，回退
            if (mWebView.canGoBack()) {
                mWebView.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Holds the pending chooser callback between onShowFileChooser and the image picker's result
     * or cancel.
     */
    var mFilePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * A successful share gives no feedback.
     */
    override fun onComplete(platform: Platform?, action: Int, res: HashMap<String, Any>?) {

    }

    /**
     * Detects a missing client by matching the exception message for the two WeChat platform names
     * and QQ; any other error on these platforms shows a generic failure toast.
     */
    override fun onError(platform: Platform?, errorCode: Int, throwable: Throwable?) {
        LogUtils.e("onError", "onError: "+throwable?.message+","+platform?.name)
        // Errors from any other platform show nothing.
        when (platform?.name) {
            "Wechat","WechatMoments" -> {
                if ("WechatClientNotExistException"==(throwable?.message?:"")){
                    ToastUtils.showShort("您尚未安装微信客户端")
                }else{
                    ToastUtils.showShort("分享失败")
                }
            }
            "QQ" -> {
                if ("QQClientNotExistException"==(throwable?.message?:"")){
                    ToastUtils.showShort("您尚未安装QQ客户端")
                }else{
                    ToastUtils.showShort("分享失败")
                }
            }
            else -> {

            }
        }

    }

    /**
     * A cancelled share gives no feedback.
     */
    override fun onCancel(platform: Platform?, errorCode: Int) {

    }

    override fun useEdgeToEdge(): Boolean {
        return true
    }


}
