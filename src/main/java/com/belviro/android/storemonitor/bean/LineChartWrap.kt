package com.belviro.android.storemonitor.bean

import cn.js.hqyl.R
import com.github.mikephil.charting.data.Entry

/**
 * Data of one line: x labels, points, y maximum, fill drawable (res id) and line colour.
 */
class LineChartWrap {
    var xList: MutableList<String> = ArrayList()
    var yValues: ArrayList<Entry> = ArrayList()
    var yAxisMaximum: Float = 0f
    var areaColor: Int = R.drawable.fade_red
    var lineColor: Int = 0
}
