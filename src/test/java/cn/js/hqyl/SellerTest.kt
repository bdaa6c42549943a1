/*
 * Drives the seller's screens end to end under Robolectric against the stub backend: brand
 * management (paging, search, adding a picked and cropped logo, editing, deleting, validation),
 * the shop-info form with its region picker, and the goods category picker. Screens holds
 * user-level steps that the tests chain: tapping, typing, writing a picture file, and walking the
 * picture selector and crop screen. Most steps idle the main looper afterwards so that
 * click-posted work runs. Each test first logs in as a seller, after the stub sets that account's
 * company type. Data needed beforehand is created through the app's own view model rather than the
 * UI, and every wait goes through waitFor because requests answer from other threads.
 */
package cn.js.hqyl

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.js.hqyl.Screens.idle
import cn.js.hqyl.Screens.pickPicture
import cn.js.hqyl.Screens.picture
import cn.js.hqyl.Screens.rows
import cn.js.hqyl.Screens.tap
import cn.js.hqyl.Screens.tapText
import cn.js.hqyl.Screens.toast
import cn.js.hqyl.Screens.tree
import cn.js.hqyl.Screens.type
import cn.js.hqyl.Screens.walkCategories
import cn.js.hqyl.utils.EventBusUtil
import cn.js.hqyl.view.common.StoreInfoActivity
import cn.js.hqyl.view.common.StoreInfoAddressActivity
import cn.js.hqyl.view.home.activity.BrandManagementActivity
import cn.js.hqyl.view.home.activity.GoodsDialogActivity
import cn.js.hqyl.view.home.entity.AddBrandQuery
import cn.js.hqyl.vm.LoginViewModel
import cn.js.hqyl.vo.Event
import com.belviro.android.news.adapter.BradnMangerAdapter
import com.belviro.collect_library.comm.entity.HmCFrVo
import com.luck.picture.lib.PictureSelectorFragment
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yalantis.ucrop.UCropActivity
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** Screen steps shared by MineTest, SellerTest and ReleaseTest: a user's taps, typing, pictures and pickers. */
internal object Screens {
    /**
     * Advances the fake main-looper clock by ms and runs every task due within that span; 100 ms
     * is the default settle time after a tap.
     */
    fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Depth-first, pre-order sequence of this view and all its descendants, where a view that is
     * not a group yields only itself; the sequence is lazy, so first() stops walking at the first
     * match.
     */
    fun View.tree(): Sequence<View> =
        sequenceOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).tree() } }
            ?: emptySequence())

    /** The texts shown in a list, one per row (the first text of each row). */
    fun RecyclerView.rows(id: Int): List<String> =
        (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    /** Taps the row or button that shows [text] (the nearest view that listens for clicks). */
    fun View.tapText(text: String) {
        // Matches the exact text of the first TextView in tree order, and throws
        // NoSuchElementException when no laid-out view shows it.
        var v: View = tree().first { it is TextView && it.text.toString() == text }
        // Climbs to the parent until a view has a click listener, because rows put the listener on
        // the row layout rather than on the label; the cast throws if the root is passed without
        // finding one.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        idle()
    }

    /** The text of the latest toast (utilcode's ToastUtils shows its own view). */
    fun toast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * Clicks the view with this id and then advances 100 ms of fake time; the explicit import
     * makes this version win over TestSupport's tap, which only runs tasks already due.
     */
    fun Activity.tap(id: Int) {
        findViewById<View>(id)!!.performClick()
        idle()
    }

    /**
     * Only sets the text, with no idle afterwards, so nothing posted by the change runs until a
     * later step idles.
     */
    fun Activity.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)

    /** A real picture in the app's files, as a camera or the gallery would hold it. */
    fun picture(name: String, color: Int): File {
        // The file goes in the app-specific external Pictures folder, which the selector can read
        // as local media.
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.getExternalFilesDir("Pictures"), name)
        // The folder may not exist yet in a fresh test file system, so it is created before
        // writing.
        file.parentFile!!.mkdirs()
        // A 320×200 bitmap filled entirely with one colour, so the file decodes as a real image.
        val bitmap = Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        // PNG is lossless, so the quality of 100 has no effect; use closes the stream even if
        // compress throws.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /**
     * The user taps [button] of [screen], picks [file] in the picture selector it opens (PictureSelector v3) and
     * confirms; the selector crops the picture when the screen asked for cropping, and hands the result to the screen.
     */
    fun pickPicture(screen: Activity, button: Int, file: File) {
        // The selector ignores a second opening within 600 ms of SystemClock, whose fake time restarts in every
        // test while the selector's last time stays: start from a clear record, past its window.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        // Starting from a zeroed record, 700 ms of fake time takes the clock past the selector's
        // 600 ms window.
        idle(700)
        screen.tap(button)
        // The media permissions are granted before the selector activity is built below, so it
        // does not stop to ask for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
        // Pops the intent the screen recorded; a null here fails on request.component instead of
        // building the wrong screen.
        val request = shadowOf(screen).nextStartedActivity
        assertEquals(PictureSelectorSupporterActivity::class.java.name, request.component!!.className)
        // Built from the recorded intent, so the options the screen passed in its extras reach the
        // selector.
        val picker = Robolectric.buildActivity(PictureSelectorSupporterActivity::class.java, request).setup().get()
        idle()
        // single() asserts that the activity hosts exactly one selector fragment.
        val selector = picker.supportFragmentManager.fragments.filterIsInstance<PictureSelectorFragment>().single()
        // Adds the file to the selection as if the user had ticked it in the gallery.
        selector.confirmSelect(LocalMedia.generateLocalMedia(picker, file.path), false)
        picker.findViewById<View>(com.luck.picture.lib.R.id.ps_complete_select)!!.performClick()
        idle()
        // The selector starts the crop screen for a result only when cropping was asked for;
        // otherwise this is null and the crop step is skipped.
        shadowOf(picker).nextStartedActivityForResult?.let { crop ->
            val cropper = Robolectric.buildActivity(UCropActivity::class.java, crop.intent).create().get()
            shadowOf(picker).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        }
        // The selector finishes only after it has passed the result to the screen, which may
        // happen on a later looper turn.
        waitFor { picker.isFinishing }
    }

    /** Walks the category picker that [request] opens (GoodsDialogActivity) down through [names]. */
    fun walkCategories(request: Intent, vararg names: String): GoodsDialogActivity {
        // Built from the caller's intent, so the query object in its extras decides which tree is
        // loaded.
        val a = Robolectric.buildActivity(GoodsDialogActivity::class.java, request).setup().get()
        val list = a.findViewById<RecyclerView>(R.id.mbRecyclerView)!!
        for (name in names) {
            // Each level loads from the stub after the previous tap, so the loop waits until the
            // next name is among the laid-out rows.
            waitFor { list.rows(R.id.item_address_name).contains(name) }
            Thread.sleep(500) // a second tap on the same row position within 500 ms counts as a double tap
            list.tapText(name)
        }
        return a
    }
}

/** Brands, shop info and the category picker. */
@RunWith(RobolectricTestRunner::class)
class SellerTest {
    @Before
    fun login() {
        // Set before logging in, so the login answer already carries this account's company type.
        TestServer.server.setCompanyType("seller01", "1")
        loginAs()
    }

    /** The brands the list holds (only the first rows are laid out on the screen). */
    private fun brands(a: Activity) =
        (a.findViewById<RecyclerView>(R.id.mRecyclerView)!!.adapter as BradnMangerAdapter).data.map { it.brandName }

    /** A brand made beforehand through the app's own view model. */
    private fun brand(name: String, state: Int = 1) {
        // A bare view model with no screen; observeForever needs no lifecycle owner, and done
        // becomes true on the first success emission.
        val vm = LoginViewModel()
        var done = false
        vm.updateBrandAddSuccess.observeForever { done = true }
        vm.updateBrandAdd(true, AddBrandQuery().apply {
            // The logo URL points at the stub's files path, so the list can load it like any
            // uploaded logo.
            brandName = name; brandLogoUrl = TestServer.server.baseUrl() + "/files/logo.png"; this.state = state
        })
        // Returns only once the stub has confirmed the save, so a screen opened next lists the
        // brand.
        waitFor { done }
    }

    /**
     * Takes the parent of the name label as the row, and throws if the row is not laid out, which
     * can happen because only the first rows are.
     */
    private fun brandRow(a: Activity, name: String) =
        a.findViewById<RecyclerView>(R.id.mRecyclerView)!!.tree().first { (it as? TextView)?.text == name }.parent as View

    private fun tapInRow(row: View, id: Int) {
        Thread.sleep(500) // a second tap on the same row position within 500 ms counts as a double tap
        row.findViewById<View>(id)!!.performClick()
        idle()
    }

    /**
     * Each call builds a fresh screen through create, start and resume, which starts loading the
     * first page.
     */
    private fun openBrands() = Robolectric.buildActivity(BrandManagementActivity::class.java).setup().get()

    @Test
    fun brandsListedTenAPageWithRefreshLoadMoreAndSearch() {
        (1..11).forEach { brand("系列品牌%02d".format(it)) }
        // Eleven brands, one more than a page, with zero-padded names from 01 to 11.
        val a = openBrands()
        waitFor { brands(a).size == 10 }
        a.type(R.id.mSearchBrand, "系列")
        a.tap(R.id.mSearch)
        // Search results come newest first: the first page holds 11 down to 02, and 01 is left for
        // the next page.
        waitFor { brands(a).first() == "系列品牌11" }
        assertEquals((11 downTo 2).map { "系列品牌%02d".format(it) }, brands(a))
        val refresh = a.findViewById<SmartRefreshLayout>(R.id.mRefresh)!!
        // Loading more fetches the second page, which holds only brand 01, so the list grows to
        // 11.
        refresh.autoLoadMore()
        idle(1000)
        waitFor { brands(a).size == 11 }
        assertEquals("系列品牌01", brands(a).last())
        idle(2500) // the screen closes the load-more footer after two seconds
        // A refresh reloads only the first page, so the list drops back from 11 to 10 entries.
        refresh.autoRefresh()
        idle(1000)
        waitFor { brands(a).size == 10 }
    }

    @Test
    fun addBrandWithPickedCroppedUploadedLogoAndHidden() {
        val a = openBrands()
        // The add button opens the inline form, which must be visible before anything is typed
        // into it.
        a.tap(R.id.mAddBrand)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.mAddBrandLayout)!!.visibility)
        a.type(R.id.mAddBrandInput, "墨香阁")
        pickPicture(a, R.id.mAddBrandAddLogo, picture("logo.png", Color.rgb(40, 120, 200)))
        // The add-logo button hides once the logo has been picked, cropped and uploaded, which
        // tells the test the upload finished.
        waitFor { a.findViewById<View>(R.id.mAddBrandAddLogo)!!.visibility == View.GONE }
        // The toggle switches the new brand to hidden, which the status text of the row checks
        // below.
        a.tap(R.id.mToog)
        a.tap(R.id.mToggConfirm)
        waitFor { brands(a).contains("墨香阁") }
        // Saving closes the overlay that holds the form.
        assertEquals(View.GONE, a.findViewById<View>(R.id.mDialog)!!.visibility)
        val row = brandRow(a, "墨香阁")
        assertEquals("状态 ：隐藏", row.findViewById<TextView>(R.id.mStatus)!!.text.toString())
    }

    @Test
    fun editBrand() {
        brand("待改品牌")
        val a = openBrands()
        waitFor { brands(a).contains("待改品牌") }
        // The row's edit button reopens the same form, filled in with the brand's current name.
        tapInRow(brandRow(a, "待改品牌"), R.id.mEdit)
        assertEquals("待改品牌", a.findViewById<EditText>(R.id.mAddBrandInput)!!.text.toString())
        a.type(R.id.mAddBrandInput, "已改品牌")
        a.tap(R.id.mToggConfirm)
        waitFor { brands(a).contains("已改品牌") }
        // The old name is gone, so confirming the edit replaced the brand rather than adding a
        // second one.
        assertFalse(brands(a).contains("待改品牌"))
    }

    @Test
    fun deleteBrandAfterConfirming() {
        brand("待删品牌")
        val a = openBrands()
        waitFor { brands(a).contains("待删品牌") }
        tapInRow(brandRow(a, "待删品牌"), R.id.mDelete)
        // Delete asks first: the confirm layout shows, and nothing is removed until confirm is
        // tapped.
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.mDeleteLayout)!!.visibility)
        a.tap(R.id.mDeleteConfirm)
        waitFor { !brands(a).contains("待删品牌") }
        assertEquals(View.GONE, a.findViewById<View>(R.id.mDialog)!!.visibility)
    }

    @Test
    fun brandNeedsNameAndLogo() {
        val a = openBrands()
        a.tap(R.id.mAddBrand)
        // Confirming an empty form toasts the missing-name message before it checks the logo.
        a.tap(R.id.mToggConfirm)
        assertEquals("请输入品牌名称", toast())
        a.type(R.id.mAddBrandInput, "无图品牌")
        // Puts 500 ms of wall-clock time between the two taps on confirm, as the row taps
        // elsewhere do.
        Thread.sleep(500)
        a.tap(R.id.mToggConfirm)
        assertEquals("请上传图片", toast())
        // A failed check leaves the form open with what was typed.
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.mAddBrandLayout)!!.visibility)
    }

    private fun openShop(): StoreInfoActivity {
        val a = Robolectric.buildActivity(StoreInfoActivity::class.java).setup().get()
        // Opening shows a loading dialog while the saved shop info loads; a null dialog keeps the
        // loop waiting, and only a dismissed one ends it.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == false }
        return a
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id)!!.text.toString()
    private fun shown(a: Activity, id: Int) = a.findViewById<View>(id)!!.visibility == View.VISIBLE

    /** Picks province, city and district in StoreInfoAddressActivity, opened by the shop screen. */
    private fun pickRegion(shop: Activity, vararg names: String) {
        // Pops the intent the shop screen recorded when its address field was tapped.
        val request = shadowOf(shop).nextStartedActivity
        val picker = Robolectric.buildActivity(StoreInfoAddressActivity::class.java, request).setup().get()
        val list = picker.findViewById<RecyclerView>(R.id.mbRecyclerView)!!
        for (name in names) {
            // Each level's list loads after the previous level is tapped, so the loop waits for
            // the name to appear.
            waitFor { list.rows(R.id.item_address_name).contains(name) }
            list.tapText(name)
        }
        // Confirming hands the region back to the shop screen and closes the picker.
        picker.tap(R.id.mDetermine)
        assertTrue(picker.isFinishing)
    }

    @Test
    fun shopInfoSavedFieldByField() {
        val a = openShop()
        a.type(R.id.mName, "墨香阁旗舰店")
        pickPicture(a, R.id.mAdd, picture("shop.png", Color.rgb(200, 80, 40)))
        // The delete button over the shop picture shows once a picture is set.
        waitFor { shown(a, R.id.mDelete) }
        a.type(R.id.mPic, "张三")
        a.type(R.id.mEmail, "shop@example.com")
        a.type(R.id.mPhone, "13800000002")
        a.type(R.id.mStoreInfo, "专营书画")
        a.type(R.id.mDa, "中山路1号")
        // Saving with every field but the region shows the address tip and keeps the screen open.
        a.tap(R.id.mSave)
        assertTrue(shown(a, R.id.mAddressTip))
        assertFalse(a.isFinishing)
        a.tap(R.id.mAddress)
        pickRegion(a, "江苏省", "南京市", "玄武区")
        assertEquals("江苏省 南京市 玄武区", text(a, R.id.mAddress))
        // Spaces the second tap on save 500 ms of wall-clock time after the first one.
        Thread.sleep(500)
        a.tap(R.id.mSave)
        // Saving waits for the stub to answer, then closes the screen and toasts.
        waitFor { a.isFinishing }
        assertEquals("保存成功", toast())

        // A new screen loads the shop from the stub, which proves the fields were stored rather
        // than kept on the old screen.
        val again = openShop()
        assertEquals("墨香阁旗舰店", text(again, R.id.mName))
        assertEquals("shop@example.com", text(again, R.id.mEmail))
        assertEquals("江苏省 南京市 玄武区", text(again, R.id.mAddress))
        assertEquals("中山路1号", text(again, R.id.mDa))
        assertTrue(shown(again, R.id.mDelete))
    }

    @Test
    fun shopInfoNeedsAName() {
        val a = openShop()
        // A name of only a space counts as missing, just as an empty one does.
        a.type(R.id.mName, " ")
        a.tap(R.id.mSave)
        assertTrue(shown(a, R.id.mNameTip))
        assertFalse(shown(a, R.id.mDfpTip))
        // The latest dialog is the one left from opening, and saving did not show it again, so no
        // request was sent.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(a.isFinishing)
    }

    /**
     * Opens the category picker with query type 1 in its extras.
     */
    private fun categories() = android.content.Intent(RuntimeEnvironment.getApplication(), GoodsDialogActivity::class.java)
        .putExtra("FrVo", HmCFrVo().apply { queryType = 1 })

    @Test
    fun categoryTreeWalkedToTheLastLevelIsHandedOn() {
        val got = mutableListOf<Event.FrDialogVo>()
        // An anonymous object whose @Subscribe method EventBus finds by reflection, collecting
        // each category the picker posts.
        val subscriber = object { @Subscribe fun on(e: Event.FrDialogVo) { got.add(e) } }
        // Registered before the walk, so a post made when the picker confirms is not missed.
        EventBusUtil.register(subscriber)
        val a = walkCategories(categories(), "文化用品", "书画", "国画")
        // Confirming on the last level posts the choice and closes the picker.
        a.tap(R.id.mDetermine)
        // Unregistered as soon as the post has arrived, so events of later tests never reach this
        // list.
        EventBusUtil.unregister(subscriber)
        // The code joins the codes of every level walked, top first, with commas.
        assertEquals("1,1_01,1_01_01", got.single().mCode)
        assertEquals("国画", got.single().mName)
        assertTrue(a.isFinishing)
    }

    @Test
    fun categoryNeedsTheLastLevel() {
        // Stops one level short of the end of the tree.
        val a = walkCategories(categories(), "文化用品", "书画")
        a.tap(R.id.mDetermine)
        // A choice that is not on the last level is refused with a toast, and the picker stays
        // open.
        assertEquals("请选择最后一级！", toast())
        assertFalse(a.isFinishing)
    }
}
