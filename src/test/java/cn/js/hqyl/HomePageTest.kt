/*
 * Robolectric tests that drive HomeActivity's home page, and NoticeActivity, against the shared
 * TestServer. Helpers build the activity, find fragments at the top level or one level down, click
 * views and then advance the main looper, and read started activities while skipping
 * permission-request intents. release posts products over HTTP as the logged-in user, so the home
 * sub-tab lists have server data to show. setUp runs before every test. It evaluates the server,
 * registers Picasso's provider, logs out and swaps in a fresh EventBus, so each test starts with
 * its own activity and a clean login state.
 */
package cn.js.hqyl

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.js.hqyl.db.UserDbUtils
import cn.js.hqyl.utils.LoginUtils
import cn.js.hqyl.view.common.CommonWebActivity
import cn.js.hqyl.view.home.NoScrollViewPager
import cn.js.hqyl.view.home.activity.HomeActivity
import cn.js.hqyl.view.home.activity.NoticeActivity
import cn.js.hqyl.view.home.fragment.EmptyFragment
import cn.js.hqyl.view.home.fragment.HomeFragment
import cn.js.hqyl.view.home.fragment.HomeTradeFragment
import cn.js.hqyl.view.home.fragment.ShoppingCartFragment
import cn.js.hqyl.view.home.fragment.ShoppingMallFragment
import cn.js.hqyl.view.login.DefinedScanActivity
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.squareup.picasso.PicassoProvider
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The home page, its notices and sub-tab lists, and the notice screen; the spare home fragments. */
@RunWith(RobolectricTestRunner::class)
class HomePageTest {
    /**
     * A getter rather than a cached value, so every use reads whatever TestServer.server holds at
     * that moment.
     */
    private val server get() = TestServer.server

    @Before
    fun setUp() {
        // Read only for its effect, so any work the getter does happens before the first screen is
        // built.
        server
        // Robolectric does not create manifest content providers by itself, so Picasso's provider
        // is set up here before any screen loads images.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        // Every test starts logged out; tests that need a user call loginAs themselves.
        LoginUtils.loginOut()
        // screens of earlier tests are never destroyed: a new bus keeps them out of this one
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Moves the paused main looper forward by ms of looper time, running posted tasks and any
     * delayed ones that fall due in that span; the default is 100 ms.
     */
    private fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private lateinit var home: HomeActivity
    /**
     * Looked up on every use, so it follows the current HomeFragment; requireView throws if that
     * fragment has no view yet.
     */
    private val page: View get() = fragment<HomeFragment>().requireView()

    private fun openHome() {
        // setup() takes the activity through create, start and resume and makes it visible; the
        // idle then runs work those callbacks posted.
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
    }

    /**
     * Searches the activity's own fragments first, then each fragment's child fragments one level
     * down; first() throws NoSuchElementException when neither level holds a T.
     */
    private inline fun <reified T : Fragment> fragment(): T =
        home.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()
            ?: home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<T>().first()

    private fun View.tap(id: Int) {
        // The !! fails at once when the id is not inside this view; the idle lets click handlers'
        // posted work and started activities settle before assertions run.
        findViewById<View>(id)!!.performClick()
        idle()
    }

    /**
     * nextStartedActivity removes intents from the shadow's queue and returns null when it is
     * empty, which ends the sequence. first() then throws if only permission requests were
     * started. Skipped intents are consumed and cannot be read again.
     */
    private fun next(): Intent = generateSequence { shadowOf(home).nextStartedActivity }
        .first { it.action != android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS }

    private fun Intent.isWeb(url: String) {
        // component!! fails on an implicit intent, so this also checks that an explicit web screen
        // was targeted.
        assertEquals(CommonWebActivity::class.java.name, component!!.className)
        assertEquals(url, getStringExtra("url"))
    }

    private fun RecyclerView.row(i: Int): View {
        // The idle lets a pending layout pass bind the holder. findViewHolderForAdapterPosition
        // returns null for a row that is not laid out, which is why the notice test scrolls to
        // position 31 before reading it.
        idle()
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun RecyclerView.titles(id: Int): List<String> {
        idle()
        // Reads every row from 0 to itemCount - 1, so it only works while all rows are laid out; a
        // row off screen makes row() throw.
        return (0 until adapter!!.itemCount).map { row(it).findViewById<TextView>(id)!!.text.toString() }
    }


    /** A merchant publishes through the stand-in's release endpoint (as the release screens do); returns the product id. */
    private fun release(path: String, name: String, extra: JsonObject.() -> Unit): String {
        // Default fields shared by all three release kinds; extra() runs last, so it can add
        // kind-specific fields or overwrite these.
        val body = JsonObject().apply {
            addProperty("proName", name)
            add("images", JsonParser.parseString("[\"${server.baseUrl()}/files/DCI-2024-000101.png\"]"))
            addProperty("totalCount", 2)
            addProperty("sellPrice", "12")
            addProperty("unit", "件")
            extra()
        }
        // Needs a logged-in user: after setUp's loginOut this throws unless the test called
        // loginAs.
        val ssoid = LoginUtils.getUser()!!.ssoid
        // path selects the endpoint; the tests use release, releaseExchange and releaseService.
        val request = Request.Builder().url("${server.baseUrl()}/apis/hmcsHmdcShop/seller/product/$path?SSOID=$ssoid")
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        // A blocking call on the test thread; use closes the response after the body is parsed.
        val answer = OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        // The message is the whole reply, so a failed release shows what the server said; a code
        // of 0 is taken as success.
        assertEquals(answer.toString(), 0, answer["code"].asInt)
        // The returned result is the new product id, which the detail URLs in the sub-tab test
        // must carry.
        return answer["result"].asString
    }

    private fun goods(name: String) = release("release", name) {
        addProperty("certificate", "DCI-2024-000101"); addProperty("storeCateCode", "1_01_01"); addProperty("hashCountValue", 4)
    }

    @Test
    fun topEntriesOpenTheirPages() {
        openHome()
        // Each pair is an entry view id and the path expected at the end of its web URL; the page
        // title passed along must equal the entry's own label.
        for ((id, path) in listOf(R.id.mCopyrightRegistration to "copyrightRegistration", R.id.mCopyrightBuying to "admin/DCIDataCenter",
            R.id.mCopyrightCertificate to "copycertificate", R.id.mCopyrightProtection to "copyprotection", R.id.mEmpoweringEntities to "empoweringentities")) {
            page.tap(id)
            val web = next()
            web.isWeb("http://copyright-portal.example/$path")
            assertEquals(page.findViewById<TextView>(id)!!.text.toString(), web.getStringExtra("title"))
        }
        page.tap(R.id.mMoreList)
        assertEquals(NoticeActivity::class.java.name, next().component!!.className)
        page.tap(R.id.mScan)
        assertEquals(DefinedScanActivity::class.java.name, next().component!!.className)
        // This entry starts no screen; it switches the activity's pager instead.
        page.tap(R.id.mShuquanMall)
        // Searches only the direct children of the activity's root layout, because the pages
        // contain views with matching ids; single() also asserts there is exactly one pager there.
        val root = home.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        assertEquals(1, (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<NoScrollViewPager>().single().currentItem)
    }

    @Test
    fun threeLatestNoticesAndTheirDetailPage() {
        openHome()
        val list = page.findViewById<RecyclerView>(R.id.mCopyrightRv)!!
        // The notice list fills in asynchronously from the server, so it is waited on before its
        // rows are read.
        waitFor { list.adapter!!.itemCount > 0 }
        assertEquals(listOf("版权交易规则更新说明", "端午节假期客服安排", "关于规范商品发布的通知"), list.titles(R.id.mCopyrightTitle))
        assertEquals("2024-06-06 16:30:00", list.row(0).findViewById<TextView>(R.id.mCopyrightTime)!!.text.toString())
        // Row 1 is the second notice, whose id is n3, as the expected URL shows.
        list.row(1).performClick()
        next().isWeb("http://copyright-portal.example/announcementDetail?id=n3")
    }

    @Test
    fun subTabsListWhatTheServerHoldsReloadOnTabChangeAndOpenDetails() {
        // Publishing needs a user, because release reads that user's ssoid.
        loginAs()
        val goods = goods("首页测试好物")
        val exchange = release("releaseExchange", "首页测试兑换") {
            addProperty("certificate", "DCI-2024-000201"); addProperty("storeCateCode", "1_02_01"); addProperty("copyrightCount", 1)
        }
        val service = release("releaseService", "首页测试服务") {
            addProperty("certificate", "DCI-2024-000102"); addProperty("storeCateCode", "3_01_01"); addProperty("hashCountValue", 2)
        }
        openHome()
        val lists = listOf(R.id.mProductRv, R.id.mExchangeRv, R.id.mServiceRv).map { page.findViewById<RecyclerView>(it)!! }
        for ((list, name) in lists.zip(listOf("首页测试好物", "首页测试兑换", "首页测试服务"))) {
            waitFor { list.adapter!!.itemCount > 0 }
            // Each sub-tab list is a two-column grid.
            assertEquals(2, (list.layoutManager as GridLayoutManager).spanCount)
            assertEquals(name, list.titles(R.id.mRightsTitle).first())
        }
        // Published after the page has loaded, so this item can only appear if the list reloads.
        goods("第二件测试好物")
        page.findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(1)!!.select()
        assertEquals(1, page.findViewById<NoScrollViewPager>(R.id.viewPager)!!.currentItem)
        // The tab change must reload the goods list, and the newest item is expected first.
        waitFor { lists[0].titles(R.id.mRightsTitle).first() == "第二件测试好物" }

        // taps on the same position within 500 ms count as one, whichever list: 0, 1, 0
        lists[1].row(0).performClick()
        next().isWeb("http://shop.example/productDetails?productId=$exchange&tabPosition=1")
        // Row 1 of the goods list, because the new item now sits at row 0. A tap at position 0
        // straight after the tap on position 0 above would be dropped.
        lists[0].row(1).performClick()
        next().isWeb("http://shop.example/productDetails?productId=$goods&tabPosition=1")
        // Position 0 again, but the last tap was at position 1, so this tap counts; services open
        // on a different host from goods and exchanges.
        lists[2].row(0).performClick()
        next().isWeb("http://app.example/productDetails?productId=$service&tabPosition=1")
    }

    @Test
    fun aSessionTheServerNoLongerKnowsLogsOut() {
        val user = loginAs()
        // An ssoid the server does not know, saved to the database so the home screen's requests
        // send it; the home screen is then expected to log the user out.
        user.ssoid = "expired-session"
        UserDbUtils.upUser(user)
        openHome()
        waitFor { !LoginUtils.isUserLoggedIn() }
    }

    @Test
    fun collapsingAppBarShowsTheTitleBar() {
        openHome()
        val bar = page.findViewById<AppBarLayout>(R.id.appBar)!!
        val title = page.findViewById<View>(R.id.mTitleVIewLayout)!!
        // Collapsed without animation, so the offset change takes effect on the next idle.
        bar.setExpanded(false, false)
        idle()
        // Collapsed, both the title bar and the body layout show; expanded below, both are GONE.
        assertEquals(View.VISIBLE, title.visibility)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.mBodyLayout)!!.visibility)
        bar.setExpanded(true, false)
        idle()
        assertEquals(View.GONE, title.visibility)
        assertEquals(View.GONE, page.findViewById<View>(R.id.mBodyLayout)!!.visibility)
    }

    @Test
    fun noticesPagedRefreshedSearchedAndOpened() {
        // NoticeActivity is built on its own, without the home screen.
        val notices = Robolectric.buildActivity(NoticeActivity::class.java).setup().get()
        val refresh = notices.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)!!
        val list = notices.findViewById<RecyclerView>(R.id.mRecyclerView)!!
        // The first page holds 30 notices.
        waitFor { list.adapter!!.itemCount == 30 }
        // Loading more adds the next page. The one-second idles let the load and its animation
        // finish, and the total of 32 shows the server holds 32 notices.
        refresh.autoLoadMore()
        idle(1000)
        waitFor { list.adapter!!.itemCount == 32 }
        idle(1000)
        list.scrollToPosition(31)
        assertEquals("平台运营周报第28期", list.row(31).findViewById<TextView>(R.id.mTitle)!!.text.toString())
        // Once all 32 are loaded, autoLoadMore returns false because nothing is left to load.
        assertFalse(refresh.autoLoadMore())
        // A refresh goes back to the first page of 30.
        refresh.autoRefresh()
        idle(1000)
        waitFor { list.adapter!!.itemCount == 30 }

        val root = notices.window.decorView
        notices.findViewById<TextView>(R.id.mEtSearch)!!.text = "客服"
        root.tap(R.id.mTvSearch)
        val found = notices.findViewById<RecyclerView>(R.id.mSearchRecyclerView)!!
        waitFor { found.adapter!!.itemCount > 0 }
        assertEquals(listOf("端午节假期客服安排"), found.titles(R.id.mTitle))
        // While search results show, the main list's refresh layout is hidden.
        assertEquals(View.GONE, refresh.visibility)
        found.row(0).performClick()
        val detail = shadowOf(notices).nextStartedActivity
        assertEquals("http://notice-portal.example/announcementDetail?id=n3", detail.getStringExtra("url"))

        // Clearing the search brings the main list back.
        root.tap(R.id.mIvDelete)
        assertEquals(View.VISIBLE, refresh.visibility)
        // An empty query starts no search; it shows a prompt toast instead.
        root.tap(R.id.mTvSearch)
        assertEquals("请输入公告名称进行搜索", toast())
        list.scrollToPosition(0)
        // After the refresh, row 0 is notice n4.
        list.row(0).performClick()
        assertEquals("http://notice-portal.example/announcementDetail?id=n4", shadowOf(notices).nextStartedActivity.getStringExtra("url"))
    }

    @Test
    fun spareHomeFragmentsOpen() {
        // Each fragment gets its own plain AppCompatActivity, so none of them needs the home
        // screen. commitNow adds it at once, so it must reach resumed with an attached view.
        for (fragment in listOf(HomeTradeFragment.newInstance(), ShoppingCartFragment.newInstance(),
            ShoppingMallFragment.newInstance(), EmptyFragment.newInstance())) {
            val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            idle()
            assertTrue(fragment.isResumed)
            assertTrue(fragment.requireView().isAttachedToWindow)
        }
    }
}
