/*
 * Exercises the mine tab of HomeActivity for accounts whose company type (1, 2 or -1) is set on
 * TestServer first. openMine logs in, starts HomeActivity, waits for LoginIdentityUtil to hold a
 * share key and selects the fifth tab of the five-tab strip, keeping MyFragment's root view in
 * mine. It then drains the launches made during start-up, so each later started() sees only what
 * the test triggered. The small helpers read text and visibility in that view and list or tap the
 * function grid by label. They also check whether a tap opened CommonWebActivity or a given
 * activity.
 */
package cn.js.hqyl

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.js.hqyl.Screens.idle
import cn.js.hqyl.Screens.rows
import cn.js.hqyl.Screens.tapText
import cn.js.hqyl.Screens.tree
import cn.js.hqyl.db.User
import cn.js.hqyl.db.UserDbUtils
import cn.js.hqyl.utils.EventBusUtil
import cn.js.hqyl.utils.LoginIdentityUtil
import cn.js.hqyl.utils.LoginUtils
import cn.js.hqyl.view.common.CommonWebActivity
import cn.js.hqyl.view.common.StoreInfoActivity
import cn.js.hqyl.view.home.activity.BrandManagementActivity
import cn.js.hqyl.view.home.activity.HomeActivity
import cn.js.hqyl.view.home.entity.ReleasePublishOrEditBean
import cn.js.hqyl.view.home.fragment.MyFragment
import cn.js.hqyl.view.login.LoginActivity
import cn.js.hqyl.view.msg.MessageActivity
import cn.js.hqyl.view.setting.AccountSettingsActivity
import cn.js.hqyl.vm.LoginViewModel
import cn.js.hqyl.vo.Event
import com.google.android.material.tabs.TabLayout
import com.squareup.picasso.PicassoProvider
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The "mine" tab of HomeActivity. */
@RunWith(RobolectricTestRunner::class)
class MineTest {
    /**
     * Set by openMine; every helper below reads them, so openMine must run first.
     */
    private lateinit var home: HomeActivity
    private lateinit var mine: View

    private fun startHome(): HomeActivity {
        // Installs Picasso's provider before the home screen loads images such as the head
        // picture.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        return Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    /** Starts the app's home screen logged in as [type] and selects the "我的" tab. */
    private fun openMine(type: String, user: (User) -> Unit = {}) {
        TestServer.server.setCompanyType("seller01", type)
        // loginAs returns the stored User. The caller's block edits it, for example setting
        // headpic, and upUser writes it back before the screen reads it.
        UserDbUtils.upUser(loginAs().also(user))
        home = startHome()
        // Waiting for the share key means the identity request has answered before the tab is
        // opened.
        waitFor { LoginIdentityUtil.getShareKey() != null }
        // the home screen's own tab strip (the "mine" page holds another one under the same id)
        home.window.decorView.tree().filterIsInstance<TabLayout>().first { it.tabCount == 5 }.getTabAt(4)!!.select()
        mine = home.supportFragmentManager.fragments.first { it is MyFragment }.requireView()
        idle()
        // Consumes every launch queued during start-up.
        while (shadowOf(home).nextStartedActivity != null) Unit
    }

    private fun text(id: Int) = mine.findViewById<TextView>(id)!!.text.toString()
    private fun shown(id: Int) = mine.findViewById<View>(id)!!.visibility == View.VISIBLE

    private fun click(id: Int) {
        mine.findViewById<View>(id)!!.performClick()
        idle()
    }

    /**
     * Labels of the function grid, read in order from each row's mName view.
     */
    private fun grid() = mine.findViewById<RecyclerView>(R.id.mRecyclerview)!!.rows(R.id.mName)

    private fun tapGrid(title: String) = mine.findViewById<View>(R.id.mRecyclerview)!!.tapText(title)

    private fun tab(position: Int) {
        mine.findViewById<TabLayout>(R.id.mTabLayout)!!.getTabAt(position)!!.select()
        idle()
    }

    private fun started(): Intent = shadowOf(home).nextStartedActivity

    /**
     * Fails unless the next launch is CommonWebActivity, and returns its url extra.
     */
    private fun web(): String = started().also { assertEquals(CommonWebActivity::class.java.name, it.component!!.className) }
        .getStringExtra("url")!!

    private fun opened(cls: Class<out Activity>) = assertEquals(cls.name, started().component!!.className)

    /**
     * A product is published first so the statistics have something to count. The tab then shows
     * 1.26 with 0.06 against yesterday. For company type 1, LoginIdentityUtil holds identity 2 and
     * the merchant background and up arrow are used. The arrow must have non-empty bounds, since a
     * drawable with zero bounds is not drawn.
     */
    @Test
    fun minePageShowsUserIdentityAndStatistics() {
        loginAs()
        var listed = false
        LoginViewModel().apply { getPublishOrEditSuccess.observeForever { listed = true } }
            .publishOrEdit(ReleasePublishOrEditBean().apply { certificate = "DCI-2024-000102"; sellPrice = "2"; inventory = "1" })
        waitFor { listed }
        openMine("1") { it.headpic = "/head/seller01.png" }
        waitFor { text(R.id.mNumberValue) == "1.26" }
        assertEquals("示例商家", text(R.id.mName))
        assertEquals("云号ID:seller01", text(R.id.mCloudCode))
        assertTrue(shown(R.id.mHeadLogo))
        assertNotNull(mine.findViewById<ImageView>(R.id.mHead)!!.drawable)
        assertTrue(shown(R.id.mCertified))
        assertTrue(shown(R.id.micUserSwitching))
        assertEquals(R.mipmap.ic_my_merchant_bg,
            shadowOf(mine.findViewById<ImageView>(R.id.mBg)!!.drawable).createdFromResId)
        assertEquals("0.06", text(R.id.mComparedYesterdayValue))
        val up = mine.findViewById<TextView>(R.id.mComparedYesterday)!!.compoundDrawables[2]
        assertEquals(R.mipmap.ic_my_up, shadowOf(up).createdFromResId)
        assertTrue(up.bounds.width() > 0)
        assertEquals("2", LoginIdentityUtil.getIdentity())
    }

    /**
     * Company type -1 sees the buyer grid with no certified badge and no switch icon; its message
     * button opens MessageActivity with type 2.
     */
    @Test
    fun unverifiedUserSeesBuyerGridWithoutBadge() {
        openMine("-1")
        waitFor { grid().isNotEmpty() && !shown(R.id.mCertified) }
        assertEquals(listOf("我的地址", "我的客服", "购物车", "我的评价", "成为商家", "数字版权"), grid())
        assertFalse(shown(R.id.micUserSwitching))
        click(R.id.mMessage)
        started().let {
            assertEquals(MessageActivity::class.java.name, it.component!!.className)
            assertEquals(2, it.getIntExtra("type", 0))
        }
    }

    /**
     * After the first answers arrive, the stored ssoid is replaced with one the server does not
     * know. The request made on the next tab change then fails, which logs out, launches
     * HomeActivity and LoginActivity, and finishes the current home screen.
     */
    @Test
    fun unknownSessionLogsOutAndOpensLogin() {
        openMine("1")
        waitFor { text(R.id.mNumberValue) == "1.26" }
        Thread.sleep(1000) // let the home lists' requests of the tab change finish
        idle()
        // the server no longer knows the session (e.g. it restarted); the statistics refresh with the next tab
        UserDbUtils.upUser(LoginUtils.getUser()!!.apply { ssoid = "stale-session" })
        tab(1)
        waitFor { !LoginUtils.isUserLoggedIn() }
        // generateSequence stops at the first null, so this drains every queued launch.
        val next = generateSequence { shadowOf(home).nextStartedActivity }.map { it.component?.className }.toList()
        assertEquals(setOf(HomeActivity::class.java.name, LoginActivity::class.java.name), next.toSet())
        assertTrue(home.isFinishing)
    }

    /**
     * For company type 2 the tabs change the order buttons and the grid. On tab 2 mPendingShipment
     * reads 待使用, mPendingReceipt is hidden and 核销管理 closes the grid. micUserSwitching flips to the
     * buyer side, and its title names the side it switches to. Each side and tab opens a different
     * order URL.
     */
    @Test
    fun tabsSwitchOrderButtonsGridAndIdentity() {
        openMine("2")
        waitFor { grid().size == 6 }
        assertEquals(listOf("发布商品", "品牌管理", "库存管理", "收入记录", "店铺信息", "平台客服"), grid())
        click(R.id.mOrderAll)
        assertEquals("http://mall.example/seller/order?orderType=all", web())

        tab(2)
        assertEquals("待使用", text(R.id.mPendingShipment))
        assertFalse(shown(R.id.mPendingReceipt))
        assertEquals("核销管理", grid().last())
        // both rows show whole in the card
        val rows = mine.findViewById<RecyclerView>(R.id.mRecyclerview)!!
        // Every laid-out grid row must end within the list's height.
        assertTrue((0 until rows.childCount).all { rows.getChildAt(it).bottom <= rows.height })
        click(R.id.mPendingShipment)
        assertEquals("http://mall.example/seller/orderServices", web())

        click(R.id.micUserSwitching)
        assertEquals("切换商户端", text(R.id.mUserTitle))
        assertEquals(listOf("我的客服", "购物车", "我的评价", "成为商家", "数字版权"), grid())
        click(R.id.mCompleted)
        assertEquals("http://mall.example/seller/myOrderServices", web())

        tab(1)
        assertFalse(shown(R.id.mObligation))
        click(R.id.mPendingReceipt)
        assertEquals("http://mall.example/seller/myOrderProt", web())
        click(R.id.micUserSwitching)
        assertEquals("切换用户端", text(R.id.mUserTitle))
        click(R.id.mObligation)
        assertEquals("http://mall.example/seller/orderProt", web())
    }

    /**
     * A merchant who switches to the buyer side, changes tabs and switches back still gets the
     * release layout from 发布商品.
     */
    @Test
    fun merchantBackFromTheBuyerSidePublishes() {
        openMine("1")
        waitFor { grid().size == 6 }
        Thread.sleep(1000) // let the identity request of the tab change finish
        idle()
        click(R.id.micUserSwitching)
        tab(1)
        tab(0)
        click(R.id.micUserSwitching)
        tapGrid("发布商品")
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.releaseLayout)!!.visibility)
    }

    /**
     * Grid entries open a screen, open a web page whose URL depends on tab and side, or post an
     * event. Only 购物车 and 发布商品 post, so the test expects StartShopCart then StartRelease. The
     * customer-service URL carries the session's ssoid as ticketKey.
     */
    @Test
    fun functionGridOpensWhatEachCodeSays() {
        openMine("1")
        waitFor { grid().size == 6 }
        val events = mutableListOf<Any>()
        val subscriber = object {
            @Subscribe fun on(e: Event.StartRelease) { events.add(e) }
            @Subscribe fun on(e: Event.StartShopCart) { events.add(e) }
        }
        EventBusUtil.register(subscriber)
        tapGrid("品牌管理"); opened(BrandManagementActivity::class.java)
        tapGrid("店铺信息"); opened(StoreInfoActivity::class.java)
        tapGrid("库存管理"); assertEquals("http://mall.example/seller/inventory", web())
        tapGrid("收入记录"); assertEquals("http://mall.example/seller/incomeRecords", web())
        tapGrid("平台客服")
        assertEquals("https://chat.example/webCompany.do?buddyName=jsbjkj&ticketKey=" + LoginUtils.getUser()!!.ssoid, web())
        click(R.id.mSetting); opened(AccountSettingsActivity::class.java)
        // From the merchant side the message button opens MessageActivity with type 1, where the
        // unverified buyer case uses 2.
        click(R.id.mMessage); assertEquals(1, started().getIntExtra("type", 0))
        tab(2)
        tapGrid("核销管理"); assertEquals("http://mall.example/seller/qRCodeLinke", web())
        tapGrid("库存管理"); assertEquals("http://mall.example/seller/inventoryServices", web())

        click(R.id.micUserSwitching)
        tab(0)
        assertEquals(listOf("我的地址", "我的客服", "购物车", "我的评价", "成为商家", "数字版权"), grid())
        tapGrid("我的地址"); assertEquals("http://mall.example/seller/shippingAddress", web())
        tapGrid("我的评价"); assertEquals("http://mall.example/seller/myAppraise", web())
        tapGrid("成为商家"); assertEquals("http://mall.example/admin/qualificationReview", web())
        tapGrid("数字版权"); assertEquals("http://mall.example/admin/digitalAsset", web())
        tapGrid("购物车")
        click(R.id.micUserSwitching)
        tapGrid("发布商品")
        // Unregistered before asserting, so no later post can reach the list.
        EventBusUtil.unregister(subscriber)
        assertEquals(listOf(Event.StartShopCart::class.java, Event.StartRelease::class.java), events.map { it.javaClass })
    }
}
