/*
 * Bundles one bar chart wrapper, two line chart wrappers and a mutable asset list, each created
 * non-null on construction.
 */
package com.belviro.android.common.entity

import cn.js.hqyl.view.home.entity.ReleaseAssetsStatisticBean
import com.belviro.android.storemonitor.bean.BarChartWrap
import com.belviro.android.storemonitor.bean.LineChartWrap

class LineCharBean {

    var barChart: BarChartWrap = BarChartWrap()

    var lineChart: LineChartWrap = LineChartWrap()

    var lineVelocityChart: LineChartWrap = LineChartWrap()

    var mList: MutableList<ReleaseAssetsStatisticBean.AssetsList> = mutableListOf()
}
