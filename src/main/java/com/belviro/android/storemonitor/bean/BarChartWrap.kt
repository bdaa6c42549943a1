package com.belviro.android.storemonitor.bean

import com.github.mikephil.charting.data.BarEntry

/**
 * Data of one bar chart: x labels, bar values, y maximum, bar colour (colour res id) and the
 * zoom factor per value.
 */
class BarChartWrap {
    var list: List<String> = ArrayList()
    var values: ArrayList<BarEntry> = ArrayList()
    var yAxisMaximum: Float = 0f
    var barColor: Int = 0
    var scalePercent: Float = 0f
}
