package cn.js.hqyl

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The start command: the app from its launcher, with the backend stand-in, drawn to start.png in the build folder. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartAppTest {
    @Test
    fun startFromLauncher() {
        TestServer.server
        val app = RuntimeEnvironment.getApplication()
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.resolveActivity(main, 0)!!.activityInfo
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(info.name) as Class<Activity>
        val screens = mutableListOf(Robolectric.buildActivity(type, Intent(main).setClassName(info.packageName, info.name)).setup().get())
        // Follows the chain until a screen stays: each screen the last one opened is started as the system would.
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val next = shadowOf(screens.last()).nextStartedActivity ?: break
            @Suppress("UNCHECKED_CAST")
            screens += Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        }
        val shown = screens.filter { !it.isFinishing }
        val root = shown.first().window.decorView
        val png = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(png)
        // Each window in turn, a floating one centred and dimming what lies under it, as the system draws them.
        for (screen in shown) {
            val window = screen.window
            val view = window.decorView
            if (window.attributes.flags and FLAG_DIM_BEHIND != 0) {
                canvas.drawColor(Color.argb((window.attributes.dimAmount * 255).toInt(), 0, 0, 0))
            }
            canvas.save()
            canvas.translate((png.width - view.width) / 2f, (png.height - view.height) / 2f)
            view.draw(canvas)
            canvas.restore()
        }
        File("start.png").outputStream().use { png.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("start.png: " + shown.reversed().joinToString(" over ") { it.javaClass.simpleName })
        assertTrue(shown.last().window.decorView.isShown)
    }
}
