/*
 * Hosts the mall home page in a WebView built in code and keeps the page in step with the app's
 * login state. initWeb seeds SSO cookies, tags the URL with isApp, attaches the bridge object
 * webJs and both clients, then loads the page, and it runs again on each LoginSuccess event.
 * handleUrlLoading sends cart, login and product-detail links to native screens. The chrome client
 * routes page file inputs through an image picker, holding the page's callback in
 * mFilePathCallback until it is answered. onDestroyView tears the WebView down and wipes all
 * cookies.
 */
package cn.js.hqyl.view.common

import android.net.Uri
import android.os.Bundle
import android.util.Log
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
import cn.js.hqyl.databinding.FragmentCommonWebBinding
import cn.js.hqyl.utils.EventBusUtil
import cn.js.hqyl.utils.LoginUtils
import cn.js.hqyl.utils.PicSelectUtil
import cn.js.hqyl.view.base.BaseVBFragment
import cn.js.hqyl.view.login.LoginActivity
import cn.js.hqyl.view.login.RegisterActivity
import cn.js.hqyl.vo.Event
import com.blankj.utilcode.util.LogUtils
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class ShopWebFragment : BaseVBFragment<FragmentCommonWebBinding>() {
    private lateinit var mWebView: WebView
    /**
     * Base address plus any query suffix added by initWeb; the event handlers reload whatever it
     * holds.
     */
    private var mUrl = "http://mall.example/shopIndex"
    private val mCookieManager: CookieManager = CookieManager.getInstance()
    override fun getViewBinding(): FragmentCommonWebBinding = FragmentCommonWebBinding.inflate(layoutInflater)
    override fun useEventBus() = true
    override fun onClick(v: View) {}
    override fun initView(savedInstanceState: Bundle?) {
        // Uses the fragment's activity as context, and full-size params make it fill the binding's
        // container; initWeb must run after this because it uses the lateinit mWebView.
        mWebView = WebView(mActivity).apply { layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) }
        mWebView.also { mViewBinding.mCl.addView(it) }
        initWeb()
    }

    //商城 首页
    private fun initWeb() {
        mCookieManager.setAcceptCookie(true)
        mCookieManager.setAcceptThirdPartyCookies(mWebView, true)
        if (LoginUtils.isUserLoggedIn()) {
            // Both entries carry the user's ssoid, and splitting on the semicolon stores each one
            // through its own setCookie call.
            val cookie = "SSOID=${LoginUtils.getUser()?.ssoid};ticketKey=${LoginUtils.getUser()?.ssoid}"
            cookie.split(";").forEach { mCookieManager.setCookie(mUrl, it) }
        }
        // Uses & when a query already exists, so shopIndex becomes shopIndex?isApp=true; because
        // mUrl keeps the suffix, loginSuccess resets it before calling initWeb again.
        if (mUrl.contains("?")) mUrl += "&isApp=true" else mUrl += "?isApp=true"
        LogUtils.e("loadUrl", mUrl)
        // Page scripts reach toAppLogin, shareGoodsData and whetherApp through the window object
        // webJs.
        mWebView.addJavascriptInterface(this, "webJs")
        mWebView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        mWebView.clearHistory()
        mWebView.webViewClient = object : WebViewClient() {
            // Both the older string overload and the request overload route to handleUrlLoading,
            // so the behaviour does not depend on which one the system calls.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = handleUrlLoading(view, url)
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean = handleUrlLoading(view, request.url.toString())
        }
        mWebView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
                // Each callback should get exactly one answer, so one still pending is closed with
                // null before the new one is stored.
                if (mFilePathCallback != null) {
                    mFilePathCallback?.onReceiveValue(null)
                    mFilePathCallback = null
                }
                mFilePathCallback = filePathCallback
                // Asks PicSelectUtil for images with a count of 1, and the listener answers
                // whichever callback is stored when the result arrives.
                PicSelectUtil.selectPic(mActivity, SelectMimeType.ofImage(), 1, false, object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        try {
                            mFilePathCallback?.let { callback ->
                                val uri = if (result.isNotEmpty()) Uri.parse(result[0].path)
                                else null
                                // An empty result sends null, which the page treats as no file
                                // chosen, and clearing the field lets the next chooser start
                                // fresh.
                                callback.onReceiveValue(if (uri != null) arrayOf(uri) else null)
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
                // Returning true tells WebView the app owns the callback and will answer it later.
                return true
            }
        }
        mWebView.clearHistory()
        mWebView.clearCache(true)
        mWebView.loadUrl(mUrl)
    }

    private fun handleUrlLoading(view: WebView, url: String): Boolean {
        LogUtils.e("handleUrlLoading", url)
        // Returning true stops the WebView from loading the link, and cart links instead post
        // StartShopCart for another screen to act on.
        if (url.startsWith("http://mall.example/seller/carData")) {//购物车
            EventBusUtil.post(Event.StartShopCart())
            return true
        }
        if (url.startsWith("http://mall.example/login")) {
            // When the user is logged in, the page loads the login URL itself by returning false;
            // otherwise the native login screen opens instead.
            if (LoginUtils.isUserLoggedIn()) {
                return false
            } else {
                LoginActivity.start(mActivity)
                return true
            }
        }
        val tabPosition = getTabPositionFromUrl(url)
        // Product detail links open in CommonWebActivity with the current page title for any
        // tabPosition value.
        if (url.startsWith("http://mall.example/productDetails?productId")) {
            if (tabPosition != null && tabPosition == 3) {
                CommonWebActivity.start(mActivity, url, mWebView.title, true, true)
                return true
            }
            CommonWebActivity.start(mActivity, url, mWebView.title, true, true)
            return true
        }
        // All other links load in place.
        return false
    }

    fun getTabPositionFromUrl(url: String): Int? {
        val uri = Uri.parse(url)
        // Returns null when the query lacks tabPosition or its value is not an integer, so
        // tabPosition=3 gives 3 and tabPosition=x gives null.
        return uri.getQueryParameter("tabPosition")?.toIntOrNull()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is detached from its parent before destroy, so the view tree does not keep a
        // destroyed WebView.
        if (mWebView.parent != null) {
            (mWebView.parent as ViewGroup).removeView(mWebView)
        }
        mWebView.stopLoading()
        mWebView.settings.javaScriptEnabled = false
        mWebView.clearHistory()
        mWebView.removeAllViews()
        mWebView.webChromeClient = null
        mWebView.destroy()
        // Removes every stored cookie, so the next initWeb seeds SSOID afresh.
        mCookieManager.removeAllCookie()
    }

    @JavascriptInterface
    fun toAppLogin(json: String) {
        // JavaScript interface calls arrive on a WebView background thread, so starting activities
        // is posted to the UI thread.
        mActivity.runOnUiThread {
            val jsonObject = JSONObject(json)
            // A missing register key reads as false, so the login screen is the default.
            if (jsonObject.optBoolean("register")) {
                RegisterActivity.start(mActivity)
            } else {
                LoginActivity.start(mActivity)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginSuccess(event: Event.LoginSuccess) {
        mUrl = "http://mall.example/shopIndex"
        // Reseeds the cookies with the new user's ssoid and reloads the home page.
        initWeb()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun toShop(event: Event.StartShop) {
        // Reloads the current mUrl, which already carries the isApp flag.
        mWebView.loadUrl(mUrl)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun shopWebFragment(event: Event.ShopWebFragment) {
        mWebView.loadUrl(mUrl)
    }

    @JavascriptInterface
    fun shareGoodsData(json: String) {

    }

    @JavascriptInterface
    fun whetherApp() = true

    /**
     * Holds the pending file-chooser callback shared by onShowFileChooser and the picker listener;
     * it is null when no choice is awaited.
     */
    var mFilePathCallback: ValueCallback<Array<Uri>>? = null
}
