package cn.js.hqyl

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.js.hqyl.Screens.idle
import cn.js.hqyl.Screens.pickPicture
import cn.js.hqyl.Screens.picture
import cn.js.hqyl.Screens.tap
import cn.js.hqyl.Screens.tapText
import cn.js.hqyl.Screens.toast
import cn.js.hqyl.Screens.tree
import cn.js.hqyl.Screens.type
import cn.js.hqyl.Screens.walkCategories
import cn.js.hqyl.utils.LoginIdentityUtil
import cn.js.hqyl.view.home.activity.HomeActivity
import cn.js.hqyl.view.home.activity.ReleaseCopyrightActivity
import cn.js.hqyl.view.home.activity.ReleaseExchangeActivity
import cn.js.hqyl.view.home.activity.ReleaseGoodsActivity
import cn.js.hqyl.view.home.activity.ReleaseServiceActivity
import cn.js.hqyl.view.home.entity.AddBrandQuery
import cn.js.hqyl.vm.LoginViewModel
import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.tabs.TabLayout
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Publishing goods, services, exchange items (from the home release panel) and copyrights. */
@RunWith(RobolectricTestRunner::class)
class ReleaseTest {
    @Before
    fun login() {
        // The company type is set before loginAs(), so fromPanel can wait for the identity this
        // session ends up with.
        TestServer.server.setCompanyType("seller01", "1")
        loginAs()
    }

    private fun startHome(): HomeActivity {
        // PicassoProvider has to be set up by hand under Robolectric, because Picasso.get() takes
        // its context from that provider.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        // setup() runs create, start and resume, so the returned home is already laid out and
        // visible.
        return Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    /** Opens a release screen from the home page: the "发布" tab shows the release panel, then [button]. */
    private fun <T : Activity> fromPanel(button: Int, cls: Class<T>): T {
        val home = startHome()
        // The release tab is touched only once the login has set identity "2".
        waitFor { LoginIdentityUtil.getIdentity() == "2" }
        // Other TabLayouts may sit in the tree, so the one with exactly five tabs is taken and its
        // third tab (index 2) selected.
        home.window.decorView.tree().filterIsInstance<TabLayout>().first { it.tabCount == 5 }.getTabAt(2)!!.select()
        idle()
        assertTrue(home.findViewById<View>(R.id.releaseLayout)!!.isShown)
        // Drains every intent started so far, so the intent read after the tap is the one the tap
        // itself started.
        while (shadowOf(home).nextStartedActivity != null) Unit
        home.tap(button)
        val intent = shadowOf(home).nextStartedActivity
        // The class is checked first, and then the same intent, extras included, builds the target
        // screen.
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The home page (a new start of it) lists a product of this name, and at this price when one is given. */
    private fun assertListedOnHome(name: String, price: String? = null) {
        val home = startHome()
        // Polls until some TextView shows exactly the name, which means the list has loaded.
        waitFor { home.window.decorView.tree().any { it is TextView && it.text.toString() == name } }
        // The price is matched only as the prefix "￥" + price + "/", for example "￥5.55/", so the
        // unit after the slash is never checked. The check runs once, right after the name
        // appears.
        if (price != null) assertTrue(home.window.decorView.tree().any { it is TextView && it.text.startsWith("￥$price/") })
    }

    /** A brand shown to buyers, made beforehand through the app's own view model. */
    private fun brand(name: String) {
        val vm = LoginViewModel()
        var done = false
        // observeForever needs no lifecycle owner, and done flips on the first value posted,
        // whatever that value holds.
        vm.updateBrandAddSuccess.observeForever { done = true }
        vm.updateBrandAdd(true, AddBrandQuery().apply {
            brandName = name; brandLogoUrl = TestServer.server.baseUrl() + "/files/logo.png"; state = 1
        })
        // Blocks until the view model reports the brand as added, so the goods form's brand list
        // can include it.
        waitFor { done }
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id)!!.text.toString()

    /** Taps a picker field and the item in the list it pops up. */
    private fun Activity.choose(field: Int, item: String) {
        tap(field)
        // The picker is taken to be the newest dialog, and its item is tapped by its visible text.
        ShadowDialog.getLatestDialog().window!!.decorView.tapText(item)
    }

    private fun Activity.category(vararg names: String) {
        // Tapping the field starts the category screen; its intent is read on the next line.
        tap(R.id.mProductEt)
        // walkCategories steps through the names in order, and mDetermine confirms the deepest
        // level.
        walkCategories(shadowOf(this).nextStartedActivity, *names).tap(R.id.mDetermine)
        idle()
        // The field then shows only the last name, for example "国画" for 文化用品, 书画, 国画.
        assertEquals(names.last(), text(this, R.id.mProductEt))
    }

    /** Main picture (cropped) and one detail picture, both uploaded. */
    private fun Activity.pictures() {
        pickPicture(this, R.id.ivAddPic, picture("main.png", Color.rgb(30, 90, 160)))
        // mRemoveImage becomes visible only once the main picture is in place, which is what the
        // wait relies on.
        waitFor { findViewById<View>(R.id.mRemoveImage)!!.visibility == View.VISIBLE }
        pickPicture(this, R.id.ivAddPicInfo, picture("detail.png", Color.rgb(60, 160, 90)))
        // One detail item in mIConRv means the second picture was accepted.
        waitFor { findViewById<RecyclerView>(R.id.mIConRv)!!.adapter!!.itemCount == 1 }
    }

    /** Ticks a spec chip (e.g. "c10" 白色) and returns the row of price, stock and hash fields it adds. */
    private fun Activity.spec(sku: String): View {
        // A chip and the row it adds share the sku string as their view tag, so both are found by
        // that tag.
        findViewById<View>(R.id.flSpecContainer1)!!.findViewWithTag<View>(sku).findViewById<CheckBox>(R.id.cb_spec)!!.performClick()
        idle()
        return findViewById<View>(R.id.lySpecContain)!!.findViewWithTag(sku)
    }

    /**
     * Spec rows are Views, so row.type resolves here; activities keep using the imported
     * Screens.type.
     */
    private fun View.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)

    @Test
    fun goodsWithSpecsReleasedFromThePanelAndListedOnHome() {
        // The brand must exist before the form loads its brand list, or the brand picker cannot
        // offer it.
        brand("青瓷坊")
        val a = fromPanel(R.id.mReleaseDigital, ReleaseGoodsActivity::class.java)
        a.type(R.id.mProductNameEt, "青花茶具")
        // Both pickers need their lists loaded before choose can find an item in them.
        waitFor { a.mDialogBean.isNotEmpty() && a.mBrandShowList.isNotEmpty() }
        a.choose(R.id.mCopyrightEt, "城市印象摄影集")
        waitFor { text(a, R.id.mHxAvailable).matches(Regex("可用哈希数量:\\d.*")) }
        assertEquals("DCI-2024-000102", text(a, R.id.mDic))
        a.category("文化用品", "书画", "国画")
        a.choose(R.id.mBrandEt, "青瓷坊")
        a.choose(R.id.mInventoryUnit, "箱")
        // Switches to pricing by spec, which brings up the spec chips.
        a.tap(R.id.mSpecificationQuotation)
        val row = a.spec("c10")
        row.type(R.id.ed_price, "88.5")
        row.type(R.id.ed_stock, "2")
        row.type(R.id.ed_hx, "3")
        // With 88.5, 2 and 3 entered in the row, the total hash field reads "10".
        assertEquals("10", text(a, R.id.HxCountEt))
        a.tap(R.id.mRsale)
        a.pictures()
        a.tap(R.id.mReleaseCommit)
        waitFor { a.isFinishing }
        assertEquals("发布成功", toast())
        assertListedOnHome("青花茶具")
    }

    /** A goods form with name, copyright (its usable hashes loaded) and category filled in. */
    private fun largeGoods(): ReleaseGoodsActivity {
        // Built directly rather than through the home panel, so no home page is involved.
        val a = Robolectric.buildActivity(ReleaseGoodsActivity::class.java).setup().get()
        a.type(R.id.mProductNameEt, "大批茶具")
        waitFor { a.mDialogBean.isNotEmpty() }
        a.choose(R.id.mCopyrightEt, "城市印象摄影集")
        waitFor { text(a, R.id.mHxAvailable).matches(Regex("可用哈希数量:\\d.*")) }
        a.category("文化用品", "文具", "笔记本")
        return a
    }

    @Test
    fun fixedPriceGoodsAreReleasedWithTheirCents() {
        val a = largeGoods()
        // The two decimals must reach the home list unchanged, as "￥5.55/".
        a.type(R.id.mQuotationEt, "5.55")
        a.type(R.id.mHxEt, "1")
        a.type(R.id.mInventory, "2")
        a.pictures()
        a.tap(R.id.mReleaseCommit)
        waitFor { a.isFinishing }
        assertListedOnHome("大批茶具", "5.55")
    }

    @Test
    fun goodsHashTotalMustStayWithinTheCertificate() {
        val a = largeGoods()
        a.tap(R.id.mSpecificationQuotation)
        val row = a.spec("c01")
        row.type(R.id.ed_price, "5")
        row.type(R.id.ed_stock, "1000")
        // The row has a price and a stock but no hash count, so commit asks for the hashes first.
        a.tap(R.id.mReleaseCommit)
        assertEquals("请输入对应哈希数量", toast())
        row.type(R.id.ed_hx, "1000")
        // This is a real-time pause, not a looper idle, between typing the hash count and tapping
        // commit.
        Thread.sleep(500)
        a.tap(R.id.mReleaseCommit)
        // 1000 hashes for each of 1000 units is refused, and the form stays open.
        assertEquals("哈希数量不足!请重新输入报价或库存", toast())
        assertFalse(a.isFinishing)
    }

    @Test
    fun fixedPriceHashTotalMustStayWithinTheCertificate() {
        val goods = largeGoods()
        // This is the same refusal as the spec path, reached through the fixed-price fields.
        goods.type(R.id.mQuotationEt, "5")
        goods.type(R.id.mHxEt, "1000")
        goods.type(R.id.mInventory, "1000")
        goods.tap(R.id.mReleaseCommit)
        assertEquals("哈希数量不足!请重新输入报价或库存", toast())

        // no hashes a unit: the total stays empty
        val service = Robolectric.buildActivity(ReleaseServiceActivity::class.java).setup().get()
        service.type(R.id.mProductNameEt, "海报设计服务")
        waitFor { service.mDialogBean.isNotEmpty() }
        service.choose(R.id.mCopyrightEt, "山水长卷数字作品")
        service.category("生活服务", "设计服务", "海报设计")
        service.type(R.id.mQuotationEt, "199")
        service.type(R.id.mHxEt, "0")
        service.type(R.id.mInventory, "3")
        service.tap(R.id.mReleaseCommit)
        assertEquals("哈希数量不足!请重新输入报价或库存", toast())
        // Neither form finished after its refusal.
        assertFalse(goods.isFinishing || service.isFinishing)
    }

    @Test
    fun serviceReleasedFromThePanelAndListedOnHome() {
        val a = fromPanel(R.id.mReleaseService, ReleaseServiceActivity::class.java)
        a.type(R.id.mProductNameEt, "海报设计服务")
        waitFor { a.mDialogBean.isNotEmpty() }
        a.choose(R.id.mCopyrightEt, "山水长卷数字作品")
        waitFor { text(a, R.id.mHxAvailable).matches(Regex("可用哈希数量:\\d.*")) }
        a.category("生活服务", "设计服务", "海报设计")
        a.type(R.id.mQuotationEt, "199.5")
        a.type(R.id.mHxEt, "4")
        a.type(R.id.mInventory, "3")
        // With a quote of 199.5, 4 hashes per unit and a stock of 3, the total reads "18".
        assertEquals("18", text(a, R.id.HxCountEt))
        a.pictures()
        a.tap(R.id.mReleaseCommit)
        waitFor { a.isFinishing }
        assertEquals("发布成功", toast())
        assertListedOnHome("海报设计服务", "199.5")
    }

    @Test
    fun exchangeReleasedFromThePanelAndListedOnHome() {
        val a = fromPanel(R.id.mReleaseExchange, ReleaseExchangeActivity::class.java)
        a.type(R.id.mProductNameEt, "茶韵插画兑换")
        waitFor { a.mDialogBean.isNotEmpty() }
        a.choose(R.id.mCopyrightEt, "茶韵插画系列")
        a.category("食品饮料", "茶叶", "绿茶")
        // The exchange form has no hash-per-unit field; only a quote and a stock are filled in.
        a.type(R.id.mQuotationEt, "2")
        a.type(R.id.mInventory, "5")
        a.pictures()
        a.tap(R.id.mReleaseCommit)
        waitFor { a.isFinishing }
        assertEquals("发布成功", toast())
        assertListedOnHome("茶韵插画兑换")
    }

    @Test
    fun exchangeBySpecsWithNoSpecTickedIsSentWithNoStock() {
        val a = Robolectric.buildActivity(ReleaseExchangeActivity::class.java).setup().get()
        a.type(R.id.mProductNameEt, "茶韵插画兑换")
        waitFor { a.mDialogBean.isNotEmpty() }
        a.choose(R.id.mCopyrightEt, "茶韵插画系列")
        a.category("食品饮料", "茶叶", "绿茶")
        // Spec mode with no chip ticked leaves no stock anywhere.
        a.tap(R.id.mSpecificationQuotation)
        a.pictures()
        a.tap(R.id.mReleaseCommit)
        // Polled until the stock prompt is the latest toast, rather than checked once.
        waitFor { toast() == "请输入库存" }
        assertFalse(a.isFinishing)
    }

    @Test
    fun eachProductFormNeedsAName() {
        for (cls in listOf(ReleaseGoodsActivity::class.java, ReleaseServiceActivity::class.java, ReleaseExchangeActivity::class.java)) {
            val a = Robolectric.buildActivity(cls).setup().get()
            a.tap(R.id.mReleaseCommit)
            // cls.simpleName is the assertion message, so a failure names the form that did not
            // refuse.
            assertEquals(cls.simpleName, "请输入产品名称", toast())
            assertFalse(a.isFinishing)
        }
    }

    private fun openCopyright(): ActivityController<ReleaseCopyrightActivity> {
        // A bare Activity serves only as the caller whose started intent is captured.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        ReleaseCopyrightActivity.start(caller)
        return Robolectric.buildActivity(ReleaseCopyrightActivity::class.java, shadowOf(caller).nextStartedActivity).setup()
    }

    @Test
    fun copyrightPublishedWithPriceChartAndUsableHashes() {
        val screen = openCopyright()
        var a = screen.get()
        // The 1.26 shown here is the figure the price-rule test relies on.
        waitFor { text(a, R.id.mPrice) == "1.26/枚" }
        // days() reads `a` at each call, so after `a` is reassigned it looks at the re-created
        // screen's chart.
        fun days() = a.findViewById<LineChart>(R.id.mLinePN)!!.data.getDataSetByIndex(0)
        // The chart holds seven daily points, with the earliest at index 0 and the latest at index
        // 6.
        assertEquals(7, days().entryCount)
        assertEquals("2024-06-01", days().getEntryForIndex(0).data)
        assertEquals("2024-06-07", days().getEntryForIndex(6).data)
        // re-created (e.g. turned): the kept statistics come again and the days keep their order
        // (the stand-in answers the new request only once it is let go)
        synchronized(TestServer.server) {
            // recreate() gives the same controller a new activity, and the order is checked before
            // any new answer can arrive.
            a = screen.recreate().get()
            assertEquals("2024-06-01", days().getEntryForIndex(0).data)
        }
        waitFor { a.mDialogBean.isNotEmpty() }
        a.choose(R.id.mCopyright, "山水长卷数字作品")
        waitFor { text(a, R.id.mHxCount).matches(Regex("可用哈希数量:\\d.*")) }
        assertEquals("DCI-2024-000101", text(a, R.id.mCertificate))
        a.type(R.id.mSellPrice, "2.5")
        a.type(R.id.mHashCountValue, "2")
        a.tap(R.id.mRelease)
        waitFor { toast() != null }
        assertEquals("发布成功", toast())
        assertTrue(a.isFinishing)
    }

    @Test
    fun copyrightPriceRules() {
        val a = openCopyright().get()
        a.tap(R.id.mRelease)
        assertEquals("请选择版权", toast())
        waitFor { text(a, R.id.mPrice) == "1.26/枚" && a.mDialogBean.isNotEmpty() }
        a.choose(R.id.mCopyright, "城市印象摄影集")
        waitFor { text(a, R.id.mHxCount).matches(Regex("可用哈希数量:\\d.*")) }
        a.type(R.id.mSellPrice, "30")
        a.type(R.id.mHashCountValue, "1")
        // This is a real-time pause between typing and tapping, as in the goods test.
        Thread.sleep(500)
        a.tap(R.id.mRelease)
        // 30 is above 20 × 1.26 = 25.2, so the quote is refused.
        assertEquals("报价不可大于昨日版权价值的20倍", toast())
        a.tap(R.id.mApplyRecycling)
        // mApplyRecycling sets the sell price to 25.2, which is exactly 20 × 1.26, and locks that
        // field against edits.
        assertEquals("25.2", text(a, R.id.mSellPrice))
        assertFalse(a.findViewById<View>(R.id.mSellPrice)!!.isEnabled)
        a.type(R.id.mHashCountValue, "100000")
        Thread.sleep(500)
        a.tap(R.id.mRelease)
        // The price is now fixed, so 100000 hashes fail on the available-hash check instead.
        assertEquals("可用哈希值不足,请重新输入哈希值或报价", toast())
        assertFalse(a.isFinishing)
    }
}
