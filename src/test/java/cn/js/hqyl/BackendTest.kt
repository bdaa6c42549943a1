/*
 * Tests LoginViewModel against TestServer by observing each call's success and error LiveData
 * pair. answer attaches to both, runs the call, waits for whichever fires first and detaches. next
 * turns an error into a test failure, and failure requires one. The tests cover registration and
 * both login ways, brand add/edit/delete, product release lists, message read/delete, and error
 * cases, including a request cut off by clearing its ViewModel.
 */
package cn.js.hqyl

import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import cn.js.hqyl.db.User
import cn.js.hqyl.db.UserDbUtils
import cn.js.hqyl.http.ApiException
import cn.js.hqyl.utils.LoginUtils
import cn.js.hqyl.view.home.entity.AddBrandQuery
import cn.js.hqyl.view.home.entity.ProductRelease
import cn.js.hqyl.vm.LoginViewModel
import cn.js.hqyl.vo.RegisterParam
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** LoginViewModel's job families through RetrofitManager → LoginServer → LoginRequestRepo, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class BackendTest {
    private val server get() = TestServer.server
    private val vm by lazy { LoginViewModel() }

    @Before
    fun pointAtTheStandIn() {
        // Reads TestServer.server before each test; the value is discarded.
        server
    }

    /** Runs [call]; gives what [ok] or [err] receive next (observed as the screens do). */
    private fun <T> answer(ok: LiveData<T>, err: LiveData<ApiException>, call: () -> Unit): Pair<Any?, ApiException?> {
        // A fresh Any as a sentinel lets a null emission count as an answer, separate from no
        // answer at all.
        val none = Any()
        var value: Any? = none
        var error: ApiException? = null
        val onOk = Observer<T> { value = it }
        val onErr = Observer<ApiException> { error = it }
        ok.observeForever(onOk)
        err.observeForever(onErr)
        // Reset after observing, because observeForever delivers a LiveData's current value at
        // once. Without the reset, a value left from an earlier call would end the wait before
        // this call answered.
        value = none
        error = null
        call()
        waitFor { value !== none || error != null }
        // Detached so later calls on the same view model no longer write into this call's locals.
        ok.removeObserver(onOk)
        err.removeObserver(onErr)
        return value to error
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> next(ok: LiveData<T>, err: LiveData<ApiException>, call: () -> Unit): T {
        val (value, error) = answer(ok, err, call)
        // An error fails the test with its code and message.
        if (error != null) throw AssertionError("${error.errorCode} ${error.errorMessage}")
        // Reached only once value was set, possibly to null, which the cast lets through.
        return value as T
    }

    /**
     * A success answer fails the test with "no error".
     */
    private fun <T> failure(ok: LiveData<T>, err: LiveData<ApiException>, call: () -> Unit): ApiException =
        answer(ok, err, call).second ?: throw AssertionError("no error")

    /** The image captcha answered as a person reads it, then the SMS code [send] asks for. */
    private fun sendSms(send: (token: String, answer: String) -> Unit) {
        val image = next(vm.codeImageSuccess, vm.codeImageError) { vm.getCodeImage() }
        // The captcha picture arrives as a PNG data URI.
        assertTrue(image.image.startsWith("data:image/png;base64,"))
        next(vm.codeSuccess, vm.codeError) { send(image.token!!, server.captchaAnswer(image.token)) }
    }

    /** The text of the last toast (utilcode's ToastUtils shows its own view). */

    /** A new account, registered as the register screen does; its phone is its user name. */
    private fun register(): String {
        // 10_000_000 plus the remainder of nanoTime by 90_000_000 gives eight digits for positive
        // times, so 139 followed by 12345678 makes 13912345678.
        val phone = "139" + (10_000_000 + System.nanoTime() % 90_000_000)
        sendSms { token, answer -> vm.getCode(phone, token, answer) }
        val param = RegisterParam().apply { this.phone = phone; password = "Passw0rd1"; validateCode = server.lastSmsCode(phone)!! }
        next(vm.registerSuccess, vm.registerError) { vm.register(param) }
        return phone
    }

    @Test
    fun registerThenLogIn() {
        val phone = register()
        val user = next(vm.loginSuccess, vm.loginError) { vm.login(phone, "Passw0rd1") }
        // After registration the server uses the phone as the user name.
        assertEquals(phone to phone, user.userName to user.phone)
        assertFalse(user.ssoid.isNullOrEmpty())
    }

    @Test
    fun captchaThenSmsCodeThenLoginByCode() {
        val image = next(vm.codeImageSuccess, vm.codeImageError) { vm.getCodeImage() }
        // The answer 0000 is rejected with a nonzero code before any SMS is sent.
        val wrong = failure(vm.codeSuccess, vm.codeError) { vm.getPhoneLoginValidateCode("13800000001", image.token!!, "0000") }
        assertNotEquals(0, wrong.errorCode) // the dialog then fetches a new image

        sendSms { token, answer -> vm.getPhoneLoginValidateCode("13800000001", token, answer) }
        // loginCode takes the SMS code first and the phone second.
        val user = next(vm.loginCodeSuccess, vm.loginCodeError) { vm.loginCode(server.lastSmsCode("13800000001")!!, "13800000001") }
        // 13800000001 belongs to the account seller01 on the server.
        assertEquals("seller01", user.userName)
        assertFalse(user.ssoid.isNullOrEmpty())
    }

    @Test
    fun brandAddListEditDelete() {
        loginAs()
        // A name made unique by the clock lets getBrandList filter by name to exactly this brand.
        val name = "品牌${System.nanoTime()}"
        val logo = "${server.baseUrl()}/files/logo.png"
        next(vm.updateBrandAddSuccess, vm.updateBrandAddError) {
            // true adds a new brand; the false call below edits the brand with the given id.
            vm.updateBrandAdd(true, AddBrandQuery().apply { brandName = name; brandLogoUrl = logo })
        }
        val brand = next(vm.getBrandListSuccess, vm.getBrandListError) { vm.getBrandList(0, name) }.list.single()
        assertEquals(name to logo, brand.brandName to brand.brandLogoUrl)

        next(vm.updateBrandAddSuccess, vm.updateBrandAddError) {
            vm.updateBrandAdd(false, AddBrandQuery().apply { id = brand.id; brandName = "$name-改"; brandLogoUrl = logo })
        }
        assertEquals("$name-改", next(vm.getBrandListSuccess, vm.getBrandListError) { vm.getBrandList(0, name) }.list.single().brandName)

        next(vm.updateBrandDeleteSuccess, vm.updateBrandDeleteError) { vm.updateBrandDelete(brand.id) }
        // After deletion, filtering by the name finds nothing.
        assertTrue(next(vm.getBrandListSuccess, vm.getBrandListError) { vm.getBrandList(0, name) }.list.isEmpty())
    }

    @Test
    fun releasedProductsShowOnTheHomeLists() {
        loginAs()
        val name = "商品${System.nanoTime()}"
        fun product(cert: String, category: String) = ProductRelease().apply {
            proName = name; certificate = cert; storeCateCode = category
            images.add("${server.baseUrl()}/files/p.png"); totalCount = 5; hashCountValue = 10; copyrightCount = 1
        }
        // Three releases of the same name go through the goods, service and exchange methods. Each
        // answers on registerParamSuccess or registerParamError.
        next(vm.registerParamSuccess, vm.registerParamError) { vm.productRelease(product("DCI-2024-000101", "1_01_01")) }
        next(vm.registerParamSuccess, vm.registerParamError) { vm.productReleaseService(product("DCI-2024-000101", "3_01_01")) }
        next(vm.registerParamSuccess, vm.registerParamError) { vm.productReleaseExchange(product("DCI-2024-000201", "2_01_01")) }

        // Only the goods list is filtered by name. The service and exchange lists are not
        // filtered, so their checks rely on the newest release coming first.
        val goods = next(vm.getProductListHomeSuccess, vm.getProductListHomeError) { vm.getProductListHome("1", "10", name) }.list
        assertEquals(listOf(name to "${server.baseUrl()}/files/p.png"), goods.map { it.proName to it.images.first() })
        val services = next(vm.getListServiceHomeSuccess, vm.getListServiceHomeError) { vm.getListServiceHome("1", "10") }.list
        assertEquals(name, services.first().proName)
        val exchanges = next(vm.getExchangeListHomeSuccess, vm.getExchangeListHomeError) { vm.getExchangeListHome("1", "10") }.list
        assertEquals(name to "DCI-2024-000201", exchanges.first().let { it.proName to it.certificate })
    }

    @Test
    fun messageReadAndDelete() {
        // A fresh account keeps these message counts free of changes made by other tests.
        loginAs(register(), "Passw0rd1")
        // Type 2 picks the order messages.
        val orders = next(vm.messageListSuccess, vm.messageListError) { vm.getMessageList(1) }.first { it.type == 2 }
        fun list() = next(vm.messageTwoListSuccess, vm.messageTwoListError) { vm.getMessageTwoList(1, 0, "2") }.content!!
        val unread = list().first { it.isRead == 0 }

        next(vm.readMsgSuccess, vm.readMsgError) { vm.readMsg(unread.esId!!) }
        val after = next(vm.messageListSuccess, vm.messageListError) { vm.getMessageList(1) }.first { it.type == 2 }
        // Reading one message lowers the unread count of its type by one, so 3 becomes 2.
        assertEquals(orders.countNum!! - 1, after.countNum)
        assertEquals(1, list().first { it.esId == unread.esId }.isRead)

        // deleteMsg answers with the id it deleted.
        assertEquals(unread.esId, next(vm.deleteMsgSuccess, vm.deleteMsgError) { vm.deleteMsg(unread.esId!!) })
        assertFalse(list().any { it.esId == unread.esId })
    }

    @Test
    fun errorsTheScreensBranchOn() {
        val wrong = failure(vm.loginSuccess, vm.loginError) { vm.login("seller01", "Wrong2024") }
        assertEquals("密码错误", wrong.errorMessage)
        // The same message is shown to the user as a toast.
        assertEquals("密码错误", toast())

        // a kept user whose session the server no longer knows
        UserDbUtils.saveUser("", User().apply { userName = "ghost"; ssoid = "stale" })
        LoginUtils.loginSuccess("ghost")
        val missing = failure(vm.getAppStatisticSuccess, vm.getAppStatisticError) { vm.getAppStatistic() }
        assertEquals("缺少用户信息", missing.errorMessage)
        // Logging out leaves no user for the later steps.
        LoginUtils.loginOut()

        // a request still running when its screen's ViewModel is cleared: no message, no toast
        val store = ViewModelStore()
        val model = ViewModelProvider(store, ViewModelProvider.NewInstanceFactory())[LoginViewModel::class.java]
        val toasts = ShadowToast.shownToastCount()
        val cancelled = failure(model.loginSuccess, model.loginError) {
            model.login("seller01", "Seller2024")
            store.clear()
        }
        // The cut-off request arrives as an error with an empty message and code -10.
        assertEquals("" to -10, cancelled.errorMessage to cancelled.errorCode)
        waitFor { model.errorLiveData.value != null }
        assertEquals(cancelled, model.errorLiveData.value)
        // The error also reaches errorLiveData, yet the toast count has not changed, so no toast
        // was shown for it.
        assertEquals(toasts, ShadowToast.shownToastCount())
    }
}
