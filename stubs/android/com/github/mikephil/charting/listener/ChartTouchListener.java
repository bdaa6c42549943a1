// Stand-in for MPAndroidChart 3.1 (not served): the touch handling of a chart.
package com.github.mikephil.charting.listener;

import android.view.View;

import com.github.mikephil.charting.charts.Chart;

public abstract class ChartTouchListener<T extends Chart<?>> implements View.OnTouchListener {

    protected final T mChart;

    public ChartTouchListener(T chart) {
        mChart = chart;
    }
}
