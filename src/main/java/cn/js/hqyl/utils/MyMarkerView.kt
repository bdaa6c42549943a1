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
 * Marker that shows the y value of the touched entry (layout custom_marker_view).
 */
@SuppressLint("ViewConstructor")
class MyMarkerView(context: Context?, layoutResource: Int) : MarkerView(context, layoutResource) {
    private val tvContent: TextView = findViewById(R.id.mTvContent)!!

    override fun refreshContent(e: Entry, highlight: Highlight) {
        tvContent.text = e.y.toString()
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // Centred above the point, as in MyMarkerViewPic.
        return MPPointF(-(width / 2).toFloat(), (-height).toFloat())
    }
}
