package com.belviro.android.data.storemonitor

import java.io.Serializable

/**
 * 饼状图标签
 */
class PieLegendLabel(
        var color : Int,
        var value: String
) : Serializable
