// Stand-in for MPAndroidChart 3.1 (not served): the base of LineChart and BarChart: axes, grid, horizontal zoom and pan, tap selection.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;
import com.github.mikephil.charting.utils.Utils;

/**
 * Every data set is mapped to pixels through the left axis alone. Axes, grid, data clipped to the
 * content, and markers are drawn in one pass. Unlike the library, nothing here reserves room for
 * or draws the legend, and a renderer given through setRenderer is never used by these charts.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected XAxis mXAxis;
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;
    private boolean mPinchZoomEnabled;
    private boolean mDoubleTapToZoomEnabled = true;
    private boolean mDrawGridBackground;
    protected final Paint mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mGridBackgroundPaint = new Paint();

    {
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
    }

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // Runs from Chart's constructor, before this class's field initializers.
    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis();
        mAxisRight = new YAxis();
        mXAxis = new XAxis();
        mChartTouchListener = new BarLineChartTouchListener(this);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    /** Pinch and double-tap zoom: kept as settings only, this stand-in zooms through zoom() alone. */
    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return mDoubleTapToZoomEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    /** Undoes all zoom and pan. */
    public void fitScreen() {
        mViewPortHandler.fitScreen();
        invalidate();
    }

    /** Multiplies the horizontal zoom by scaleX (never below 1) around pixel x; y is not zoomed. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        // The arguments scaleY and y are ignored, while the library's zoom scales both directions.
        mViewPortHandler.zoomX(scaleX, x);
        invalidate();
    }

    /** Pans so that xValue sits at the left edge of the content. */
    public void moveViewToX(float xValue) {
        mViewPortHandler.setTransX(-(xValue - mXAxis.mAxisMinimum) / mXAxis.getAxisRange()
                * mViewPortHandler.contentWidth() * mViewPortHandler.getScaleX());
        invalidate();
    }

    public void translateByPixels(float dx) {
        mViewPortHandler.setTransX(mViewPortHandler.getTransX() + dx);
        invalidate();
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData != null) {
            calcMinMax();
        }
        super.notifyDataSetChanged();
    }

    protected void calcMinMax() {
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
    }

    public float getPixelForX(float x) {
        return mViewPortHandler.contentLeft() + mViewPortHandler.getTransX()
                + (x - mXAxis.mAxisMinimum) / mXAxis.getAxisRange()
                * mViewPortHandler.contentWidth() * mViewPortHandler.getScaleX();
    }

    /** y is scaled by the animation's y phase. */
    public float getPixelForY(float y) {
        float phased = mAxisLeft.mAxisMinimum + (y - mAxisLeft.mAxisMinimum) * mAnimator.getPhaseY();
        return mViewPortHandler.contentBottom() - (phased - mAxisLeft.mAxisMinimum)
                / mAxisLeft.getAxisRange() * mViewPortHandler.contentHeight();
    }

    /** The value nearest to the touched point, or null when there is none. */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) {
            return null;
        }
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                // Only the horizontal pixel distance counts, and there is no distance limit. Any
                // tap on a chart with entries selects the entry nearest in x, and the first data
                // set wins ties. The library also weighs the vertical distance and gives null
                // beyond its maximum highlight distance.
                float distance = Math.abs(getPixelForX(e.getX()) - x);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), i);
                }
            }
        }
        return best;
    }

    @Override
    protected void calculateOffsets() {
        mAxisPaint.setTextSize(Utils.convertDpToPixel(mAxisLeft.getTextSize()));
        float labelWidth = mAxisPaint.measureText(mAxisLeft.getValueFormatter()
                .getAxisLabel(mAxisLeft.mAxisMaximum, mAxisLeft)) + Utils.convertDpToPixel(mAxisLeft.getXOffset());
        float labelHeight = Utils.convertDpToPixel(mXAxis.getTextSize() + mXAxis.getYOffset()) * 1.5f;
        boolean xBottom = mXAxis.isEnabled() && mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        boolean xTop = mXAxis.isEnabled() && mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        // Nothing is reserved for the legend or for the library's minimum offset, so the content
        // reaches the axis labels plus the extra offsets.
        mViewPortHandler.restrainViewPort(
                Utils.convertDpToPixel(mExtraLeftOffset) + (mAxisLeft.isEnabled() ? labelWidth : 0f),
                Utils.convertDpToPixel(mExtraTopOffset) + (xTop ? labelHeight : 0f),
                Utils.convertDpToPixel(mExtraRightOffset) + (mAxisRight.isEnabled() ? labelWidth : 0f),
                Utils.convertDpToPixel(mExtraBottomOffset) + (xBottom ? labelHeight : 0f));
    }

    @Override
    protected void drawChart(Canvas canvas) {
        if (mDrawGridBackground) {
            canvas.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        }
        drawYAxis(canvas, mAxisLeft, true);
        drawYAxis(canvas, mAxisRight, false);
        drawXAxis(canvas);
        int saveId = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        drawData(canvas);
        canvas.restoreToCount(saveId);
        drawMarkers(canvas);
    }

    private void prepareLinePaint(int color, AxisBase axis, boolean grid) {
        mAxisPaint.setStyle(Paint.Style.STROKE);
        mAxisPaint.setColor(color);
        mAxisPaint.setStrokeWidth(1f);
        mAxisPaint.setPathEffect(grid ? axis.getGridDashPathEffect() : null);
    }

    private void prepareTextPaint(AxisBase axis, Paint.Align align) {
        mAxisPaint.setStyle(Paint.Style.FILL);
        mAxisPaint.setPathEffect(null);
        mAxisPaint.setColor(axis.getTextColor());
        mAxisPaint.setTextSize(Utils.convertDpToPixel(axis.getTextSize()));
        mAxisPaint.setTextAlign(align);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        float lineX = left ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
        int count = axis.getLabelCount();
        for (int i = 0; i < count; i++) {
            // Labels split the exact axis range evenly into labelCount - 1 steps, with no rounding
            // to the round intervals the library picks. For example, 0 to 50 with 6 labels gives
            // 0, 10, 20, 30, 40, 50.
            float value = axis.mAxisMinimum + axis.getAxisRange() * i / (count - 1);
            float y = mViewPortHandler.contentBottom() - mViewPortHandler.contentHeight() * i / (count - 1);
            if (axis.isDrawGridLinesEnabled()) {
                prepareLinePaint(axis.getGridColor(), axis, true);
                canvas.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mAxisPaint);
            }
            prepareTextPaint(axis, left ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float gap = Utils.convertDpToPixel(axis.getXOffset());
            canvas.drawText(axis.getValueFormatter().getAxisLabel(value, axis),
                    left ? lineX - gap : lineX + gap, y + mAxisPaint.getTextSize() / 3f, mAxisPaint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            prepareLinePaint(axis.getAxisLineColor(), axis, false);
            canvas.drawLine(lineX, mViewPortHandler.contentTop(), lineX, mViewPortHandler.contentBottom(), mAxisPaint);
        }
    }

    /** Labels at multiples of the granularity, spaced so about labelCount fit on one screen. */
    private void drawXAxis(Canvas canvas) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float lineY = bottom ? mViewPortHandler.contentBottom() : mViewPortHandler.contentTop();
        float granularity = mXAxis.getGranularity() > 0 ? mXAxis.getGranularity() : 1f;
        float visibleRange = mXAxis.getAxisRange() / mViewPortHandler.getScaleX();
        float step = Math.max(granularity,
                (float) Math.ceil(visibleRange / mXAxis.getLabelCount() / granularity) * granularity);
        for (float value = (float) Math.ceil(mXAxis.mAxisMinimum / step) * step;
             value <= mXAxis.mAxisMaximum; value += step) {
            float x = getPixelForX(value);
            if (x < mViewPortHandler.contentLeft() - 1f || x > mViewPortHandler.contentRight() + 1f) {
                continue;
            }
            if (mXAxis.isDrawGridLinesEnabled()) {
                prepareLinePaint(mXAxis.getGridColor(), mXAxis, true);
                canvas.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mAxisPaint);
            }
            prepareTextPaint(mXAxis, Paint.Align.CENTER);
            float gap = Utils.convertDpToPixel(mXAxis.getYOffset());
            canvas.drawText(mXAxis.getValueFormatter().getAxisLabel(value, mXAxis), x,
                    bottom ? lineY + gap + mAxisPaint.getTextSize() : lineY - gap, mAxisPaint);
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            prepareLinePaint(mXAxis.getAxisLineColor(), mXAxis, false);
            canvas.drawLine(mViewPortHandler.contentLeft(), lineY, mViewPortHandler.contentRight(), lineY, mAxisPaint);
        }
    }

    private void drawMarkers(Canvas canvas) {
        if (mMarker == null || mIndicesToHighlight == null) {
            return;
        }
        for (Highlight h : mIndicesToHighlight) {
            Entry e = getEntryForHighlight(h);
            if (e == null) {
                continue;
            }
            float x = getPixelForX(e.getX());
            if (x < mViewPortHandler.contentLeft() || x > mViewPortHandler.contentRight()) {
                continue;
            }
            mMarker.refreshContent(e, h);
            mMarker.draw(canvas, x, getPixelForY(e.getY()));
        }
    }

    /** Draws the data sets inside the content area. */
    protected abstract void drawData(Canvas canvas);
}
