/*
 * Tests the rules below the screens directly, with no screen started: how UserDbUtils keeps and
 * matches accounts, and how the two response envelopes yield data or an ApiException. They also
 * check how BaseRepository maps failures and how HttpInterceptor adds the session's SSOID to a
 * request.
 */
package cn.js.hqyl

import androidx.lifecycle.MutableLiveData
import cn.js.hqyl.db.ObjectBox
import cn.js.hqyl.db.User
import cn.js.hqyl.db.UserDbUtils
import cn.js.hqyl.http.ApiException
import cn.js.hqyl.http.ApiResponse
import cn.js.hqyl.http.BaseRepository
import cn.js.hqyl.http.HttpInterceptor
import cn.js.hqyl.http.TinyApiResponse
import cn.js.hqyl.utils.LoginUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.MainScope
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules of db/ and http/ that the screens' jobs rest on. */
@RunWith(RobolectricTestRunner::class)
class LowerLayersTest {
    /**
     * Builds an unsaved User whose ssoid defaults to sso- plus the name, e.g. account("user1") has
     * ssoid sso-user1.
     */
    private fun account(name: String, ssoid: String = "sso-$name") = User().apply { userName = name; this.ssoid = ssoid }

    /**
     * Saving six accounts keeps the last five, so user1 is dropped. Saving USER3 replaces the
     * user3 entry in place with the new spelling, ssoid and password, and upUser does the same for
     * User4. The box still holds exactly five rows.
     */
    @Test
    fun userDbKeepsFiveAccountsAndUpdatesOneByNameWithoutRegardToCase() {
        (1..6).forEach { UserDbUtils.saveUser("Passw0rd$it", account("user$it")) }
        assertEquals(listOf("user2", "user3", "user4", "user5", "user6"), UserDbUtils.usersList.map { it.userName })

        UserDbUtils.saveUser("Passw0rd9", account("USER3", "sso-new"))
        UserDbUtils.upUser(account("User4").apply { passWord = "Passw0rd8"; nickName = "新昵称" })
        assertEquals(listOf("user2", "USER3", "User4", "user5", "user6"), UserDbUtils.usersList.map { it.userName })
        assertEquals("sso-new" to "Passw0rd9", UserDbUtils.getUser("user3")!!.let { it.ssoid to it.passWord })
        assertEquals("新昵称", UserDbUtils.getUser("user4")!!.nickName)
        assertEquals(5, ObjectBox.store.boxFor(User::class.java).count())
    }

    /**
     * TinyApiResponse reads code, message and result and treats 200 as success. ApiResponse reads
     * state, stateInfo and resInfo and treats 0 as success. On failure data() throws an
     * ApiException carrying the server's message and code.
     */
    @Test
    fun envelopesGiveTheirDataOnSuccessAndTheServersMessageOnError() {
        val gson = Gson()
        // Anonymous TypeToken subclasses keep the String type argument, which Gson needs to build
        // the generic envelope.
        val tiny = object : TypeToken<TinyApiResponse<String>>() {}.type
        val full = object : TypeToken<ApiResponse<String>>() {}.type
        assertEquals("ok", gson.fromJson<TinyApiResponse<String>>("""{"code":200,"message":"","result":"ok"}""", tiny).data())
        assertEquals("ok", gson.fromJson<ApiResponse<String>>("""{"state":0,"stateInfo":"","resInfo":"ok"}""", full).data())
        val e1 = assertThrows(ApiException::class.java) {
            gson.fromJson<TinyApiResponse<String>>("""{"code":500,"message":"密码错误","result":null}""", tiny).data()
        }
        val e2 = assertThrows(ApiException::class.java) {
            gson.fromJson<ApiResponse<String>>("""{"state":401,"stateInfo":"缺少用户信息"}""", full).data()
        }
        assertEquals(listOf("密码错误" to 500, "缺少用户信息" to 401), listOf(e1, e2).map { it.errorMessage to it.errorCode })
    }

    /**
     * An ApiException passes through as the same instance. A cancellation becomes code -10 with an
     * empty message, and an IOException becomes code -100 with 网络异常.
     */
    @Test
    fun failuresBecomeApiExceptionsAndCancellationCarriesNoMessage() {
        val repo = BaseRepository(MainScope(), MutableLiveData())
        val server = ApiException("缺少用户信息", 401, "")
        assertSame(server, repo.getApiException(server))
        assertEquals("" to -10, repo.getApiException(CancellationException()).let { it.errorMessage to it.errorCode })
        assertEquals("网络异常" to -100, repo.getApiException(IOException("refused")).let { it.errorMessage to it.errorCode })
    }

    @Test
    fun interceptorAddsSsoidOnlyForALoggedInUser() {
        var sent: HttpUrl? = null
        // The second interceptor records the URL HttpInterceptor passed on and answers 200 itself,
        // so no network is used.
        val client = OkHttpClient.Builder().addInterceptor(HttpInterceptor()).addInterceptor { chain ->
            sent = chain.request().url
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("{}".toResponseBody()).build()
        }.build()
        fun send(): HttpUrl {
            client.newCall(Request.Builder().url("http://api.example/apis/x?a=1").build()).execute().close()
            return sent!!
        }
        UserDbUtils.saveUser("Passw0rd1", account("user1", "sso-1"))
        LoginUtils.loginOut()
        assertNull(send().queryParameter("SSOID"))

        // Logging in as USER1 finds user1 without regard to case; its SSOID is appended while the
        // existing a=1 parameter stays.
        LoginUtils.loginSuccess("USER1")
        assertEquals("sso-1" to "1", send().let { it.queryParameter("SSOID") to it.queryParameter("a") })

        LoginUtils.loginOut()
        assertNull(send().queryParameter("SSOID"))
    }
}
