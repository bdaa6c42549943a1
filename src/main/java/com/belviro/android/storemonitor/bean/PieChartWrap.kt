package com.belviro.android.storemonitor.bean

import com.github.mikephil.charting.data.PieEntry

/**
 * Data of one pie chart: slices, their colours and the centre text.
 */
class PieChartWrap {
    var entries: ArrayList<PieEntry> = ArrayList()
    var colors: ArrayList<Int> = ArrayList()
    var centerText: String = ""
}
