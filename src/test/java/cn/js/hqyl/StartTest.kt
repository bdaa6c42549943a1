/*
 * Runs the app's start sequence from the launcher activity, as the system would. On a first launch
 * the splash opens the privacy dialog: agreeing stores the flag and goes on to the guide and then
 * home, while disagreeing exits the process. A later launch waits three seconds before opening
 * home, and pressing back during that wait opens nothing. Preferences are cleared before each
 * test. Every activity built here is recorded in built and destroyed after the test, so no screen
 * outlives its test.
 */
package cn.js.hqyl

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import cn.js.hqyl.view.guid.DialogPrivacyActivity
import cn.js.hqyl.view.guid.GuideActivity
import cn.js.hqyl.view.home.activity.HomeActivity
import com.blankj.utilcode.util.SPUtils
import java.security.Permission
import java.util.concurrent.TimeUnit.SECONDS
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The start: the launcher's activity, the privacy dialog, the guide, the home screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /** SPUtils keeps its preferences in a static map across tests: each test starts as a fresh install. */
    @Before
    fun freshInstall() = SPUtils.getInstance().clear()

    /** Robolectric never destroys them: a splash left behind would stay subscribed to EventBus in the next test. */
    private val built = mutableListOf<ActivityController<*>>()

    /**
     * Drives every recorded controller through destroy, including screens that already finished.
     */
    @After
    fun destroy() = built.forEach { it.destroy() }

    /**
     * Resolves the launcher activity through the package manager, so the test follows whichever
     * class the manifest declares.
     */
    private fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.resolveActivity(main, 0)!!.activityInfo
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(info.name) as Class<Activity>
        // Recorded before setup, so the screen is destroyed after the test even if setup throws.
        return Robolectric.buildActivity(type, Intent(main).setClassName(info.packageName, info.name)).also { built += it }.setup().get()
    }

    /** Checks that [from] started [type] and builds it as the system would. */
    private fun <T : Activity> next(from: Activity, type: Class<T>, setup: Boolean = true): T? {
        // Pops the intent that from started; the component check fails the test when a different
        // screen was opened.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        // With setup false, only the started intent is checked, and no screen is built for it.
        return if (setup) Robolectric.buildActivity(type, intent).also { built += it }.setup().get() else null
    }

    @Test
    fun firstLaunchAgreeOpensGuideThenHome() {
        val splash = launch()
        val privacy = next(splash, DialogPrivacyActivity::class.java)!!
        privacy.findViewById<View>(R.id.mAgree)!!.performClick()
        assertTrue(privacy.isFinishing)
        // Agreeing closes the splash as well as the dialog.
        assertTrue(splash.isFinishing)
        assertTrue(SPUtils.getInstance().getBoolean("privacyAgreement"))

        // The guide is started by the splash, not by the dialog, so the splash's intents are read
        // here.
        val guide = next(splash, GuideActivity::class.java)!!
        // One second lets the pager attach its pages and lay out the dots.
        shadowOf(Looper.getMainLooper()).idleFor(1, SECONDS)
        val pager = guide.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager2)!!
        assertEquals(3, pager.adapter!!.itemCount)
        assertEquals(3, guide.findViewById<android.view.ViewGroup>(R.id.dotsLayout)!!.childCount)
        val skip = guide.findViewById<View>(R.id.mSkip)!!
        val enter = guide.findViewById<View>(R.id.mLogin)!!
        // On the first page only the skip button shows; on page 2, the last of the three pages,
        // only the enter button shows.
        assertTrue(skip.isShown && !enter.isShown)
        pager.currentItem = 2
        shadowOf(Looper.getMainLooper()).idleFor(1, SECONDS)
        assertTrue(enter.isShown && !skip.isShown)
        enter.performClick()
        next(guide, HomeActivity::class.java, setup = false)
        assertTrue(guide.isFinishing)
        // performClick ignores visibility, so the hidden skip button still opens home.
        skip.performClick()
        next(guide, HomeActivity::class.java, setup = false)
    }

    @Test
    fun firstLaunchDisagreeEndsTheApp() {
        val splash = launch()
        val privacy = next(splash, DialogPrivacyActivity::class.java)!!
        var status: Int? = null
        // Kept so the system can be put back as it was, whatever the click does.
        val before = System.getSecurityManager()
        // The replacement allows every permission check, so restoring the old manager works, and
        // turns System.exit into a SecurityException that records the status.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(code: Int) { status = code; throw SecurityException("exit") }
        })
        try {
            // The exception thrown from checkExit stops the exit, and the empty catch swallows it.
            privacy.findViewById<View>(R.id.mDisagree)!!.performClick()
        } catch (e: SecurityException) {
        } finally {
            System.setSecurityManager(before)
        }
        // Disagreeing exits with status 0.
        assertEquals(0, status)
        assertTrue(privacy.isFinishing)
        assertTrue(!SPUtils.getInstance().getBoolean("privacyAgreement"))
    }

    @Test
    fun laterLaunchOpensHomeAfterThreeSeconds() {
        SPUtils.getInstance().put("privacyAgreement", true)
        SPUtils.getInstance().put("appFirst", false)
        val splash = launch()
        // After two seconds of the wait nothing has started yet.
        shadowOf(Looper.getMainLooper()).idleFor(2, SECONDS)
        assertNull(shadowOf(splash).peekNextStartedActivity())
        // The third second completes the wait, and home is started.
        shadowOf(Looper.getMainLooper()).idleFor(1, SECONDS)
        next(splash, HomeActivity::class.java, setup = false)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun backDuringTheWaitOpensNothing() {
        SPUtils.getInstance().put("privacyAgreement", true)
        SPUtils.getInstance().put("appFirst", false)
        val splash = launch()
        splash.onBackPressed()
        assertTrue(splash.isFinishing)
        // Drives the finished splash through pause, stop and destroy now, as the system would
        // after back, and removes it from built so the teardown does not destroy it a second time.
        built.removeAt(built.size - 1).pause().stop().destroy()
        // Runs well past the three seconds, so a start left pending by the wait would show up
        // here.
        shadowOf(Looper.getMainLooper()).idleFor(3, SECONDS)
        assertNull(shadowOf(splash).peekNextStartedActivity())
    }
}
