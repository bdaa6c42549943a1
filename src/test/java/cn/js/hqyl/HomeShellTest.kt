/*
 * Robolectric tests of HomeActivity's shell: the five-tab pager, the release panel that depends on
 * LoginIdentityUtil's identity, EventBus-driven navigation, double-back exit, the notification
 * permission popup, and the app update flow through VersionUpdateBrokeHelper and AboutActivity.
 * Before each test, setUp clears static state: the FileProvider cache, login, identity, share key
 * and the EventBus default instance. It then registers an Events recorder on the new bus. tearDown
 * restores the server's company type, versions and apk URL, because the server is shared across
 * tests. Helpers find views among the activity's own root children, since pages reuse ids, and
 * advance the main looper after each action.
 */
package cn.js.hqyl

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.js.hqyl.update.VersionUpdateBrokeHelper
import cn.js.hqyl.utils.LoginIdentityUtil
import cn.js.hqyl.utils.LoginUtils
import cn.js.hqyl.view.common.CommonWebActivity
import cn.js.hqyl.view.common.ShopCartWebFragment
import cn.js.hqyl.view.common.ShopWebFragment
import cn.js.hqyl.view.home.FragmentAdapter2
import cn.js.hqyl.view.home.NoScrollViewPager
import cn.js.hqyl.view.home.activity.HomeActivity
import cn.js.hqyl.view.home.activity.ReleaseExchangeActivity
import cn.js.hqyl.view.home.activity.ReleaseGoodsActivity
import cn.js.hqyl.view.home.activity.ReleaseServiceActivity
import cn.js.hqyl.view.home.fragment.EmptyFragment
import cn.js.hqyl.view.home.fragment.HomeFragment
import cn.js.hqyl.view.home.fragment.MyFragment
import cn.js.hqyl.view.login.LoginActivity
import cn.js.hqyl.view.setting.AboutActivity
import cn.js.hqyl.vo.Event
import cn.js.hqyl.vo.UserInfoVo
import androidx.core.content.FileProvider
import com.google.android.material.tabs.TabLayout
import com.squareup.picasso.PicassoProvider
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertArrayEquals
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The home shell: tabs, release panel, identity, navigation events, back, notification permission, app update. */
@RunWith(RobolectricTestRunner::class)
class HomeShellTest {
    private val server get() = TestServer.server
    /**
     * Each access reads the current application, which Robolectric creates anew for each test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val events = Events()
    /**
     * Kept so a test can pause and resume the same activity; each home() call replaces it.
     */
    private lateinit var controller: ActivityController<HomeActivity>

    class Events {
        val got = mutableListOf<Any>()
        @Subscribe fun on(e: Event.UpdateIdentity) { got += e }
        @Subscribe fun on(e: Event.ShopWebFragment) { got += e }
    }

    @Before
    fun setUp() {
        server
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        // FileProvider keeps the folders of the first app it served; each test has its own
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        LoginUtils.loginOut()
        // Both identity values go back to "-1" and the share key is cleared, so any value seen
        // later must come from this test's own fetch.
        LoginIdentityUtil.setIdentity("-1").setIdentityService("-1").setShareKey(null)
        // screens of earlier tests are never destroyed: a new bus keeps them out of this one
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        // Registered after the reset, so it subscribes to the new bus rather than the discarded
        // one.
        EventBus.getDefault().register(events)
    }

    @After
    fun tearDown() {
        // Unregistered before the next test replaces the bus.
        EventBus.getDefault().unregister(events)
        // Undoes the server settings that tests change, so later tests see company type "1",
        // version 1.0.0 and the default apk URL.
        server.setCompanyType("seller01", "1")
        server.setVersion("1.0.0")
        server.setMinVersion("1.0.0")
        server.setApkUrl(null)
    }

    private fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun home(): HomeActivity {
        controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        idle()
        return controller.get()
    }

    /** A view of the activity's own layout (the pages hold views with the same ids). */
    private fun <T : View> HomeActivity.own(id: Int): T {
        // Only the direct children of the layout root are checked, so a view with the same id
        // inside a page is never picked; first() throws when no child has the id.
        val root = findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        @Suppress("UNCHECKED_CAST")
        return (0 until root.childCount).map { root.getChildAt(it) }.first { it.id == id } as T
    }

    private val HomeActivity.tabs get() = own<TabLayout>(R.id.mTabLayout)

    private fun HomeActivity.tab(i: Int) {
        // Selecting the tab fires the activity's tab listeners; the idle runs whatever they post.
        tabs.getTabAt(i)!!.select()
        idle()
    }


    private fun android.app.Activity.tap(id: Int) {
        findViewById<View>(id)!!.performClick()
        idle()
    }

    private val HomeActivity.page get() = own<NoScrollViewPager>(R.id.mViewPager).currentItem
    /**
     * Only VISIBLE counts as shown; INVISIBLE and GONE both read as hidden.
     */
    private fun HomeActivity.shown(id: Int) = findViewById<View>(id)!!.visibility == View.VISIBLE
    /** The next screen started, past the system's permission dialog. */
    private fun HomeActivity.next(): Intent? =
        generateSequence { shadowOf(this).nextStartedActivity }.firstOrNull { it.action != PackageManager.ACTION_REQUEST_PERMISSIONS }
    private fun HomeActivity.opened(cls: Class<*>) = assertEquals(cls.name, next()!!.component!!.className)

    private fun post(event: Any) {
        // Delivered on the calling thread or queued, depending on each subscriber; the idle runs
        // any main-thread work that results before the test asserts.
        EventBus.getDefault().post(event)
        idle()
    }

    @Test
    fun fiveTabsAndLoggedOutUserIsSentToLogin() {
        val home = home()
        val pager = home.own<NoScrollViewPager>(R.id.mViewPager)
        val adapter = pager.adapter as FragmentAdapter2
        assertEquals(
            listOf(HomeFragment::class, ShopWebFragment::class, EmptyFragment::class, ShopCartWebFragment::class, MyFragment::class),
            (0 until adapter.count).map { adapter.getItem(it)::class })
        val tabs = home.tabs
        assertEquals(listOf("首页", "华企商城", "发布", "购物车", "我的"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.title)!!.text.toString() })
        // The pager refuses touch events, so a swipe cannot change the page; only tab selection
        // moves it.
        assertFalse(pager.onTouchEvent(android.view.MotionEvent.obtain(0, 0, 0, 10f, 10f, 0)))

        home.tab(1)
        assertEquals(1, home.page)
        // The mall tab needs no login: selecting it starts nothing.
        assertNull(home.next())
        // Tabs 2 to 4 each need a login. Each opens LoginActivity, and both the pager and the tab
        // selection stay on tab 1, the last allowed page.
        for (i in 2..4) {
            home.tab(i)
            home.opened(LoginActivity::class.java)
            assertEquals(1, home.page)
            assertEquals(1, tabs.selectedTabPosition)
        }
    }

    @Test
    fun releaseTabFollowsIdentity() {
        loginAs()
        // Company type "0" yields identity "0", which is refused the release panel: a toast, no
        // panel, and the page stays at 0.
        server.setCompanyType("seller01", "0")
        val home = home()
        waitFor { LoginIdentityUtil.identity == "0" }
        home.tab(2)
        assertEquals("暂无权限", toast())
        assertFalse(home.shown(R.id.releaseLayout))
        assertEquals(0, home.page)

        server.setCompanyType("seller01", "-1")
        // Selecting another tab fetches the identity again, so the new company type takes effect.
        home.tab(1)
        waitFor { LoginIdentityUtil.identity == "-1" }
        home.tab(2)
        // With identity "-1" the release tab opens a qualification review web page instead of the
        // panel, and the pager stays on 1.
        val review = home.next()!!
        assertEquals(CommonWebActivity::class.java.name, review.component!!.className)
        assertEquals("http://portal.example/admin/qualificationReview", review.getStringExtra("url"))
        assertEquals(1, home.page)

        // Company type "1" maps to identity "2", the one that gets the panel.
        server.setCompanyType("seller01", "1")
        home.tab(0)
        waitFor { LoginIdentityUtil.identity == "2" }
        // Each release button opens its screen, closes the panel and leaves the pager on page 0.
        for ((button, screen) in listOf(R.id.mReleaseDigital to ReleaseGoodsActivity::class.java,
            R.id.mReleaseExchange to ReleaseExchangeActivity::class.java, R.id.mReleaseService to ReleaseServiceActivity::class.java)) {
            home.tab(2)
            assertTrue(home.shown(R.id.releaseLayout))
            home.tap(button)
            home.opened(screen)
            assertFalse(home.shown(R.id.releaseLayout))
            assertEquals(0, home.page)
        }
        home.tab(2)
        home.tap(R.id.mCloseRelease)
        assertFalse(home.shown(R.id.releaseLayout))
        assertEquals(0, home.page)
    }

    @Test
    fun identityIsRefreshedOnResumeAndTabSelect() {
        loginAs()
        // The mapping is not one to one. Company type "2" gives identity 2 and service 2, "0"
        // gives 0 and 0, and "1" gives identity 2 with service 1.
        server.setCompanyType("seller01", "2")
        home()
        waitFor { LoginIdentityUtil.identity == "2" && LoginIdentityUtil.identityService == "2" }
        waitFor { LoginIdentityUtil.getShareKey() != null }
        assertTrue(events.got.any { it is Event.UpdateIdentity })

        server.setCompanyType("seller01", "0")
        // Selecting a tab fetches the identity again.
        controller.get().tab(1)
        waitFor { LoginIdentityUtil.identity == "0" && LoginIdentityUtil.identityService == "0" }

        server.setCompanyType("seller01", "1")
        // So does a pause and resume of the same activity.
        controller.pause().resume()
        waitFor { LoginIdentityUtil.identity == "2" && LoginIdentityUtil.identityService == "1" }
    }

    @Test
    fun navigationEvents() {
        val home = home()
        home.tab(1)
        // Moving to tab 1 from another tab posts nothing; reselecting tab 1 while it is already
        // selected posts exactly one ShopWebFragment event.
        assertTrue(events.got.none { it is Event.ShopWebFragment })
        home.tab(1)
        assertEquals(1, events.got.count { it is Event.ShopWebFragment })
        home.tab(0)
        // Logged out, the cart request opens login and the page stays at 0; the mall request below
        // needs no login and switches to page 1.
        post(Event.StartShopCart())
        home.opened(LoginActivity::class.java)
        assertEquals(0, home.page)
        post(Event.StartShop())
        assertEquals(1, home.page)

        loginAs()
        post(Event.StartShopCart())
        assertEquals(3, home.page)
        // StartRelease is sent only once identity "2" has arrived, because only that identity gets
        // the panel.
        waitFor { LoginIdentityUtil.identity == "2" }
        post(Event.StartRelease())
        assertTrue(home.shown(R.id.releaseLayout))
        home.tap(R.id.mCloseRelease)
        server.setCompanyType("seller01", "0")
        // A login success sends the pager back to page 0 and fetches the identity again, picking
        // up the new company type "0".
        post(Event.LoginSuccess(UserInfoVo()))
        assertEquals(0, home.page)
        waitFor { LoginIdentityUtil.identity == "0" }
    }

    @Test
    fun backTwiceWithinTwoSecondsLeaves() {
        val home = home()
        home.onBackPressed()
        assertEquals("再按一次退出应用", toast())
        assertFalse(home.isFinishing)
        // The two-second window is passed with a real sleep, not idle, because the test relies on
        // it being measured on a clock the looper's fake time does not move. The press after the
        // gap counts as a first press again: a second toast and no exit.
        Thread.sleep(2100)
        home.onBackPressed()
        assertFalse(home.isFinishing)
        assertEquals(2, ShadowToast.shownToastCount())
        // Pressed within the window of the previous press, so the activity finishes.
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }

    @Test
    fun notificationPermissionIsAskedWithItsPurpose() {
        val home = home()
        // The longer idle lets the permission request, which may be posted with a delay, take
        // place.
        idle(1000)
        val request = shadowOf(home).lastRequestedPermission!!
        assertArrayEquals(arrayOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions)
        val popup = shadowOf(app).latestPopupWindow!!
        assertTrue(popup.isShowing)
        // The popup's description must name the permission it explains.
        val name = app.getString(R.string.common_permission_post_notifications)
        assertTrue(popup.contentView.findViewById<TextView>(R.id.tv_permission_description_message)!!.text.contains(name))

        // A denial closes the popup and shows a toast telling the user to grant it by hand, again
        // naming the permission.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        assertFalse(popup.isShowing)
        assertEquals(app.getString(R.string.common_permission_manual_assign_fail_hint, name), toast())

        // once granted, nothing is asked
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // A new activity, because the request is made while the screen starts up.
        val again = home()
        idle(1000)
        assertNull(shadowOf(again).lastRequestedPermission)
    }

    private fun updateDialog(): AlertDialog {
        // The dialog appears after an asynchronous version check, so the test waits until the
        // latest dialog is showing before returning it.
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    /**
     * Waits for the install intent and checks its apk MIME type, the app's FileProvider authority
     * and the read grant. It also checks that the home screen finished after launching the
     * installer and that the URI names the apk file for version 9.9.9. It returns that file's
     * bytes.
     */
    private fun installed(home: HomeActivity): ByteArray {
        waitFor { shadowOf(home).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        val install = home.next()!!
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("cn.js.hqyl.fileprovider", install.data!!.authority)
        assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertTrue(home.isFinishing)
        val apk = VersionUpdateBrokeHelper.getInstance(home).getApkFile("9.9.9")
        assertEquals(apk.name, install.data!!.lastPathSegment)
        return apk.readBytes()
    }

    @Test
    fun newerVersionIsDownloadedOnFromItsPartAndInstalled() {
        // Version 9.9.9 is newer than the installed 1.0.0, so an optional update dialog appears
        // with the server's description and cancel and don't-remind buttons.
        server.setVersion("9.9.9")
        server.setDescription("新增首页公告")
        val home = home()
        val dialog = updateDialog()
        assertEquals("新增首页公告", shadowOf(dialog).message.toString())
        assertEquals("取消", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).text.toString())
        assertEquals("不再提示", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).text.toString())
        // a part left by an interrupted download is kept; only the rest is fetched
        val part = ByteArray(1000) { 7 }
        // Written before the download starts, under the name the helper uses for version 9.9.9's
        // partial file.
        VersionUpdateBrokeHelper.getInstance(home).getTempFile("9.9.9").writeBytes(part)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val apk = server.apkBytes()
        // The expected bytes are the 1000-byte part followed by the served apk from offset 1000
        // onward. For an apk of N bytes, the first 1000 come from the part and the other N - 1000
        // from the server, so the download resumes rather than starting over.
        assertArrayEquals(part + apk.copyOfRange(part.size, apk.size), installed(home))
        // The progress dialog ends at 100.
        assertEquals(100, (ShadowAlertDialog.getLatestAlertDialog() as android.app.ProgressDialog).progress)
    }

    @Test
    fun withoutNetworkSaysSoChecksWhenItReturnsAndSaysWhenTheDownloadFails() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val online = cm.activeNetworkInfo
        // With no active network, the check toasts and no update dialog appears within 500 ms.
        shadowOf(cm).setActiveNetworkInfo(null)
        server.setVersion("9.9.9")
        // An apk URL whose download is expected to fail.
        server.setApkUrl("http://127.0.0.1:9/hqyl.apk")
        val home = home()
        assertEquals("网络不可用，请检查网络设置", toast())
        idle(500)
        assertNull(ShadowAlertDialog.getLatestAlertDialog())

        shadowOf(cm).setActiveNetworkInfo(online)
        // Restoring the network info and calling onAvailable on each registered callback makes the
        // home screen check again, so the dialog now appears.
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork!!) }
        updateDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // A failed download shows a toast and leaves the home screen open.
        waitFor { toast() == "下载安装包失败，请检查网络后后重试!" }
        assertFalse(home.isFinishing)
    }

    @Test
    fun aboutMarksANewVersionAndSaysWhenNewest() {
        var about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        // The version label is the app name followed by the installed version.
        assertEquals(app.getString(R.string.app_name) + " 1.0.0", about.findViewById<TextView>(R.id.mVersionName)!!.text.toString())
        // The idle lets the version check finish; with no newer version, tapping update only
        // toasts.
        idle(500)
        about.tap(R.id.mUp)
        assertEquals("当前已是最新版本", toast())

        // below the lowest version still served, the update can't be put off
        server.setVersion("9.9.9")
        server.setMinVersion("9.0.0")
        about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        // mIvUp becomes visible once the check finds a newer version.
        waitFor { about.findViewById<View>(R.id.mIvUp)!!.visibility == View.VISIBLE }
        about.tap(R.id.mUp)
        val dialog = updateDialog()
        assertEquals("版本升级", shadowOf(dialog).title.toString())
        // Because the minimum served version 9.0.0 is above the installed 1.0.0, the dialog has no
        // cancel or don't-remind button and cannot be dismissed.
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).visibility)
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEUTRAL).visibility)
        assertFalse(shadowOf(dialog).isCancelable)
    }
}
