/*
 * Robolectric tests of the account settings, change-name, change-phone, avatar, about and
 * region-picker screens, driven through taps and typing against the shared TestServer. setUp
 * empties the ObjectBox User box, registers a new account through LoginViewModel, logs in as it
 * and subscribes an Events collector to EventBus. Each test then opens screens from the intents
 * the previous screen started. It checks the results in three places: the local ObjectBox record,
 * the screens still open, and a new login that reads the server's copy.
 */
package cn.js.hqyl

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import cn.js.hqyl.db.ObjectBox
import cn.js.hqyl.db.User
import cn.js.hqyl.db.UserDbUtils
import cn.js.hqyl.utils.LoginUtils
import cn.js.hqyl.view.common.CommonWebActivity
import cn.js.hqyl.view.common.SelectAddressActivity
import cn.js.hqyl.view.home.activity.HomeActivity
import cn.js.hqyl.view.login.ForgotPasswordActivity
import cn.js.hqyl.view.login.RegisterActivity
import cn.js.hqyl.view.login.VcDialogActivity
import cn.js.hqyl.view.setting.AboutActivity
import cn.js.hqyl.view.setting.AccountSettingsActivity
import cn.js.hqyl.view.setting.ChangeNameActivity
import cn.js.hqyl.view.setting.ChangePhoneActivity
import cn.js.hqyl.view.setting.ChangePictureActivity
import cn.js.hqyl.vm.LoginViewModel
import cn.js.hqyl.vo.CodeImageVo
import cn.js.hqyl.vo.Event
import cn.js.hqyl.vo.RegisterParam
import cn.js.hqyl.vo.SelectAddressParam
import cn.js.hqyl.vo.SelectAddressVo
import com.igexin.sdk.PushManager
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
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
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * Runs on Robolectric's Android, where posted main-looper work runs only when a helper idles the
 * looper, as names and pickRow do.
 */
@RunWith(RobolectricTestRunner::class)
class AccountSettingsTest {
    private val server get() = TestServer.server
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Subscribed in setUp after login and removed in tearDown, so got only holds events posted
     * during the test body.
     */
    private val events = Events()
    /**
     * The account's phone, which the server also keeps as its user name. In newPhoneWithSmsCode,
     * userName stays this value after the phone changes.
     */
    private lateinit var phone: String

    class Events {
        val got = mutableListOf<Any>()
        @Subscribe fun on(e: Event.UpUser) { got += e }
        @Subscribe fun on(e: SelectAddressParam) { got += e }
    }

    @Before
    fun setUp() {
        // Removes users kept by earlier tests so getUser(phone) can only find this test's account.
        ObjectBox.store.boxFor(User::class.java).removeAll()
        // A new phone per test keeps server-side changes made by one test, such as a new nickname
        // or phone, away from the next.
        phone = newUser("Acc12345")
        loginAs(phone, "Acc12345")
        EventBus.getDefault().register(events)
    }

    @After
    fun tearDown() = EventBus.getDefault().unregister(events)

    @Test
    fun showsStoredUserAndRefreshesOnUpUser() {
        val settings = open(AccountSettingsActivity::class.java)
        // The default nickname is the prefix plus the phone's last four digits, so 13912345678
        // shows the prefix followed by 5678.
        assertEquals("用户" + phone.takeLast(4), settings.text(R.id.mNikeName))
        assertEquals(phone, settings.text(R.id.mPhone))
        // Only the local record changes here. The asserts after the post show that the screen
        // rereads the stored user when UpUser arrives.
        UserDbUtils.upUser(LoginUtils.getUser()!!.apply { nickName = "小明"; phone = "13711112222" })
        EventBus.getDefault().post(Event.UpUser())
        assertEquals("小明", settings.text(R.id.mNikeName))
        assertEquals("13711112222", settings.text(R.id.mPhone))
    }

    @Test
    fun newNicknameSavedAtServerAndInObjectBox() {
        val settings = open(AccountSettingsActivity::class.java)
        settings.tap(R.id.mNikeName)
        // started returns the intent the settings screen fired, and open builds ChangeNameActivity
        // from that intent.
        val change = open(ChangeNameActivity::class.java, started(settings, ChangeNameActivity::class.java))
        change.type(R.id.mNikeName, "新昵称")
        // The counter shows the character count of the text typed, 3 for the three-character name.
        assertEquals("3", change.text(R.id.mEtLength))
        change.tap(R.id.mSave)
        // Saving goes through the server, and the screen closes once the save has been handled.
        waitFor { change.isFinishing }
        assertEquals("新昵称", UserDbUtils.getUser(phone)!!.nickName)
        assertEquals("新昵称", settings.text(R.id.mNikeName))
        // A new login returns the server's record, which proves the nickname was sent and not only
        // stored locally.
        assertEquals("新昵称", loginAs(phone, "Acc12345").nickName)
    }

    @Test
    fun emptyNicknameAndInvalidPhoneAreRefusedOnScreen() {
        // Opened directly with the user extra instead of through the settings screen.
        val name = open(ChangeNameActivity::class.java, Intent(app, ChangeNameActivity::class.java).putExtra("user", LoginUtils.getUser()))
        name.type(R.id.mNikeName, "")
        name.tap(R.id.mSave)
        assertEquals("昵称不能为空", toast())
        assertFalse(name.isFinishing)
        val change = open(ChangePhoneActivity::class.java, Intent(app, ChangePhoneActivity::class.java).putExtra("user", LoginUtils.getUser()))
        // Seven digits are too few for a mobile number, so tapping send stops at the toast.
        change.type(R.id.mPhone, "1380000")
        change.tap(R.id.mSendCode)
        assertEquals("请输入有效手机号", toast())
        // No activity was started, so the captcha dialog never opened.
        assertNull(shadowOf(change).nextStartedActivity)
    }

    @Test
    fun newPhoneWithSmsCode() {
        val settings = open(AccountSettingsActivity::class.java)
        settings.tap(R.id.mPhone)
        val change = open(ChangePhoneActivity::class.java, started(settings, ChangePhoneActivity::class.java))
        assertEquals(phone, change.text(R.id.myPhone))
        // The new number is random and differs from this account's phone, so the change is not
        // refused as a duplicate.
        val newPhone = freshPhone()
        change.type(R.id.mPhone, newPhone)
        change.tap(R.id.mSendCode)
        change.type(R.id.mVCode, smsThroughCaptcha(change, newPhone))
        change.tap(R.id.mSave)
        waitFor { change.isFinishing }
        // The local record is still found by the old phone while its phone field now holds the new
        // one.
        assertEquals(newPhone, UserDbUtils.getUser(phone)!!.phone)
        assertEquals(newPhone, settings.text(R.id.mPhone))
        // Logging in with the new phone reaches the same account, whose user name is still the old
        // phone.
        assertEquals(phone, loginAs(newPhone, "Acc12345").userName)
    }

    @Test
    fun pickCropUploadAndSetAvatar() {
        val settings = open(AccountSettingsActivity::class.java)
        settings.tap(R.id.mIvPicture)
        val picture = open(ChangePictureActivity::class.java, started(settings, ChangePictureActivity::class.java))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the picker takes taps from 600 ms after boot
        picture.tap(R.id.more)
        // Checks that the picker screen was launched. Its gallery is bypassed below.
        started(picture, PictureSelectorSupporterActivity::class.java)
        // The picker's gallery needs the device's media store: hand the app's listener what the picker
        // hands it after the user picks a photo and the app's crop engine has cropped it.
        val config = SelectorProviders.getInstance().selectorConfig
        // A 300x200 solid green PNG, so after cropping and JPEG compression the avatar's centre
        // pixel can still be recognised by colour.
        val photo = File(app.cacheDir, "photo.png").apply {
            outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // onStartCrop starts the crop from a fragment, so an empty fragment is attached to the
        // picture screen to serve as that host.
        val host = Fragment()
        picture.supportFragmentManager.beginTransaction().add(host, "picker").commitNow()
        // The app's crop engine starts UCropActivity for result. The intent it fires is caught on
        // the next line from the picture screen's shadow.
        config.cropFileEngine.onStartCrop(host, Uri.fromFile(photo), Uri.fromFile(File(app.cacheDir, "cut.jpg")), arrayListOf(photo.path), UCrop.REQUEST_CROP)
        // setup() takes the crop screen through its lifecycle, and its result intent then carries
        // the uri of the cropped output.
        val crop = Robolectric.buildActivity(UCropActivity::class.java, shadowOf(picture).nextStartedActivityForResult.intent).setup().get()
        val cut = UCrop.getOutput(shadowOf(crop).resultIntent)!!.path!!
        config.onResultCallListener.onResult(arrayListOf(LocalMedia.generateLocalMedia(app, photo.path).apply { cutPath = cut }))
        // The picture screen closes after the upload answer and the user update.
        waitFor { picture.isFinishing }

        // headpic is the url the server gave for the uploaded file, not the local crop path.
        val headpic = UserDbUtils.getUser(phone)!!.headpic!!
        assertTrue(headpic.startsWith(server.baseUrl() + "/files/"))
        assertEquals(headpic, loginAs(phone, "Acc12345").headpic)
        // Exactly one UpUser is posted for the avatar change. This is also what lets the
        // still-open settings screen reload the picture.
        assertEquals(1, events.got.filterIsInstance<Event.UpUser>().size)
        val avatar = settings.findViewById<ImageView>(R.id.mIvPicture)!!
        // the cropped photo is a JPEG: its centre is green, near enough
        waitFor { (avatar.drawable as? BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) }?.let { Color.green(it) > 240 && Color.red(it) < 16 } == true }
    }

    @Test
    fun changePasswordAboutAndLogOut() {
        val settings = open(AccountSettingsActivity::class.java)
        settings.tap(R.id.mPw)
        // Changing the password reuses the forgot-password screen: the title differs and the
        // account's phone is filled in.
        val pw = open(ForgotPasswordActivity::class.java, started(settings, ForgotPasswordActivity::class.java))
        assertEquals("修改密码", pw.text(R.id.mTitle))
        assertEquals(phone, pw.text(R.id.mPhone))
        settings.tap(R.id.mAbout)
        started(settings, AboutActivity::class.java)
        // While logged in the push alias is the phone, and logout clears it.
        assertEquals(phone, PushManager.getInstance().alias)
        settings.tap(R.id.mLoginOut)
        assertFalse(LoginUtils.isUserLoggedIn())
        assertNull(PushManager.getInstance().alias)
        // Logout sends the user to the home screen and finishes the settings screen.
        started(settings, HomeActivity::class.java)
        assertTrue(settings.isFinishing)
    }

    @Test
    fun aboutShowsNameVersionAndLinks() {
        val about = open(AboutActivity::class.java)
        // The app name and the version name are joined by one space.
        assertEquals("Hqyl 1.0.0", about.text(R.id.mVersionName))
        assertEquals("关于Hqyl", about.text(R.id.mTitle))
        about.tap(R.id.mRegisterLink)
        // web is reassigned, so each check reads the most recent intent the about screen started.
        var web = started(about, CommonWebActivity::class.java)
        assertEquals("http://app.example/apis/hmcsHmdc/mobile_agreements.html", web.getStringExtra("url"))
        assertEquals("注册协议", web.getStringExtra("title"))
        about.tap(R.id.mPrivacyLink)
        web = started(about, CommonWebActivity::class.java)
        assertEquals("http://app.example/apis/hmcsHmdc/privatePolicy.html", web.getStringExtra("url"))
        assertEquals("隐私政策", web.getStringExtra("title"))
    }

    @Test
    fun walkRegionLayersLastLayerRequired() {
        // Without collection mode, only a row flagged as the last layer can be confirmed.
        val select = openSelectAddress(collection = false)
        // Before any rows load, the tabs are the seeded top entry plus a placeholder for the next
        // layer.
        assertEquals(listOf("中国", "请选择"), tabs(select))
        // Rows arrive asynchronously from the server. Each pick requests the children of the
        // picked row.
        waitFor { rows(select) == listOf("江苏省", "陕西省") }
        pickRow(select, 0)
        waitFor { rows(select) == listOf("南京市", "苏州市") }
        pickRow(select, 0)
        waitFor { rows(select) == listOf("玄武区", "秦淮区") }
        assertEquals(listOf("中国", "江苏省", "南京市", "请选择"), tabs(select))
        select.tap(R.id.mDetermine)
        // The refused confirm posts nothing; the single() below proves that only the later confirm
        // produced a result.
        assertEquals("请选择最后一级！", toast())
        pickRow(select, 0)
        // A last-layer pick fills the placeholder tab instead of adding a new one.
        assertEquals(listOf("中国", "江苏省", "南京市", "玄武区"), tabs(select))
        // back to the province's layer through its tab, then another city and district
        list(select, R.id.mTRecyclerView).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor { rows(select) == listOf("南京市", "苏州市") }
        assertEquals(listOf("中国", "江苏省", "请选择"), tabs(select))
        pickRow(select, 0)
        waitFor { rows(select) == listOf("玄武区", "秦淮区") }
        pickRow(select, 1)
        select.tap(R.id.mDetermine)
        val result = events.got.filterIsInstance<SelectAddressParam>().single()
        assertEquals("秦淮区", result.mKqName)
        // mLastLayer holds the picked district's code, and mKqLayer holds the code of the layer
        // whose rows were shown, here the city: 320104 under 320100.
        assertEquals("320104", result.mLastLayer)
        assertEquals("320100", result.mKqLayer)
        assertTrue(result.mLast)
        assertTrue(select.isFinishing)
    }

    @Test
    fun collectionModeTakesAnyLayer() {
        // Collection mode confirms whatever layer is open, even one that is not the last.
        val select = openSelectAddress(collection = true)
        waitFor { rows(select) == listOf("江苏省", "陕西省") }
        pickRow(select, 1)
        waitFor { rows(select) == listOf("西安市", "宝鸡市") }
        select.tap(R.id.mDetermine)
        val result = events.got.filterIsInstance<SelectAddressParam>().single()
        assertEquals("陕西省", result.mKqName)
        // Here mKqLayer is the picked province's own code, because its children were the rows on
        // screen when confirm was tapped. mLast is false because a province is not a last layer.
        assertEquals("610000", result.mKqLayer)
        assertFalse(result.mLast)
    }

    // ---- helpers ----

    /** SelectAddressActivity started by its start() from the screen that takes its result, with that screen's root. */
    private fun openSelectAddress(collection: Boolean): SelectAddressActivity {
        // RegisterActivity serves as the launching activity because start() needs a real activity
        // to start the picker from.
        val register = open(RegisterActivity::class.java)
        SelectAddressActivity.start(register, SelectAddressParam().apply {
            mKqName = "中国"; mKqLayer = "bbbbbbbb"; mLastLayer = "bbbbbbbb"; isCollection = collection
            // The only entry in mTopList, and the source of the first tab. islast NO means the
            // picker lists its children.
            mTopList.add(SelectAddressVo().apply { kqname = "中国"; kqlayer = "bbbbbbbb"; islast = "NO" })
        })
        return open(SelectAddressActivity::class.java, started(register, SelectAddressActivity::class.java))
    }

    private fun list(a: Activity, id: Int) = a.findViewById<RecyclerView>(id)!!

    /** The names shown at each position of a list. */
    private fun names(r: RecyclerView, id: Int): List<String> {
        // Idles first so posted adapter updates are bound before the holders are read. A position
        // that is not laid out gives the text "null", because toString is called on a null text.
        shadowOf(Looper.getMainLooper()).idle()
        // The count comes from the adapter, so a row that is off screen still takes a slot in the
        // list.
        return (0 until r.adapter!!.itemCount).map {
            r.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(id)?.text.toString()
        }
    }

    /**
     * Rows of the current layer.
     */
    private fun rows(a: Activity) = names(list(a, R.id.mbRecyclerView), R.id.item_address_name)

    /**
     * Tabs of the layers picked so far.
     */
    private fun tabs(a: Activity) = names(list(a, R.id.mTRecyclerView), R.id.mTvName)

    private fun pickRow(a: Activity, i: Int) {
        list(a, R.id.mbRecyclerView).findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        // Idling after the click lets the click's posted work run, including the request for the
        // next layer.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * 139 followed by eight random digits gives an 11-digit number such as 13912345678. A clash
     * with an earlier account is unlikely but not ruled out.
     */
    private fun freshPhone() = "139" + (10000000..99999999).random()

    /** Answers the captcha dialog (type 1: a new phone) that [from] opened; returns the SMS code. */
    private fun smsThroughCaptcha(from: Activity, phone: String): String {
        val intent = started(from, VcDialogActivity::class.java)
        // Type 1 is the captcha for a new phone, and it is checked before the dialog is used.
        assertEquals(1, intent.getIntExtra("type", -1))
        // The token before the dialog opens lets the wait tell when the dialog has fetched its own
        // captcha.
        val before = server.lastCaptchaToken()
        val dialog = open(VcDialogActivity::class.java, intent)
        // Both a new token and a shown image are needed before the answer can be typed.
        waitFor { server.lastCaptchaToken() != before && dialog.findViewById<ImageView>(R.id.mImage)!!.drawable != null }
        // The server returns the answer to the captcha it issued for that token.
        dialog.type(R.id.mEdit, server.captchaAnswer(server.lastCaptchaToken())!!)
        dialog.tap(R.id.mSure)
        waitFor { dialog.isFinishing }
        // The SMS code the server issued to that phone after the captcha was accepted.
        return server.lastSmsCode(phone)!!
    }

    /** Registers a new account at the stand-in through the app's own view model; returns its phone. */
    private fun newUser(password: String): String {
        // Order matters: captcha image, then the SMS code requested with the captcha answer, then
        // registration with that SMS code. Each step waits for its own LiveData.
        val phone = freshPhone()
        val vm = LoginViewModel()
        var image: CodeImageVo? = null
        var sent = false
        var registered = false
        // observeForever is used because there is no lifecycle owner here. The lambdas only record
        // what arrived.
        vm.codeImageSuccess.observeForever { image = it }
        vm.codeSuccess.observeForever { sent = true }
        vm.registerSuccess.observeForever { registered = true }
        // Reads the server before the first request; the value itself is discarded.
        server
        vm.getCodeImage()
        waitFor { image != null }
        // The same token is both sent with the request and used to fetch the captcha's answer.
        vm.getCode(phone, image!!.token!!, server.captchaAnswer(image!!.token)!!)
        waitFor { sent }
        vm.register(RegisterParam().also { it.phone = phone; it.password = password; it.validateCode = server.lastSmsCode(phone)!! })
        waitFor { registered }
        return phone
    }
}
