// Stand-in for MPAndroidChart 3.1 (not served): draws a PieChart: slices, hole, centre text, values and entry labels.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws slices, hole, values, entry labels and centre text, and nothing else: unlike the library,
 * a highlighted slice gets no extra drawing. The slice angles, including the minimum-angle
 * widening, are worked out here on every draw, where the library computes them in PieChart.
 */
public class PieChartRenderer extends DataRenderer {

    protected final PieChart mChart;
    private final ValueFormatter mDefaultValueFormatter = new ValueFormatter() { };

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        PieData data = mChart.getData();
        PieDataSet set = data.getDataSet();
        RectF content = mViewPortHandler.getContentRect();
        boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE
                || set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        float radius = Math.min(content.width(), content.height()) / 2f * (outside ? 0.7f : 1f);
        float cx = content.centerX();
        float cy = content.centerY();
        RectF box = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);

        float total = data.getYValueSum();
        float[] angles = sliceAngles(set, total);
        float phase = mAnimator.getPhaseY();
        float gap = (float) Math.toDegrees(Utils.convertDpToPixel(set.getSliceSpace()) / Math.max(radius, 1f));
        float start = mChart.getRotationAngle();
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < angles.length; i++) {
            float sweep = angles[i] * phase;
            mRenderPaint.setColor(set.getColor(i));
            c.drawArc(box, start + gap / 2f, Math.max(0f, sweep - gap), true, mRenderPaint);
            start += sweep;
        }
        drawHole(c, cx, cy, radius);
        drawValues(c, set, angles, total, cx, cy, radius);
        drawCenterText(c, cx, cy);
    }

    /** Each slice's angle; with a minimum angle, small slices are widened at the larger ones' cost. */
    protected float[] sliceAngles(PieDataSet set, float total) {
        int count = set.getEntryCount();
        float[] angles = new float[count];
        float min = mChart.getMinAngleForSlices();
        float deficit = 0f;
        float surplus = 0f;
        for (int i = 0; i < count; i++) {
            angles[i] = total == 0f ? 0f : Math.abs(set.getEntryForIndex(i).getY()) / total * 360f;
            if (angles[i] < min) {
                deficit += min - angles[i];
            } else {
                surplus += angles[i] - min;
            }
        }
        if (min > 0f && min * count <= 360f && deficit > 0f && surplus > 0f) {
            for (int i = 0; i < count; i++) {
                angles[i] = angles[i] < min ? min : angles[i] - (angles[i] - min) / surplus * deficit;
            }
        }
        return angles;
    }

    protected void drawHole(Canvas c, float cx, float cy, float radius) {
        if (!mChart.isDrawHoleEnabled()) {
            return;
        }
        // The transparent circle is painted in its colour as given, with no separate alpha, unlike
        // the library, which applies the chart's transparent-circle alpha.
        mRenderPaint.setColor(mChart.getTransparentCircleColor());
        c.drawCircle(cx, cy, radius * mChart.getTransparentCircleRadius() / 100f, mRenderPaint);
        mRenderPaint.setColor(mChart.getHoleColor());
        c.drawCircle(cx, cy, radius * mChart.getHoleRadius() / 100f, mRenderPaint);
    }

    protected void drawValues(Canvas c, PieDataSet set, float[] angles, float total, float cx, float cy, float radius) {
        ValueFormatter formatter = set.getValueFormatter() != null ? set.getValueFormatter() : mDefaultValueFormatter;
        float textSize = Utils.convertDpToPixel(set.getValueTextSize());
        float start = mChart.getRotationAngle();
        for (int i = 0; i < angles.length; i++) {
            PieEntry entry = set.getEntryForIndex(i);
            double mid = Math.toRadians(start + angles[i] / 2f);
            start += angles[i];
            float cos = (float) Math.cos(mid);
            float sin = (float) Math.sin(mid);
            float x;
            float y;
            if (set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE) {
                float r1 = radius * set.getValueLinePart1OffsetPercentage() / 100f;
                float r2 = radius * (1f + set.getValueLinePart1Length());
                x = cx + r2 * cos + Math.signum(cos) * radius * set.getValueLinePart2Length();
                y = cy + r2 * sin;
                if (set.isDrawValuesEnabled()) {
                    mValuePaint.setColor(set.getValueLineColor());
                    mValuePaint.setStrokeWidth(1f);
                    c.drawLine(cx + r1 * cos, cy + r1 * sin, cx + r2 * cos, y, mValuePaint);
                    c.drawLine(cx + r2 * cos, y, x, y, mValuePaint);
                }
                mValuePaint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
            } else {
                float hole = mChart.isDrawHoleEnabled() ? mChart.getHoleRadius() / 100f : 0f;
                float r = radius * (1f + hole) / 2f;
                x = cx + r * cos;
                y = cy + r * sin;
                mValuePaint.setTextAlign(Paint.Align.CENTER);
            }
            mValuePaint.setTextSize(textSize);
            if (set.isDrawValuesEnabled()) {
                float value = mChart.isUsePercentValuesEnabled() && total != 0f
                        ? entry.getY() / total * 100f : entry.getY();
                mValuePaint.setColor(set.getValueTextColor());
                c.drawText(formatter.getPieLabel(value, entry), x, y, mValuePaint);
            }
            if (mChart.isDrawEntryLabelsEnabled() && entry.getLabel() != null && !entry.getLabel().isEmpty()) {
                // Entry labels reuse the value paint and value text size, where the library has
                // its own entry-label paint and text size.
                mValuePaint.setColor(mChart.getEntryLabelColor());
                c.drawText(entry.getLabel(), x, y + textSize, mValuePaint);
            }
        }
    }

    protected void drawCenterText(Canvas c, float cx, float cy) {
        CharSequence text = mChart.getCenterText();
        if (!mChart.isDrawCenterTextEnabled() || text == null || text.length() == 0) {
            return;
        }
        // The centre text is always black here, whereas the library draws it in the chart's
        // centre-text colour.
        mValuePaint.setColor(0xff000000);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mValuePaint.setTextSize(Utils.convertDpToPixel(mChart.getCenterTextSize()));
        String[] lines = text.toString().split("\n");
        float lineHeight = mValuePaint.getTextSize() * 1.2f;
        float y = cy - lineHeight * (lines.length - 1) / 2f + mValuePaint.getTextSize() / 3f;
        for (String line : lines) {
            c.drawText(line, cx, y, mValuePaint);
            y += lineHeight;
        }
    }
}
