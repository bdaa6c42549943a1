/*
 * Checks that starting the manifest's application sets up the app singleton, an open ObjectBox
 * store, AutoSize and the push SDK's pre-init. It also checks that a login through the app's own
 * stack returns a user with a non-empty ssoid.
 */
package cn.js.hqyl

import org.robolectric.RuntimeEnvironment
import cn.js.hqyl.db.ObjectBox
import com.igexin.sdk.PushManager
import me.jessyan.autosize.AutoSize
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun applicationFromManifestStartsWhole() {
        val app = RuntimeEnvironment.getApplication()
        // MyApp.instance is the very Application object that Robolectric created from the
        // manifest.
        assertSame(app, MyApp.instance)
        assertFalse(ObjectBox.store.isClosed)
        assertTrue(AutoSize.isInitialized())
        assertTrue(PushManager.getInstance().isPreInitialized)
    }

    @Test
    fun loginThroughTheAppsStackKeepsTheUser() {
        val user = loginAs()
        assertTrue(user.ssoid!!.isNotEmpty())
    }
}
