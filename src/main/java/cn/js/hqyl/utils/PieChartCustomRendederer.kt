package cn.js.hqyl.utils

import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.renderer.PieChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Pie renderer of the monitor charts; draws as the library's PieChartRenderer does.
 */
class PieChartCustomRendederer(
    chart: PieChart, animator: ChartAnimator, viewPortHandler: ViewPortHandler
) : PieChartRenderer(chart, animator, viewPortHandler)
