/*
 * Exercises QR scanning, the routing of scanned links, PC login confirmation and push notification
 * clicks under Robolectric. DefinedScanActivity turns a camera frame or an album picture into an
 * Event.TsScanResult on EventBus, which Scans collects. HomeActivity routes such events to a
 * started activity. ScanActivity moves a key issued by TestServer.server to scanned, then
 * authorized or cancelled. setUp replaces the default bus, logs out, resets both identities to
 * "-1" and builds a plain activity used as the caller for start() calls.
 */
package cn.js.hqyl

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import cn.js.hqyl.utils.LoginIdentityUtil
import cn.js.hqyl.utils.LoginUtils
import cn.js.hqyl.view.base.BaseScanActivity
import cn.js.hqyl.view.common.CommonWebActivity
import cn.js.hqyl.view.evaluate.activity.PostEvaluationActivity
import cn.js.hqyl.view.home.activity.HomeActivity
import cn.js.hqyl.view.login.DefinedScanActivity
import cn.js.hqyl.view.login.LoginActivity
import cn.js.hqyl.view.login.ScanActivity
import cn.js.hqyl.view.msg.MessageActivity
import cn.js.hqyl.vo.Event
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.huawei.hms.hmsscankit.RemoteView
import com.igexin.sdk.PushManager
import com.squareup.picasso.PicassoProvider
import com.igexin.sdk.message.GTNotificationMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ScanPushTest {
    /**
     * Keeps every scan result in arrival order, so got[1] is the second scan in a test.
     */
    class Scans {
        val got = mutableListOf<Event.TsScanResult>()
        @Subscribe fun on(e: Event.TsScanResult) { got += e }
    }

    private val app = RuntimeEnvironment.getApplication()
    private val scans = Scans()
    private val server get() = TestServer.server
    private lateinit var from: Activity

    @Before
    fun setUp() {
        TestServer.server
        // screens of earlier tests are never destroyed: a new bus keeps them out of this one
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        LoginUtils.loginOut()
        // Both identities start at "-1", so write-off codes are refused until a test sets the
        // service identity to "2".
        LoginIdentityUtil.setIdentity("-1").setIdentityService("-1")
        from = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        // Leaves the bus without the collector; the company type is put back because
        // homeRoutesScanResults changes it to "2".
        EventBus.getDefault().unregister(scans)
        server.setCompanyType("seller01", "1")
    }

    /**
     * Advances the main looper by 100 ms of simulated time, running anything posted within that
     * span.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))


    /** A QR code picture of [text]. */
    private fun qr(text: String): Bitmap {
        // One matrix cell per pixel at 300 × 300, so set cells become black and all others white.
        val m = MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
        val b = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
        for (y in 0 until 300) for (x in 0 until 300) b.setPixel(x, y, if (m[x, y]) Color.BLACK else Color.WHITE)
        return b
    }

    private fun scanner(): DefinedScanActivity {
        // Registers before the scanner starts, so its first result is caught. EventBus rejects a
        // second register of the same subscriber, so this helper runs at most once per test.
        EventBus.getDefault().register(scans)
        DefinedScanActivity.start(from)
        return Robolectric.buildActivity(DefinedScanActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
    }

    private fun camera(a: Activity): RemoteView {
        val box = a.findViewById<FrameLayout>(R.id.mFrameLayout)!!
        // single() fails the test unless mFrameLayout holds exactly one RemoteView among its
        // direct children.
        return (0 until box.childCount).map { box.getChildAt(it) }.filterIsInstance<RemoteView>().single()
    }

    private fun Activity.next(): Intent? =
        generateSequence { shadowOf(this).nextStartedActivity }.firstOrNull { it.action != PackageManager.ACTION_REQUEST_PERMISSIONS }

    /** The device's media store: the picture is decoded from the stream the album hands back. */
    @Implements(MediaStore.Images.Media::class)
    class AlbumMedia {
        companion object {
            @JvmStatic @Implementation
            fun getBitmap(cr: ContentResolver, url: Uri): Bitmap = cr.openInputStream(url)!!.use { BitmapFactory.decodeStream(it) }
        }
    }

    @Test
    @Config(shadows = [AlbumMedia::class])
    fun scannerReadsTheCameraAndAnAlbumPicture() {
        // the base's start asks for the camera, then opens the scanner that handles the code
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        BaseScanActivity.start(from)
        // The camera permission is granted first, so this start goes straight to
        // DefinedScanActivity.
        assertEquals(DefinedScanActivity::class.java.name, from.next()!!.component!!.className)
        val a = scanner()
        camera(a).scanFrame(qr("http://shop.example/productDetails?productId=3"))
        assertEquals("http://shop.example/productDetails?productId=3", scans.got.single().result)
        // A single accepted frame both posts the result and closes the scanner.
        assertTrue(a.isFinishing)

        // A second scanner is built from the same intent without registering the collector again.
        val b = Robolectric.buildActivity(DefinedScanActivity::class.java, a.intent).setup().get()
        b.findViewById<View>(R.id.mTvAlbum1)!!.performClick()
        val pick = shadowOf(b).nextStartedActivityForResult
        // The album button starts a pick for a result, which receiveResult answers below.
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // the album hands back a picture of the device's media store
        val png = ByteArrayOutputStream().also { qr("http://copyright-portal.example/shopDetailH5?id=9").compress(Bitmap.CompressFormat.PNG, 100, it) }
        val picture = Uri.parse("content://media/external/images/media/9")
        shadowOf(b.contentResolver).registerInputStream(picture, ByteArrayInputStream(png.toByteArray()))
        shadowOf(b).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picture))
        // got[1] is the album's result, following the camera's result at got[0].
        assertEquals("http://copyright-portal.example/shopDetailH5?id=9", scans.got[1].result)
        assertTrue(b.isFinishing)
    }

    @Test
    fun writeOffCodesAreForMerchantsOnlyAndTextIsRefused() {
        val a = scanner()
        camera(a).scanFrame(qr("some text"))
        // Text that is not a link is refused with a toast.
        assertEquals("无效的二维码", toast())
        camera(a).scanFrame(qr("http://copyright-portal.example/seller/qRCodeLinke?code=8"))
        // The write-off link is refused while the service identity is "-1", and nothing is posted.
        assertEquals("暂无权限", toast())
        assertTrue(scans.got.isEmpty())
        assertFalse(a.isFinishing)
        // With the service identity "2", the same link is accepted and closes the scanner.
        LoginIdentityUtil.setIdentityService("2")
        camera(a).scanFrame(qr("http://copyright-portal.example/seller/qRCodeLinke?code=8"))
        assertEquals(1, scans.got.size)
        assertTrue(a.isFinishing)
    }

    @Test
    fun homeRoutesScanResults() {
        // seller01's company type is set to "2" before login; the wait below holds until the
        // service identity becomes "2".
        server.setCompanyType("seller01", "2")
        loginAs()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitFor { LoginIdentityUtil.identityService == "2" }
        // Posts the link as if scanned, idles, and returns the first non-permission intent; !!
        // fails when none started.
        fun scanned(url: String): Intent {
            EventBus.getDefault().post(Event.TsScanResult(url))
            idle()
            return home.next()!!
        }
        scanned("http://copyright-portal.example/seller/qRCodeLinke?code=8").let {
            assertEquals(CommonWebActivity::class.java.name, it.component!!.className)
            // The query part "?code=8" is dropped from the url handed to the web screen.
            assertEquals("http://copyright-portal.example/seller/qRCodeLinke", it.getStringExtra("url"))
            assertEquals("核销管理", it.getStringExtra("title"))
        }
        val k = server.issueQrKey()
        // A login link is routed to ScanActivity, which carries its k parameter.
        scanned("http://portal.example/mobile/scanQRCode.do?k=$k").let {
            assertEquals(ScanActivity::class.java.name, it.component!!.className)
            assertEquals(k, it.getStringExtra("k"))
        }
        scanned("http://copyright-portal.example/shopDetailH5?id=9").let {
            assertEquals(CommonWebActivity::class.java.name, it.component!!.className)
            assertEquals("http://copyright-portal.example/shopDetailH5?id=9", it.getStringExtra("url"))
        }
        scanned("https://other.example/page").let {
            // A link on any other host is handed to the system with ACTION_VIEW.
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals("https://other.example/page", it.dataString)
        }
        LoginUtils.loginOut()
        // Once logged out, both the login link and the write-off link lead to LoginActivity
        // instead.
        assertEquals(LoginActivity::class.java.name, scanned("http://portal.example/mobile/scanQRCode.do?k=$k").component!!.className)
        assertEquals(LoginActivity::class.java.name, scanned("http://copyright-portal.example/seller/qRCodeLinke").component!!.className)
    }

    private fun confirmScreen(k: String): ScanActivity {
        // The screen is started through its own start(), so its intent extras are the real ones.
        ScanActivity.start(from, 0, k)
        return Robolectric.buildActivity(ScanActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
    }

    @Test
    fun pcLoginIsConfirmedOrCancelled() {
        loginAs()
        val k = server.issueQrKey()
        val a = confirmScreen(k)
        // The key counts as scanned on the server side, and the confirm button is shown.
        waitFor { server.qrState(k) == "scanned" && a.findViewById<View>(R.id.mLoginSuccessConfirm)!!.visibility == View.VISIBLE }
        assertEquals("扫码成功，请确认登录！", a.findViewById<TextView>(R.id.mTip)!!.text)
        a.findViewById<View>(R.id.mLoginSuccessConfirm)!!.performClick()
        waitFor { a.isFinishing }
        assertEquals("authorized", server.qrState(k))
        // The authorized key is bound to the logged-in user.
        assertEquals("seller01", server.qrUser(k))

        // A fresh key exercises the cancel path, which reopens the scanner.
        val k2 = server.issueQrKey()
        val b = confirmScreen(k2)
        waitFor { server.qrState(k2) == "scanned" }
        b.findViewById<View>(R.id.mLoginCancel)!!.performClick()
        waitFor { b.isFinishing }
        assertEquals("cancelled", server.qrState(k2))
        assertEquals(DefinedScanActivity::class.java.name, shadowOf(b).nextStartedActivity.component!!.className)
    }

    @Test
    fun usedCodeAsksForRescan() {
        loginAs()
        val k = server.issueQrKey()
        // The first screen moves the key to scanned, so the second screen for the same key treats
        // it as used.
        confirmScreen(k)
        waitFor { server.qrState(k) == "scanned" }
        val a = confirmScreen(k)
        waitFor { a.findViewById<View>(R.id.mLoginConfirm)!!.visibility == View.VISIBLE }
        assertEquals("抱歉！该二维码类已失效，请刷新二维码重新扫描", a.findViewById<TextView>(R.id.mTip)!!.text)
        // A used key shows only the rescan button, never the confirm button.
        assertEquals(View.GONE, a.findViewById<View>(R.id.mLoginSuccessConfirm)!!.visibility)
        a.findViewById<View>(R.id.mLoginConfirm)!!.performClick()
        assertEquals(DefinedScanActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        assertTrue(a.isFinishing)
    }

    @Test
    fun pushClickOpensMessagesForTheIdentityAndAliasFollowsTheLogin() {
        loginAs()
        // Logging in sets the push alias to the user name.
        assertEquals("seller01", PushManager.getInstance().alias)
        LoginIdentityUtil.setIdentity("2")
        // Identity "2" opens messages of TYPE_ONE; identity "0" below opens TYPE_TWO.
        assertTrue(PushManager.getInstance().clickNotification(app, GTNotificationMessage()))
        val merchant = shadowOf(app).nextStartedActivity
        assertEquals(MessageActivity::class.java.name, merchant.component!!.className)
        assertEquals(MessageActivity.TYPE_ONE, merchant.getIntExtra("type", 0))
        LoginIdentityUtil.setIdentity("0")
        PushManager.getInstance().clickNotification(app, GTNotificationMessage())
        assertEquals(MessageActivity.TYPE_TWO, shadowOf(app).nextStartedActivity.getIntExtra("type", 0))

        LoginUtils.loginOut()
        assertNull(PushManager.getInstance().alias)
        PushManager.getInstance().clickNotification(app, GTNotificationMessage())
        // After logout the alias is cleared, and a click starts no activity at all.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun postEvaluationOpens() {
        val a = Robolectric.buildActivity(PostEvaluationActivity::class.java).setup().get()
        // Checks only that the screen builds and shows its title.
        assertEquals("发表评价", a.findViewById<TextView>(R.id.complaints_report_title)!!.text)
    }
}
