// Stand-in for MPAndroidChart 3.1 (not served): a bar chart view; draws each entry as a plain bar from zero.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Utils;

/**
 * Each entry of each set is drawn as one flat bar from zero to its value, with no stacked segments
 * and no highlight overlay for a selected bar apart from the shared marker. The library's BarChart
 * draws through a renderer that handles both.
 */
public class BarChart extends BarLineChartBase<BarData> {

    private boolean mDrawBarShadow;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueFormatter mDefaultValueFormatter = new ValueFormatter() { };

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** A grey bar the full height of the content behind each bar. */
    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    /** The x range leaves room for half a bar on each side, and the y range includes zero. */
    @Override
    protected void calcMinMax() {
        // The half-bar widening happens on every call here, while the library widens the x range
        // only after setFitBars(true).
        float half = mData.getBarWidth() / 2f;
        mXAxis.calculate(mData.getXMin() - half, mData.getXMax() + half);
        mAxisLeft.calculate(Math.min(0f, mData.getYMin()), Math.max(0f, mData.getYMax()));
        mAxisRight.calculate(Math.min(0f, mData.getYMin()), Math.max(0f, mData.getYMax()));
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = mData.getBarWidth() / 2f;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IBarDataSet set = mData.getDataSetByIndex(i);
            ValueFormatter formatter = set.getValueFormatter() != null ? set.getValueFormatter() : mDefaultValueFormatter;
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                float left = getPixelForX(e.getX() - half);
                float right = getPixelForX(e.getX() + half);
                mPaint.setStyle(Paint.Style.FILL);
                if (mDrawBarShadow) {
                    mPaint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(left, mViewPortHandler.contentTop(), right, mViewPortHandler.contentBottom(), mPaint);
                }
                float top = getPixelForY(Math.max(e.getY(), 0f));
                float bottom = getPixelForY(Math.min(e.getY(), 0f));
                mPaint.setColor(set.getColor(j));
                canvas.drawRect(left, top, right, bottom, mPaint);
                if (set.isDrawValuesEnabled()) {
                    mPaint.setColor(set.getValueTextColor());
                    mPaint.setTextSize(Utils.convertDpToPixel(set.getValueTextSize()));
                    mPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(formatter.getPointLabel(e), (left + right) / 2f,
                            top - Utils.convertDpToPixel(3f), mPaint);
                }
            }
        }
    }
}
