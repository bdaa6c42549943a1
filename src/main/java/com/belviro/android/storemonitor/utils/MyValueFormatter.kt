package com.belviro.android.storemonitor.utils

import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.DecimalFormat

/**
 * Point values with at most two decimals: 12.0 shows "12", 3.456 shows "3.46".
 */
class MyValueFormatter : ValueFormatter() {
    private val mFormat = DecimalFormat("0.##")

    override fun getFormattedValue(value: Float): String {
        return mFormat.format(value)
    }
}
