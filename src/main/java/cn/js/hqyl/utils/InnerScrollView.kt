package cn.js.hqyl.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

/**
 * ScrollView nested in another ScrollView: while it is touched the parent does not take the
 * gesture, so the inner list scrolls on its own.
 */
class InnerScrollView(context: Context, attrs: AttributeSet?) : ScrollView(context, attrs) {

    private var parentScrollView: ScrollView? = null

    fun setParentScrollView(parent: ScrollView) {
        parentScrollView = parent
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> parentScrollView?.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                parentScrollView?.requestDisallowInterceptTouchEvent(false)
        }
        return super.dispatchTouchEvent(ev)
    }
}
