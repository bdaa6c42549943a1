/*
 * A ViewGroup pager whose swiping can be switched off. While the flag is false it neither
 * intercepts nor handles touches, so a swipe never moves the page. The flag starts true.
 */
package cn.js.hqyl.view.home

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager whose swiping can be switched off; pages still change through setCurrentItem.
 */
class NoScrollViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    private var isScrollble = true

    fun setScrollble(scrollble: Boolean) {
        isScrollble = scrollble
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Short-circuits: while disabled, super is not called and false is returned, so no drag
        // ever starts.
        return isScrollble && super.onTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return isScrollble && super.onInterceptTouchEvent(ev)
    }
}
