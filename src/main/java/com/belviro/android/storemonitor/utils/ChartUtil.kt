/*
 * Sets up MPAndroidChart pie, bar and line charts for a monitoring screen and loads data from
 * wrapper beans into them. Each chart type has an init call for fixed styling, touch and listener
 * options, and a set call that reads a wrapper, builds or refreshes the data set, sets the axes
 * and then redraws through reChart or reChartNoAnimate. The set calls depend on settings the init
 * calls make, such as the left-axis minimum of 0 that the line fill reaches down to, so init
 * should run first. Bar and line set calls style a data set only when the chart has none yet.
 * Later calls swap new values into the existing first data set, reset the viewport and zoom
 * horizontally in proportion to the point count, so long series scroll sideways.
 */
package com.belviro.android.storemonitor.utils

import android.content.Context
import android.graphics.Color
import android.graphics.DashPathEffect

import androidx.core.content.ContextCompat

import cn.js.hqyl.R
import cn.js.hqyl.utils.MyMarkerView
import cn.js.hqyl.utils.MyMarkerViewPic
import cn.js.hqyl.utils.PercentFormatters
import cn.js.hqyl.utils.PieChartCustomRendederer

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.BarLineChartTouchListener
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.Utils
import com.belviro.android.storemonitor.bean.BarChartWrap
import com.belviro.android.storemonitor.bean.LineChartWrap
import com.belviro.android.storemonitor.bean.PieChartWrap
import com.belviro.android.storemonitor.view.MyLineChart

/**
 * 监控页 图形初始化工具
 */

object ChartUtil {

    /**
     * Duration in milliseconds passed to animateXY for both axes wherever a chart is animated.
     */
    const val ANIM_TOTAL_TIME: Int = 1000

    /**
     * Applies one-time pie styling: percent values, a white hole of 60 percent radius with the
     * translucent ring hidden, no rotation or legend, and tap highlighting that reports to the
     * given listener. It also installs PieChartCustomRendederer, built from the chart's own
     * animator and viewport handler, so call it before setPieChartData.
     */
    fun initPieChart(mContext: Context, chart: PieChart,
                             //点击事件监听
                             mOnChartValueSelectedListener: OnChartValueSelectedListener) {
        //无数据时文字提示
        chart.setNoDataText("暂无数据")
        //绘制图表动画
        chart.animateXY(ANIM_TOTAL_TIME, ANIM_TOTAL_TIME)
        chart.setNoDataTextColor(mContext.resources.getColor(R.color.c666666))
        //图标与上下左右的偏移位置
        chart.setExtraOffsets(15f, 10f, 15f, 20f)
        //右下角数字描述标签
        chart.description.isEnabled = false
        //设置滑动摩擦系数
        chart.dragDecelerationFrictionCoef = 0.95f
        //显示隐藏扇形上面四周的文字
        chart.setDrawEntryLabels(false)
        //清除高亮
        chart.highlightValues(null)
        //显示中心文字
        chart.setDrawCenterText(true)
        chart.setCenterTextSize(14f)
        // Percent mode makes the library normalise each slice to its share of the total before
        // PercentFormatters formats the value in fillPieWithData.
        chart.setUsePercentValues(true)
        chart.isDrawHoleEnabled = true
        //holeRadius圆心半径
        chart.holeRadius = 60f
        //holeColor 圆心颜色
        chart.setHoleColor(Color.WHITE)
        //transparentCircleColor 关于圆环与中间空白处的透明
        chart.setTransparentCircleAlpha(0)
        chart.setTransparentCircleColor(Color.WHITE)
        //禁止旋转
        chart.isRotationEnabled = false
        //点击item高亮, 并回调下面的点击监听
        chart.setHighlightPerTapEnabled(true)
        //设置点击监听
        chart.setOnChartValueSelectedListener(mOnChartValueSelectedListener)
        // Slices start at 0 degrees, and because rotation is disabled this start angle stays
        // fixed.
        chart.rotationAngle = 0f // 初始旋转角度
        //扇形最小角度
        chart.setMinAngleForSlices(10f)
        chart.setEntryLabelColor(mContext.resources.getColor(R.color.shop_fragment_text2_color))
        //不显示图例
        chart.legend.isEnabled = false
        //自定义饼图的优化
        chart.setRenderer(
            PieChartCustomRendederer(
                chart, chart.animator,
                chart.viewPortHandler
            )
        )

    }

    /**
     * With no entries it shows a two-line placeholder centre text and a single slice of value 1 in
     * a fixed blue that fills the whole circle, with value labels off. Otherwise it shows the
     * wrapper's centre text and labelled slices.
     */
    fun setPieChartData(
        mContext:Context, chart: PieChart,
        pieWrap: PieChartWrap
    ) {
        val entries: ArrayList<PieEntry> = pieWrap.entries
        val colors: ArrayList<Int> = pieWrap.colors
        if (entries == null || entries.isEmpty()) {
            chart.centerText = "暂无\n数据"
            // The placeholder entry and its colour are appended together, so entries and colours
            // stay paired by index for the data set.
            entries.add(PieEntry(1.0f, ""))
            colors.add(Color.parseColor("#73c8ff"))
            fillPieWithData(mContext,chart, false, entries, colors)
        } else {
            chart.centerText = pieWrap.centerText
            chart.setUsePercentValues(true)
            fillPieWithData(mContext,chart, true, entries, colors)
        }
    }

    /**
     * Builds one PieDataSet whose value labels sit outside the slices on two-part leader lines. It
     * then wraps the set in PieData with percent formatting, assigns it to the chart and animates
     * the redraw. showLable only controls whether values are drawn.
     */
    private fun fillPieWithData(
        mContext: Context,
        chart: PieChart, showLable: Boolean, entries: ArrayList<PieEntry>,
        colors: ArrayList<Int>
    ) {
        // Colours are taken by position, so slice i uses colours[i], and the library cycles the
        // list when it is shorter than the entries.
        val dataSet: PieDataSet = PieDataSet(entries, "")
        dataSet.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
        //设置数据实体的位置，在圆内还是圆外
        dataSet.xValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
        //设置前一条线的长度
        dataSet.valueLinePart1Length = 0.5f
        //设置折线的长度
        dataSet.valueLinePart2Length = 0.2f
        //设置连线颜色
        dataSet.valueLineColor = mContext.resources.getColor(R.color.c666666)
        //设置颜色组
        dataSet.colors = colors
        //点击后高亮的效果量，数字越大，扇形弹出越大
        dataSet.selectionShift = 5f
        dataSet.sliceSpace = 2f //设置每个饼状图之间的距离
        // 前一部分延长线的出点位置
        dataSet.valueLinePart1OffsetPercentage = 80f

        val pieData = PieData(dataSet)
        // 是否绘制显示数据
        pieData.setDrawValues(showLable)
        //自定义百分比格式
        pieData.setValueFormatter(PercentFormatters())
        //设置数字颜色和大小
        pieData.setValueTextSize(10f)
        pieData.setValueTextColor(mContext.resources.getColor(R.color.shop_fragment_text2_color))
        chart.data = pieData

        reChart(chart)
    }


    /**
     * One-time bar setup: zoom gestures are off, dragging is on so the zoom applied later can be
     * scrolled, and a MyMarkerView appears on tap. X labels sit at the bottom, and the left axis
     * starts at 0 with its top set later by setBarChartData.
     */
    fun initBarChart(
        mContext: Context,
        chart: BarChart,
        mOnChartValueSelectedListener: OnChartValueSelectedListener
    ) {
        //无数据时文字提示
        chart.setNoDataText("暂无数据")
        chart.setNoDataTextColor(mContext.resources.getColor(R.color.c666666))
        //右下角数字描述标签
        chart.description.isEnabled = false
        //图表向四周偏移 防止x或y轴数字显示在外面
        chart.setExtraOffsets(10f, 0f, 20f, 20f)
        //不显示右侧Y轴
        chart.axisRight.isEnabled = false
        //不显示标注
        chart.legend.isEnabled = false
        //不可缩放
        chart.setScaleEnabled(false)
        chart.setPinchZoom(false)
        chart.isDoubleTapToZoomEnabled = false
        //不显示阴影
        chart.setDrawBarShadow(false)
        //不绘制网格背景
        chart.setDrawGridBackground(false)
        //是否可触摸
        chart.setTouchEnabled(true)
        chart.setDragEnabled(true)
        //设置点击监听
        chart.setOnChartValueSelectedListener(mOnChartValueSelectedListener)
        val mv = MyMarkerView(
            mContext,
            R.layout.custom_marker_view
        )
        mv.chartView = chart
        //设置标签内容
        chart.marker = mv

        //设置x轴
        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        //设置标签偏移
        xAxis.xOffset = 0f
        // Granularity 1 keeps x labels on whole-number positions, one per bar index.
        xAxis.granularity = 1f
        //设置标注数量
        xAxis.labelCount = 6
        xAxis.setDrawGridLines(false)
        //设置Y轴
        val axisLeft = chart.axisLeft
        axisLeft.setDrawLimitLinesBehindData(false)
        axisLeft.gridColor =
            mContext.resources.getColor(R.color.f0f0f0)
        axisLeft.axisLineColor =
            mContext.resources.getColor(R.color.f0f0f0)
        axisLeft.axisMinimum = 0f
    }

    /**
     * Loads bar values and x labels from the wrapper. The first call creates a single-colour data
     * set without value text and takes its bar width from scaleNum. Later calls keep that colour
     * and width and only replace the values. It then resets and re-zooms the viewport and
     * animates.
     */
    fun setBarChartData(mContext:Context,chart: BarChart, barWarp: BarChartWrap) {

        val xAxis = chart.xAxis
        //设置左Y轴
        val axisLeft = chart.axisLeft
        val list = barWarp.list
        val values = barWarp.values

        //设置Y轴最大值
        axisLeft.axisMaximum = getYAxisMaximum(barWarp.yAxisMaximum)

        //使用自定义类格式化x轴标签
        xAxis.valueFormatter =
            MyXAxisFormatter(list)


        var barDataSet: BarDataSet

        // A chart with no data set takes the creation branch. Otherwise data set 0 is reused and
        // cast, so it must be a BarDataSet, as this method creates.
        if (chart.data == null || chart.data.dataSetCount <= 0) {
            barDataSet = BarDataSet(values, "")
            barDataSet.setColors(mContext.resources.getColor(barWarp.barColor))
            barDataSet.setDrawValues(false) //不画数量

            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(barDataSet)

            val barData = BarData(dataSets)
            barData.barWidth =
                scaleNum(values.size, barWarp.scalePercent)
            chart.data = barData
        } else {
            barDataSet = chart.data.getDataSetByIndex(0) as BarDataSet
            barDataSet.values = values
            chart.data.notifyDataChanged()
            chart.notifyDataSetChanged()
        }

        // fitScreen clears the earlier zoom and stopDeceleration halts any running fling, so the
        // new zoom starts from a still, unscaled view.
        chart.fitScreen()
        (chart.onTouchListener as BarLineChartTouchListener).stopDeceleration()
        chart.zoom(0f, 1f, 0f, 0f)
        // Zoom grows with the bar count: 12 bars at 0.16666667 give 2.0, so about six bars fit on
        // screen and the rest are reached by dragging.
        chart.zoom(scaleWalletNum(values.size, barWarp.scalePercent), 1f, 0f, 0f)
        reChart(chart)

    }



    /**
     * Starts the entry animation, then applies the shared line setup with tap markers enabled.
     */
    fun initLineChart(
        mContext: Context,
        chart: LineChart,
        mOnChartValueSelectedListener: OnChartValueSelectedListener?
    ) {
        chart.animateXY(ANIM_TOTAL_TIME, ANIM_TOTAL_TIME)

        initLineChartNoAnimate(mContext, chart, mOnChartValueSelectedListener, true)

    }

    /**
     * Shared line setup: white background, dragging without zoom, no legend or right axis, and a
     * left axis starting at 0. The listener is attached only when it is non-null, and MyMarkerView
     * is installed only when clickShowMarker is true.
     */
    fun initLineChartNoAnimate(
        mContext: Context,
        chart: LineChart,
        mOnChartValueSelectedListener: OnChartValueSelectedListener?,
        clickShowMarker: Boolean
    ) {
        //无数据时文字提示
        chart.setNoDataText("暂无数据")
        chart.setNoDataTextColor(mContext.resources.getColor(R.color.c666666))
        chart.setBackgroundColor(Color.WHITE)
        //图表向四周偏移 防止x或y轴数字显示在外面
        chart.setExtraOffsets(10f, 0f, 20f, 20f)
        //右下角数字描述标签
        chart.description.isEnabled = false
        //是否可触摸
        chart.setTouchEnabled(true)

        //markerview点击监听
        if (null != mOnChartValueSelectedListener) {
            chart.setOnChartValueSelectedListener(mOnChartValueSelectedListener)
        }

        //不显示标注
        chart.legend.isEnabled = false

        chart.setDrawGridBackground(false)
        chart.isDragEnabled = true
        //不可缩放
        chart.setScaleEnabled(false)
        chart.setPinchZoom(false)

        //不显示右侧Y轴
        chart.axisRight.isEnabled = false

        if (clickShowMarker) {
            val mv = MyMarkerView(
                mContext,
                R.layout.custom_marker_view
            )
            mv.chartView = chart
            //设置标签内容
            chart.marker = mv
        }

        //设置x轴
        val xAxis = chart.xAxis
        xAxis.enableGridDashedLine(0f, 0f, 0f)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.granularity = 1f
        xAxis.textSize = 8f
        // A transparent grid colour hides the vertical grid lines.
        xAxis.gridColor = Color.TRANSPARENT
        xAxis.setDrawLimitLinesBehindData(false)
        //设置左Y轴
        val axisLeft = chart.axisLeft
        // The fill formatter in setLineChartData fills down to this minimum, so the shaded area
        // reaches the x axis.
        axisLeft.axisMinimum = 0f

        axisLeft.axisLineColor =
            mContext.resources.getColor(R.color.f0f0f0)
        axisLeft.gridColor =
            mContext.resources.getColor(R.color.f0f0f0)
        axisLeft.enableGridDashedLine(0f, 0f, 0f)
        axisLeft.setDrawLimitLinesBehindData(false)

    }

    /**
     * Multi-line version of the line setup for MyLineChart. It always installs MyMarkerView, hides
     * the left axis line and draws grid lines in c555555. It sets no fixed minimum, because
     * initLineSet computes both left-axis bounds.
     */
    fun initMultiLineChartNoAnimate(mContext: Context, chart: MyLineChart) {
        //无数据时文字提示
        chart.setNoDataText("暂无数据")
        chart.setNoDataTextColor(mContext.resources.getColor(R.color.c666666))
        chart.setBackgroundColor(Color.WHITE)
        //图表向四周偏移 防止x或y轴数字显示在外面
        chart.setExtraOffsets(10f, 0f, 20f, 20f)
        //右下角数字描述标签
        chart.description.isEnabled = false
        //是否可触摸
        chart.setTouchEnabled(true)
        //不显示标注
        chart.legend.isEnabled = false
        chart.setDrawGridBackground(false)
        chart.isDragEnabled = true
        //不可缩放
        chart.setScaleEnabled(false)
        chart.setPinchZoom(false)
        //不显示右侧Y轴
        chart.axisRight.isEnabled = false

        val mv = MyMarkerView(mContext, R.layout.custom_marker_view)
        mv.chartView = chart
        //设置标签内容
        chart.marker = mv

        //设置x轴
        val xAxis = chart.xAxis
        xAxis.enableGridDashedLine(0f, 0f, 0f)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.granularity = 1f
        xAxis.textSize = 8f

        xAxis.gridColor = Color.TRANSPARENT
        xAxis.setDrawLimitLinesBehindData(false)
        //设置左Y轴
        val axisLeft = chart.axisLeft
        axisLeft.setDrawAxisLine(false)
        axisLeft.axisLineColor =
            mContext.resources.getColor(R.color.f0f0f0)
        axisLeft.gridColor =
            mContext.resources.getColor(R.color.c555555)
        axisLeft.enableGridDashedLine(0f, 0f, 0f)
        axisLeft.setDrawLimitLinesBehindData(false)

    }

    /**
     * Single-series load with the default straight-line style.
     */
    fun setLineChartData(mContext: Context, chart: LineChart, lineWarp: LineChartWrap) {
        setLineChartData(mContext, chart, lineWarp, false);
    }
    /**
     * Loads one series from the wrapper. Only the first call creates and styles the data set.
     * Later calls replace the values of data set 0, so roundLine, the single-point handling and
     * the fill drawable take effect only on the first load. Afterwards it resets the zoom, scrolls
     * to the start and animates.
     */
    fun setLineChartData(
        mContext: Context, chart: LineChart, lineWarp: LineChartWrap,roundLine:Boolean
    ) {
        val xList = lineWarp.xList

        val yValues = lineWarp.yValues
        //设置左Y轴
        val axisLeft = chart.axisLeft
        //设置Y轴最大值
        axisLeft.axisMaximum = getYAxisMaximum(lineWarp.yAxisMaximum)

        val xAxis = chart.xAxis
        xAxis.valueFormatter =
            MyXAxisFormatter(xList)

        if (chart.data == null || chart.data.dataSetCount <= 0) {
            //创建数据
            val lineDataSet = LineDataSet(yValues, "2024")

            lineDataSet.color = mContext.resources.getColor(R.color.c0c7de4)
            lineDataSet.setCircleColor(mContext.resources.getColor(R.color.c0c7de4))
            // line thickness
            lineDataSet.lineWidth = 1f
            lineDataSet.circleRadius = 3f
            lineDataSet.setDrawCircleHole(true)

            //type
            if (roundLine) {
                // roundLine switches to a horizontal Bezier curve with no point circles but with
                // value text.
                lineDataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
                lineDataSet.setDrawCircles(false)
                lineDataSet.setDrawCircleHole(false)
                lineDataSet.setDrawValues(true)
            }


            // A single point gets a circle, its value, one x label and 0.99 of padding on each
            // side. Its range then runs from -0.99 to 0.99, so the point sits centred instead of
            // on an axis edge.
            if (yValues.size == 1) {
                lineDataSet.setDrawCircles(true)
                lineDataSet.setDrawValues(true)
                xAxis.resetAxisMaximum()
                xAxis.labelCount = yValues.size
                xAxis.spaceMin = 0.99f
                xAxis.spaceMax = 0.99f

            } else {

                lineDataSet.setDrawIcons(false)
                lineDataSet.setDrawValues(false)

            }


            lineDataSet.formLineWidth = 1f
            // Dash pattern of 10 on and 5 off for the legend form; the highlight line uses the
            // same pattern.
            lineDataSet.formLineDashEffect = DashPathEffect(
                floatArrayOf(
                    10f,
                    5f
                ), 0f
            )
            lineDataSet.formSize = 15f
            lineDataSet.valueTextSize = 9f
            lineDataSet.enableDashedHighlightLine(10f, 5f, 0f)

            //阴影
            lineDataSet.setDrawFilled(true)
            //设置填充样式
            lineDataSet.setFillFormatter { dataSet, dataProvider -> chart.axisLeft.axisMinimum }
            // Drawable fills are used only from API 18; older versions fall back to a solid black
            // fill.
            if (Utils.getSDKInt() >= 18) {
                //背景颜色
                lineDataSet.fillDrawable = ContextCompat.getDrawable(mContext, lineWarp.areaColor )
            } else {
                lineDataSet.fillColor = Color.BLACK
            }

            val dataSets = java.util.ArrayList<ILineDataSet>()
            dataSets.add(lineDataSet) // add the data sets

            // create a data object with the data sets
            val data = LineData(dataSets)

            //点击显示
            val mv = MyMarkerViewPic(
                mContext,
                R.layout.custom_marker_price
            )
            // This price marker replaces any MyMarkerView installed by the init call, but only
            // when the data set is first created.
            mv.chartView = chart
            chart.marker = mv

            chart.data = data
        } else {

            val linDataSet = chart.data.getDataSetByIndex(0) as LineDataSet
            linDataSet.values = yValues

            // The data set, the data object and then the chart are notified, so recalculated
            // minimum and maximum values reach the axes before the redraw.
            linDataSet.notifyDataSetChanged()

            chart.data.notifyDataChanged()
            chart.notifyDataSetChanged()

        }

        //不设置 图形长度不足以填充屏幕
        chart.fitScreen()

        (chart.onTouchListener as BarLineChartTouchListener).stopDeceleration()
        //思路实现 先调整成原来 的 缩放倍率
        //后调整到 正常的 缩放倍率
        chart.zoom(0f, 1f, 0f, 0f)
        // The zoom factor is the point count times 0.16666667. For example, 12 points give 2.0,
        // showing about six at once, and moveViewToX(0) then scrolls back to the first point.
        chart.zoom(scaleWalletNum(yValues.size), 1f, 0f, 0f)
        chart.moveViewToX(0f)



        reChart(chart)

    }



    /**
     * Rebuilds every series of a MyLineChart from the wrappers, with shared y bounds from yMin and
     * yMax. At least one wrap is needed, because the zoom reads the first wrap's point count.
     * chart.clear() drops the old data first, so each initLineSet call takes its creation branch
     * and returns a new data set.
     */
    fun setMultiLineChartData(
        chart: MyLineChart,
        yMin: Float,
        yMax: Float,
        lineWarps: List<LineChartWrap>
    ) {
        //设置左Y轴
        val axisLeft = chart.axisLeft
        axisLeft.setDrawLimitLinesBehindData(true)

        val size = lineWarps[0].yValues.size


        val dataSets = java.util.ArrayList<ILineDataSet>()

        chart.clear()

        // Each initLineSet call also rewrites the shared axes, so the x labels and x range end up
        // coming from the last wrap in the list.
        for (lineWarp in lineWarps) {
            dataSets.add(
                initLineSet(chart, yMin, yMax, lineWarp)
            )
        }


        chart.data = LineData(dataSets)

        chart.fitScreen()
        (chart.onTouchListener as BarLineChartTouchListener).stopDeceleration()
        //思路实现 先调整成原来 的 缩放倍率
        //后调整到 正常的 缩放倍率
        chart.zoom(0f, 1f, 0f, 0f)
        // scalePercent2 shows fewer points per screen than a single line does. For example, 12
        // points give a zoom of 2.8, so about 4.3 points are visible at once.
        chart.zoom(scaleWalletNum2(size), 1f, 0f, 0f)

        // Redraws without animation after re-notifying the data and the chart.
        reChartNoAnimate(chart)
    }

    /**
     * Sets the shared axes for a multi-series chart and returns a styled data set for one wrap.
     * The left axis gets 8 forced, evenly spaced labels between bounds padded by a sixth, and the
     * x range depends on the point count. When the chart already has data, data set 0 is updated
     * and returned instead.
     */
    fun initLineSet(
        chart: LineChart,
        yMin: Float,
        yMax: Float,
        lineWarp: LineChartWrap
    ): LineDataSet {
        val xList = lineWarp.xList

        val yValues = lineWarp.yValues

        //设置左Y轴
        val axisLeft = chart.axisLeft
        axisLeft.setLabelCount(8, true)
        //设置Y轴最小值、最大值
        val divide = 6f

        var axisY = yMin
        // A minimum below 1 pins the axis at 0; otherwise a sixth is subtracted. For example, yMin
        // 60 gives 50 and yMax 60 gives a top of 70.
        if (axisY < 1) {
            axisY = 0f
        } else {
            axisY -= yMin / divide
        }

        axisLeft.axisMinimum = axisY
        axisLeft.axisMaximum = yMax + yMax / divide


        //设置x轴
        val xAxis = chart.xAxis
        // Up to five points use the automatic maximum, reset in case an earlier call fixed it,
        // with 0.99 padding on each side. More points fix the maximum at size minus 0.5, so 8
        // points at x 0 to 7 give a top of 7.5.
        if (yValues.size <= 5) {
            xAxis.resetAxisMaximum()
            xAxis.labelCount = yValues.size
            xAxis.spaceMin = 0.99f
            xAxis.spaceMax = 0.99f
        } else {
            xAxis.axisMaximum = yValues.size - 0.5f
            xAxis.spaceMin = 0.5f
            xAxis.spaceMax = 0.5f
        }



        xAxis.valueFormatter =
            MyXAxisFormatter(xList)


        val dataSet: LineDataSet


        if (chart.data == null || chart.data.dataSetCount <= 0) {
            //创建数据
            dataSet = LineDataSet(yValues, "")

            dataSet.setDrawIcons(true)
            dataSet.setDrawValues(true)
            dataSet.valueFormatter = MyValueFormatter()
            dataSet.color = lineWarp.lineColor
            dataSet.setCircleColor(lineWarp.lineColor)
            // line thickness
            dataSet.lineWidth = 1f

            // Circles are hidden for a line but drawn as filled dots for a lone point, so a single
            // value stays visible.
            if (yValues.size > 1) {
                dataSet.setDrawCircles(false)
            } else {
                dataSet.setDrawCircles(true)
                dataSet.setDrawCircleHole(false)
            }

            dataSet.formLineWidth = 1f
            dataSet.formLineDashEffect = DashPathEffect(
                floatArrayOf(
                    10f,
                    5f
                ), 0f
            )
            dataSet.formSize = 15f
            dataSet.valueTextSize = 9f
            dataSet.enableDashedHighlightLine(10f, 5f, 0f)


        } else {
            dataSet = chart.data.getDataSetByIndex(0) as LineDataSet
            dataSet.values = yValues

            dataSet.notifyDataSetChanged()

            chart.data.notifyDataChanged()
            chart.notifyDataSetChanged()
        }

        return dataSet
    }

    /**
     * Animates both axes for ANIM_TOTAL_TIME and redraws.
     */
    fun reChart(chart: LineChart) {
        //刷新数据
        chart.animateXY(ANIM_TOTAL_TIME, ANIM_TOTAL_TIME)
        chart.invalidate()
    }

    /**
     * Tolerates a chart without data, notifying the data object only when it exists, and then the
     * chart, so recalculated bounds apply before the redraw.
     */
    fun reChartNoAnimate(chart: LineChart) {
        //刷新数据
        chart.animateXY(0, 0)
        if (chart.data != null) chart.data.notifyDataChanged()
        chart.notifyDataSetChanged()
        chart.invalidate()
    }

    fun reChart(chart: PieChart) {
        //刷新数据
        chart.animateXY(ANIM_TOTAL_TIME, ANIM_TOTAL_TIME)
        chart.invalidate()
    }


    fun reChart(chart: BarChart) {
        chart.animateXY(ANIM_TOTAL_TIME, ANIM_TOTAL_TIME)
        chart.invalidate()
    }

    /**
     * Zoom per point for single-line charts. Each six points add about one screen width.
     */
    private const val scalePercent = 0.16666667f

    /**
     * Zoom per point for multi-line charts, so each screen shows roughly 4.3 points.
     */
    private const val scalePercent2 = 0.23333333f

    /**
     * Bar width as a fraction of each x slot. Up to 5 bars, the width is the count times the
     * percent; more bars give 0.6, and both results are capped at 0.5. With 0.16666667, 2 bars get
     * about 0.33 and 3 or more get 0.5. The parameter shadows the constant of the same name.
     */
    private fun scaleNum(xCount: Int, scalePercent: Float): Float {

        var scale: Float = if (xCount <= 5) xCount * scalePercent else 0.6f

        if (scale > 0.5f) scale = 0.5f


        return scale

    }

    private fun scaleWalletNum(xCount: Int): Float {

        return xCount * scalePercent

    }

    private fun scaleWalletNum(xCount: Int, scalePercent: Float): Float {

        return xCount * scalePercent
    }

    private fun scaleWalletNum2(xCount: Int): Float {

        return xCount * scalePercent2

    }


    /**
     * A maximum of exactly 0 becomes 1000, giving an empty series a 0 to 1000 axis instead of a 0
     * to 0 one; any other value is used as is.
     */
    fun getYAxisMaximum(yAxisMaximum: Float): Float {
        return if (0f == yAxisMaximum) 1000f else yAxisMaximum
    }

}
