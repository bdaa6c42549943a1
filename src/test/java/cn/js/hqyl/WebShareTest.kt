/*
 * Tests the in-app web screen CommonWebActivity, the shop and cart web pages on the home screen,
 * and the share sheet, all against the stub backend. setUp resets global state that earlier tests
 * leave behind, namely the default EventBus and FileProvider's cache, and subscribes a Posted
 * collector. It also builds a bare activity, from, which starts each web screen so that its
 * recorded intent can be built as the system would. The share sheet needs a chain of steps: log
 * in, release a product through the view model, and open its page. Next, hand the share data to
 * the page's script bridge and wait for the product and share key. Finally, press share.
 */
package cn.js.hqyl

import android.app.Activity
import android.content.ClipboardManager
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import androidx.recyclerview.widget.RecyclerView
import cn.js.hqyl.utils.LoginUtils
import cn.js.hqyl.view.common.CommonWebActivity
import cn.js.hqyl.view.common.PsShareActivity
import cn.js.hqyl.view.common.ShopCartWebFragment
import cn.js.hqyl.view.common.ShopWebFragment
import cn.js.hqyl.view.home.activity.HomeActivity
import cn.js.hqyl.view.home.entity.ProductRelease
import cn.js.hqyl.view.login.LoginActivity
import cn.js.hqyl.view.login.RegisterActivity
import cn.js.hqyl.vm.LoginViewModel
import cn.js.hqyl.vo.Event
import cn.js.hqyl.vo.ShareUrlModel
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.squareup.picasso.PicassoProvider
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.time.Duration

/**
 * JUnit builds a new instance for each test, so posted and from belong to one test only.
 */
@RunWith(RobolectricTestRunner::class)
class WebShareTest {
    /** Collects the events the pages post. */
    class Posted {
        /**
         * Events in the order they were posted, which the link test checks by index.
         */
        val events = mutableListOf<Any>()
        @Subscribe fun cart(e: Event.StartShopCart) { events += e }
        @Subscribe fun shop(e: Event.StartShop) { events += e }
    }

    private val posted = Posted()
    /**
     * A plain activity that only starts the web screens; its shadow records the intents they are
     * built from.
     */
    private lateinit var from: Activity

    @Before
    fun setUp() {
        // Touching the server starts it and sets the server property before any screen reads it.
        TestServer.server
        // screens of earlier tests are never destroyed: a new bus keeps them out of this one
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        // The collector joins the fresh bus, and tearDown takes it off again.
        EventBus.getDefault().register(posted)
        // FileProvider keeps the folders of the first app it served; each test has its own
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // Picasso takes its application context from this provider, so screens can load images
        // with Picasso.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        from = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun tearDown() = EventBus.getDefault().unregister(posted)

    private fun web(url: String, title: String? = null, share: Boolean = false): CommonWebActivity {
        CommonWebActivity.start(from, url, title, share)
        // Built from the intent start recorded, so the URL, title and share flag arrive as extras.
        return Robolectric.buildActivity(CommonWebActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
    }

    /**
     * The WebView is added in code as the first child of the mFl container.
     */
    private fun webView(a: Activity) = a.findViewById<FrameLayout>(R.id.mFl)!!.getChildAt(0) as WebView

    /** A product of the merchant, released through the app's own view model; returns its id. */
    private fun product(): String {
        var id: Any? = null
        // The release answer emits the new product's id, and id stays null until then.
        LoginViewModel().apply { registerParamSuccess.observeForever { id = it } }.productRelease(ProductRelease().apply {
            proName = "天然泉水"; certificate = "DCI-2024-000101"; storeCateCode = "1_01_01"; images = mutableListOf("a.png")
            totalCount = 10; hashCountValue = 5; sellPrice = 88.toBigDecimal(); parallelHashCount = 5
        })
        waitFor { id != null }
        // Waits for the stub to store the product, so the goods page can look it up.
        return id.toString()
    }

    /** The goods page with its data handed over by the page's script; its share button pressed. */
    private fun shareSheet(): PsShareActivity {
        // The product and the share key both need a logged-in seller.
        loginAs()
        val url = "http://shop.example/productDetails?productId=${product()}"
        val a = web(url, "商品详情", true)
        (shadowOf(webView(a)).getJavascriptInterface("webJs") as CommonWebActivity)
            .shareGoodsData("""{"url":"$url","title":"天然泉水","desc":"好水","imgUrl":"${TestServer.server.baseUrl()}/files/none.png"}""")
        // Reads the screen's view model from its own store, so the waits below see the answers to
        // the bridge call.
        val vm = ViewModelProvider(a)[LoginViewModel::class.java]
        // Share stays unusable until both the product details and the share key have arrived.
        waitFor { vm.getProductDetailSuccess.value != null && vm.getShareKeySuccess.value != null }
        a.findViewById<View>(R.id.mShare)!!.performClick()
        // The sheet is built from the intent the share button recorded, including the share model
        // in its extras.
        return Robolectric.buildActivity(PsShareActivity::class.java, shadowOf(a).nextStartedActivity).setup().get()
    }


    private fun tap(a: Activity, list: Int, item: String) {
        // One second lets the sheet fill its lists.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val rv = a.findViewById<RecyclerView>(list)!!
        // Measured and laid out at 1080×300 so that the rows exist as child views before they are
        // looked up.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 300)
        val names = (0 until rv.childCount).map { rv.getChildAt(it) }
        Thread.sleep(500) // the rows take one tap in 500 ms (wall clock)
        // Throws when no laid-out row shows the name; the click then runs and its posted work is
        // idled.
        names.first { it.findViewById<TextView>(R.id.mName).text == item }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun pageLoadsWithSessionAndBridgeAndGoesBackInThePage() {
        val user = loginAs()
        val a = web("http://shop.example/productDetails?productId=7", "商品详情", true)
        val web = webView(a)
        // the session goes to the page's host in cookies, not in the url
        assertEquals("http://shop.example/productDetails?productId=7&isApp=true", shadowOf(web).lastLoadedUrl)
        // Cookies are read back for the page's own URL, so they were set for that host.
        val cookies = CookieManager.getInstance().getCookie("http://shop.example/productDetails")
        // Both cookie names carry the same SSOID value from the logged-in user.
        assertTrue(cookies.contains("SSOID=${user.ssoid}") && cookies.contains("ticketKey=${user.ssoid}"))
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.mTop)!!.visibility)
        assertEquals("商品详情", a.findViewById<TextView>(R.id.mTitle)!!.text)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.mShare)!!.visibility)

        // The bridge object is the activity itself, so its methods can be called directly as the
        // page's script would.
        val js = shadowOf(web).getJavascriptInterface("webJs") as CommonWebActivity
        assertTrue(js.whetherApp())
        // A register flag in the JSON opens registration, while an empty object opens login.
        js.toAppLogin("""{"register":true}""")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(RegisterActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        js.toAppLogin("{}")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LoginActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)

        // <input type=file>, well after the picker's double-tap guard
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1))
        // Calls the WebView's file chooser with a callback that does nothing and no parameters,
        // which is enough to open the picture selector.
        shadowOf(web).webChromeClient.onShowFileChooser(web, {}, null)
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)

        // back goes back in the page while it has history, then closes the screen
        shadowOf(web).setCanGoBack(true)
        // Back goes back in the page while it has history, and the screen stays open.
        a.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals(1, shadowOf(web).goBackInvocations)
        assertFalse(a.isFinishing)
        shadowOf(web).setCanGoBack(false)
        // With no history left, the screen's own back button closes it.
        a.findViewById<View>(R.id.mBack)!!.performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun pageLinksOfTheShopAndPaymentLeaveThePage() {
        // Each link goes to a fresh screen, so one link's finishing doesn't affect another's
        // check; the Boolean says whether the app took the link from the WebView.
        fun follow(url: String): Pair<CommonWebActivity, Boolean> {
            val a = web("http://shop.example/productDetails?productId=7")
            return a to shadowOf(webView(a)).webViewClient.shouldOverrideUrlLoading(webView(a), url)
        }
        // Logged out, so the login link below is handled by the app.
        LoginUtils.loginOut()
        // logged out: no title bar, no session in the url
        val plain = web("http://shop.example/productDetails?productId=7")
        assertEquals(View.GONE, plain.findViewById<View>(R.id.mTop)!!.visibility)
        assertEquals("http://shop.example/productDetails?productId=7&isApp=true", shadowOf(webView(plain)).lastLoadedUrl)

        // A login link while logged out opens the login screen and closes the page.
        val (login, taken) = follow("http://shop.example/login?from=cart")
        assertTrue(taken && login.isFinishing)
        assertEquals(LoginActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        val (cart, _) = follow("http://shop.example/seller/carData")
        val (shop, _) = follow("http://shop.example/shopIndex?tab=1")
        assertTrue(cart.isFinishing && shop.isFinishing)
        // The cart link posts first and the shop link second, each posting its own event before
        // its page closes.
        assertTrue(posted.events[0] is Event.StartShopCart && posted.events[1] is Event.StartShop)
        // A weixin: link is handed to the system as a view intent.
        val (pay, _) = follow("weixin://wap/pay?prepayid=1")
        assertEquals(Intent.ACTION_VIEW, shadowOf(pay).nextStartedActivity.action)
        val (ali, _) = follow("https://qr.alipay.com/abc")
        assertEquals("https://qr.alipay.com/abc", shadowOf(ali).nextStartedActivity.dataString)
        // An ordinary page link is left to the WebView, and the screen stays open.
        val (other, kept) = follow("http://shop.example/productDetails?productId=9")
        assertFalse(kept || other.isFinishing)

        loginAs()
        // Once logged in, the login link stays in the page.
        val (loggedIn, loginTaken) = follow("http://shop.example/login")
        assertFalse(loginTaken || loggedIn.isFinishing)
    }

    @Test
    fun shopAndCartPagesLoadReloadOnTheirEventsAndOpenProducts() {
        LoginUtils.loginOut()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // 100 ms lets the home screen attach its fragments and their WebViews.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val pages = home.supportFragmentManager.fragments
        // Each fragment adds its WebView in code as the first child of mCl.
        val shop = pages.single { it is ShopWebFragment }.requireView().findViewById<ViewGroup>(R.id.mCl)!!.getChildAt(0) as WebView
        val cart = pages.single { it is ShopCartWebFragment }.requireView().findViewById<ViewGroup>(R.id.mCl)!!.getChildAt(0) as WebView
        // The shop page loads from a different host than the cart page, and both load without a
        // session.
        assertEquals("http://mall.example/shopIndex?isApp=true", shadowOf(shop).lastLoadedUrl)

        // logging in reloads both pages with the new session in their cookies
        shop.loadUrl("about:blank")
        // Both pages are blanked first, so the URL checks below pass only if the event reloaded
        // them.
        cart.loadUrl("about:blank")
        val user = loginAs()
        // The login event reloads both pages, and the session travels in cookies for each page's
        // host.
        EventBus.getDefault().post(Event.LoginSuccess(user))
        assertEquals("http://mall.example/shopIndex?isApp=true", shadowOf(shop).lastLoadedUrl)
        assertEquals("http://shop.example/seller/carData?isApp=true", shadowOf(cart).lastLoadedUrl)
        for (page in listOf("http://mall.example/shopIndex", "http://shop.example/seller/carData")) {
            assertTrue(CookieManager.getInstance().getCookie(page).contains("SSOID=${user.ssoid}"))
        }
        shop.loadUrl("about:blank")
        cart.loadUrl("about:blank")
        // Each page also reloads on its own event: the shop page on ShopWebFragment and the cart
        // page on StartShopCart.
        EventBus.getDefault().post(Event.ShopWebFragment())
        EventBus.getDefault().post(Event.StartShopCart())
        assertEquals("http://mall.example/shopIndex?isApp=true", shadowOf(shop).lastLoadedUrl)
        assertEquals("http://shop.example/seller/carData?isApp=true", shadowOf(cart).lastLoadedUrl)

        // Skips permission requests the home screen also records; first throws if the queue runs
        // out with no other intent.
        fun opened(): Intent = generateSequence { shadowOf(home).nextStartedActivity }.first { it.action != PackageManager.ACTION_REQUEST_PERMISSIONS }
        // A product link on either page opens CommonWebActivity with the URL and sharing switched
        // on.
        assertTrue(shadowOf(shop).webViewClient.shouldOverrideUrlLoading(shop, "http://mall.example/productDetails?productId=5"))
        opened().let {
            assertEquals(CommonWebActivity::class.java.name, it.component!!.className)
            assertEquals("http://mall.example/productDetails?productId=5", it.getStringExtra("url"))
            assertTrue(it.getBooleanExtra("show_share", false))
        }
        assertTrue(shadowOf(cart).webViewClient.shouldOverrideUrlLoading(cart, "http://shop.example/productDetails?productId=6"))
        assertEquals("http://shop.example/productDetails?productId=6", opened().getStringExtra("url"))
        val pager = home.findViewById<ViewPager>(R.id.mViewPager)!!
        // A shop-index link from the cart page switches the home pager to page 1.
        shadowOf(cart).webViewClient.shouldOverrideUrlLoading(cart, "http://shop.example/shopIndex")
        assertEquals(1, pager.currentItem)
        // A cart link from the shop page switches the pager to page 3.
        shadowOf(shop).webViewClient.shouldOverrideUrlLoading(shop, "http://mall.example/seller/carData")
        assertEquals(3, pager.currentItem)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun shareSheetShowsTheCardAndSharesCopiesAndSaves() {
        val a = shareSheet()
        val model = a.intent.getSerializableExtra("param") as ShareUrlModel
        // The shared URL carries the share key as its last parameter, and the key is not empty.
        assertTrue(model.url.endsWith("&shareKey=${model.shareKey}") && model.shareKey.isNotEmpty())
        // Built from the product's price of 88 and its count of 5, both set in product().
        assertEquals("¥88/赠与5版权", a.findViewById<TextView>(R.id.mTv1)!!.text)
        assertEquals("天然泉水", a.findViewById<TextView>(R.id.mTv2)!!.text)
        val code = (a.findViewById<ImageView>(R.id.mCode)!!.drawable as BitmapDrawable).bitmap
        // Decodes the QR code with the HMS scan kit, and it holds the shared URL.
        assertEquals(model.url, ScanUtil.decodeWithBitmap(a, code, HmsScanAnalyzerOptions.Creator().create())[0].originalValue)

        // Sharing to an app that is not installed only toasts; after the second one the sheet
        // closes.
        tap(a, R.id.mRecyclerView1, "云说")
        assertEquals("您未安装鸿蒙蝴蝶云", toast())
        tap(a, R.id.mRecyclerView1, "微信")
        assertEquals("您尚未安装微信客户端", toast())
        assertTrue(a.isFinishing)

        // Each further action needs a fresh sheet built from the same intent, because the first
        // one has finished.
        val copy = Robolectric.buildActivity(PsShareActivity::class.java, a.intent).setup().get()
        tap(copy, R.id.mRecyclerView2, "复制链接")
        val clip = (copy.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(model.url, clip.getItemAt(0).text)

        val poster = Robolectric.buildActivity(PsShareActivity::class.java, a.intent).setup().get()
        tap(poster, R.id.mRecyclerView2, "生成海报")
        assertEquals(View.VISIBLE, poster.findViewById<View>(R.id.mGoods)!!.visibility)
        // Two seconds let the card's animation end before its position is measured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // the card shows whole above the panel
        val card = poster.findViewById<View>(R.id.mGoods)!!
        // Maps the card's bounds through its transform matrix, giving where it is drawn rather
        // than where it is laid out.
        val shown = RectF(0f, 0f, card.width.toFloat(), card.height.toFloat()).also { card.matrix.mapRect(it) }
        // The card is wholly on screen and ends above the top of the mLl panel.
        assertTrue(card.top + shown.top >= 0 && card.top + shown.bottom <= poster.findViewById<View>(R.id.mLl)!!.top)
        // the device's album takes the picture into this stream
        val album = ByteArrayOutputStream()
        // The next insert gets id 1, so the image row's URI matches the stream registered for it.
        shadowOf(poster.contentResolver).setNextDatabaseIdForInserts(1)
        shadowOf(poster.contentResolver).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), album)
        tap(poster, R.id.mRecyclerView2, "保存图片")
        assertEquals("已保存系统相册", toast())
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadowOf(poster.contentResolver).insertStatements.last().uri)
        val jpeg = album.toByteArray()
        // More than 1000 bytes beginning with the JPEG start-of-image marker FF D8, so a whole
        // encoded picture was written.
        assertTrue(jpeg.size > 1000 && jpeg[0] == 0xFF.toByte() && jpeg[1] == 0xD8.toByte())

        val more = Robolectric.buildActivity(PsShareActivity::class.java, a.intent).setup().get()
        // The poster is generated first, because more shares the poster image.
        tap(more, R.id.mRecyclerView2, "生成海报")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        tap(more, R.id.mRecyclerView2, "更多")
        val chooser = shadowOf(more).nextStartedActivity
        // The chooser wraps the real send intent in its EXTRA_INTENT.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/*", send.type)
        // The image goes through the app's FileProvider authority as a content URI.
        assertEquals("cn.js.hqyl.fileprovider", send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.authority)
        // No package is set, so any app that takes images can receive it.
        assertNull(send.`package`)
    }
}
