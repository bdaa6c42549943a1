/*
 * Chart marker for a highlighted point: it shows the entry's attached data object and the
 * highlighted y value, then draws itself centred above the point.
 */
package cn.js.hqyl.utils

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import cn.js.hqyl.R
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

/**
 * Custom implementation of the MarkerView.
 */
@SuppressLint("ViewConstructor")
class MyMarkerViewPic(context: Context?, layoutResource: Int) : MarkerView(context, layoutResource) {
    /**
     * Both ids must be in the inflated layout; a missing view makes !! throw during construction.
     */
    private val tvContent: TextView = findViewById<TextView>(R.id.mPriceTime)!!
    private val mPriceCount: TextView = findViewById<TextView>(R.id.mPriceCount)!!

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    override fun refreshContent(e: Entry, highlight: Highlight) {
        tvContent.text = e.data.toString()
        mPriceCount.text = highlight.y.toString()
        super.refreshContent(e, highlight)
    }

    /**
     * Example: a 200 by 80 marker gets (-100, -80), putting its bottom centre on the point.
     * width/2 is integer division, so a width of 201 also gives -100.
     */
    override fun getOffset(): MPPointF {
        return MPPointF(-(width / 2).toFloat(), (-height).toFloat())
    }
}
