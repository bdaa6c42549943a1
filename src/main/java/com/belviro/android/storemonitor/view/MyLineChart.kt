package com.belviro.android.storemonitor.view

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.charts.LineChart

/**
 * Line chart of the monitor page with several lines.
 */
class MyLineChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LineChart(context, attrs)
