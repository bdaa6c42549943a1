/*
 * Shows the shop cart web page inside this fragment, with a WebView that is built in initView and
 * then set up and loaded by initWeb once lazyLoadData runs. If a user is logged in, initWeb first
 * writes SSO cookies for the page URL. It then exposes the fragment to page scripts as "webJs",
 * sends every intercepted navigation through handleUrlLoading, and passes file-chooser requests to
 * an image picker. The one pending chooser callback lives in mFilePathCallback and is cleared once
 * answered. EventBus handlers reload the page or repeat the whole setup after login, and
 * onDestroyView removes and destroys the WebView.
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

import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class ShopCartWebFragment : BaseVBFragment<FragmentCommonWebBinding>() {

    /**
     * Assigned only in initView, so initWeb, the event handlers and onDestroyView depend on
     * initView having run first.
     */
    private lateinit var mWebView: WebView
    /**
     * Used both as the URL the cookies are set for and as the page that gets loaded.
     */
    private var mUrl = "http://shop.example/seller/carData?isApp=true"
    private val mCookieManager = CookieManager.getInstance()
    /**
     * Holds the WebView's file-chooser callback between onShowFileChooser and the picker result,
     * and is set back to null once it has been answered.
     */
    var mFilePathCallback: ValueCallback<Array<Uri>>? = null

    override fun getViewBinding(): FragmentCommonWebBinding {
        return FragmentCommonWebBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mWebView = WebView(mActivity)
        // -1 is MATCH_PARENT for both width and height, so the WebView fills mCl.
        mWebView.layoutParams = LinearLayout.LayoutParams(
            -1, -1
        )
        mViewBinding.mCl.addView(mWebView)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()

        // WebView setup and the first load are deferred until the fragment's lazy load.
        initWeb()
    }

    private fun initWeb() {
        mCookieManager.setAcceptCookie(true)
        mCookieManager.setAcceptThirdPartyCookies(mWebView, true)

//        进入网页之前，已登录时先写入登录信息的cookie
        if (LoginUtils.isUserLoggedIn()) {
            val user = LoginUtils.user
            // SSOID and ticketKey both carry the same ssoid and are set for mUrl, so the cart
            // request sends them.
            val cookieValue = "SSOID=${user?.ssoid}"
            mCookieManager.setCookie(
                mUrl,
                cookieValue
            )
            mCookieManager.setCookie(mUrl, "ticketKey=${user?.ssoid}")
        }
        // Makes this fragment's @JavascriptInterface methods callable from page scripts as webJs.
        // Registering before loadUrl lets the page being loaded see it.
        mWebView.addJavascriptInterface(this, "webJs")
        mWebView.settings.javaScriptEnabled = true
        mWebView.settings.domStorageEnabled = true
        mWebView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        mWebView.clearHistory()

        // Both shouldOverrideUrlLoading overloads go through handleUrlLoading, so older and newer
        // callback paths behave the same.
        mWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return handleUrlLoading(view, url)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                return handleUrlLoading(view, request.url.toString())
            }
        }

        mWebView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // 保存回调，并确保原有回调被正确处理
                mFilePathCallback?.let {
                    // A chooser that is still pending is answered with null before the new
                    // callback replaces it.
                    it.onReceiveValue(null)
                    mFilePathCallback = null
                }
                mFilePathCallback = filePathCallback
                // 使用回调方式获取文件
                PicSelectUtil.selectPic(
                    mActivity,
                    SelectMimeType.ofImage(),
                    1,
                    false,
                    object : OnResultCallbackListener<LocalMedia> {
                        // Only the first picked item is used, and the picker is asked for at most
                        // one image. For example, one picked image gives an array holding
                        // Uri.parse of its path, and an empty result gives null.
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            try {
                                mFilePathCallback?.let { callback ->
                                    if (result.isNotEmpty()) {
                                        callback.onReceiveValue(arrayOf(Uri.parse(result[0].path)))
                                    } else {
                                        callback.onReceiveValue(null)
                                    }
                                    mFilePathCallback = null
                                }
                            } catch (e: Exception) {
                                // The callback is still answered with null on an exception, so the
                                // page is not left waiting.
                                Log.e("WebView", "FileChooser onResult error", e)
                                mFilePathCallback?.onReceiveValue(null)
                                mFilePathCallback = null
                            }
                        }

                        override fun onCancel() {
                            try {
                                mFilePathCallback?.let {
                                    it.onReceiveValue(null)
                                    mFilePathCallback = null
                                }
                            } catch (e: Exception) {
                                Log.e("WebView", "FileChooser onCancel error", e)
                                mFilePathCallback?.onReceiveValue(null)
                                mFilePathCallback = null
                            }
                        }
                    }
                )
                // Returning true tells the WebView that the app will invoke filePathCallback
                // itself.
                return true
            }
        }
        mWebView.loadUrl(mUrl)
    }

    // 网页调用的分享商品数据接口，这里不做处理
    @JavascriptInterface
    fun shareGoodsData(json: String) {
    }

//    js调用的去登录或注册的方法，register为true时去注册页，否则去登录页
    @JavascriptInterface
    fun toAppLogin(json: String) {
        // JavaScript-interface calls arrive off the main thread, so starting activities is posted
        // to the UI thread.
        mActivity.runOnUiThread {
            // optBoolean returns false when "register" is absent, so the login page opens.
            if (JSONObject(json).optBoolean("register")) {
                RegisterActivity.start(mActivity)
            } else {
                LoginActivity.start(mActivity)
            }
        }
    }

    private fun handleUrlLoading(view: WebView, url: String): Boolean {

        if (url.startsWith("http://shop.example/productDetails?productId")) {
//            跳转商品详情
            CommonWebActivity.start(mActivity, url, mWebView.title, true, true)
            return true
        } else if (url.startsWith("http://shop.example/shopIndex")) {
            EventBusUtil.post(Event.StartShop())
            return true
        }
        return false
    }

//    判断是不是app中的网页
    @JavascriptInterface
    fun whetherApp(): Boolean {
        // Returns true, so a page can tell that it is running inside the app.
        return true
    }

    override fun onClick(view: View) {

    }

    override fun useEventBus(): Boolean {
        return true
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // 清理 WebView 所有相关内容
        if (mWebView.parent != null) {
            (mWebView.parent as ViewGroup).removeView(mWebView)
        }
        mWebView.apply {
            stopLoading()
            settings.javaScriptEnabled = false
            clearHistory()
            removeAllViews()
            webChromeClient = null
            destroy()
        }
        // Writes the session's cookies out to persistent storage.
        mCookieManager.flush()
    }

//    每次打开购物车页面都重新加载一次页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun toShopCart(event: Event.StartShopCart) {
        // Reloads the cart page each time a StartShopCart event arrives.
        mWebView.loadUrl(mUrl)
    }

//    登录成功后重新初始化网页
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginSuccess(event: Event.LoginSuccess) {
       mUrl = "http://shop.example/seller/carData?isApp=true"
       // Runs the full setup again, which writes cookies for the newly logged-in user before
       // loading mUrl.
       initWeb()
    }

    // 商城首页刷新通知，这里不做处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun toRefreshHomepage(event: Event.RefreshHomepage) {
    }

}
