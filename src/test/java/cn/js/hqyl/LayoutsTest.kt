/*
 * Inflates every layout in R.layout inside a themed AppCompatActivity, so a broken layout shows up
 * as a collected fault. Layouts with a generated binding class go through its static inflate, and
 * any View or nested binding field left null is also a fault. The rest go through LayoutInflater
 * directly. Faults are gathered rather than thrown, so one run reports all of them.
 */
package cn.js.hqyl

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import java.lang.reflect.InvocationTargetException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LayoutsTest {
    /**
     * Each layout of R.layout inflates in a themed activity: through its binding class (which must find
     * every view it names, of its type), or through LayoutInflater where it has none.
     */
    @Test
    fun everyLayoutInflatesWithTheViewsItsBindingNames() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val inflater = activity.layoutInflater
        val bound = mutableListOf<String>()
        val unbound = mutableListOf<String>()
        val faults = mutableListOf<String>()
        for (layout in R.layout::class.java.fields) {
            // Derives the binding class name from the layout name: item_select_tag_layout gives
            // ItemSelectTagLayoutBinding.
            val name = layout.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + "Binding"
            val binding = runCatching { Class.forName("cn.js.hqyl.databinding.$name") }.getOrNull()
            try {
                if (binding == null) {
                    unbound += layout.name
                    // Inflated against a FrameLayout parent without attaching, so root layout
                    // params resolve.
                    inflater.inflate(layout.getInt(null), FrameLayout(activity), false)
                    continue
                }
                bound += layout.name
                val views = binding.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
                // Nested binding fields come from included layouts; a null one means the include
                // was not found.
                val missing = binding.fields.filter {
                    View::class.java.isAssignableFrom(it.type) || ViewBinding::class.java.isAssignableFrom(it.type)
                }.filter { it.get(views) == null }.map { it.name }
                if (missing.isNotEmpty()) faults += "${layout.name}: no $missing"
            } catch (e: Throwable) {
                // Reflective calls wrap the real error in InvocationTargetException, so its target
                // is reported instead.
                faults += "${layout.name}: ${(e as? InvocationTargetException)?.targetException ?: e}"
            }
        }
        assertEquals(listOf<String>(), faults)
        // Both counts are fixed: adding a layout changes either the 71 bound ones or this list of
        // unbound ones.
        assertEquals(71, bound.size)
        assertEquals(
            listOf("item_select_tag_layout", "layout_error_view", "loading_dialog", "permission_description_popup",
                "pro_upload_pic_show", "seller_combin_spec_item1", "seller_combin_spec_item2"),
            unbound.sorted()
        )
    }
}
