package com.belviro.android.storemonitor.utils

import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * Shows the label of the x index; an index outside the list shows nothing.
 */
class MyXAxisFormatter(private val list: List<String>) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return list.getOrNull(value.toInt()) ?: ""
    }
}
