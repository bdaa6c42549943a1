// Stand-in for MPAndroidChart 3.1 (not served): a line chart view; draws each data set as a plain line with its fill, circles and values.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

/**
 * Each data set is drawn as one path, revealed entry by entry with the animator's x phase,
 * followed by its fill, circles and values, and a vertical line at each selection. Only
 * HORIZONTAL_BEZIER bends the line, so stepped and cubic modes come out straight here.
 */
public class LineChart extends BarLineChartBase<LineData> implements LineDataProvider {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueFormatter mDefaultValueFormatter = new ValueFormatter() { };

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public LineData getLineData() {
        return mData;
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            ILineDataSet set = mData.getDataSetByIndex(i);
            int shown = (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
            if (shown == 0) {
                continue;
            }
            float[] xs = new float[shown];
            float[] ys = new float[shown];
            Path path = new Path();
            for (int j = 0; j < shown; j++) {
                Entry e = set.getEntryForIndex(j);
                xs[j] = getPixelForX(e.getX());
                ys[j] = getPixelForY(e.getY());
                if (j == 0) {
                    path.moveTo(xs[j], ys[j]);
                } else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    float cx = (xs[j - 1] + xs[j]) / 2f;
                    path.cubicTo(cx, ys[j - 1], cx, ys[j], xs[j], ys[j]);
                } else {
                    path.lineTo(xs[j], ys[j]);
                }
            }
            if (set.isDrawFilledEnabled() && shown > 1) {
                drawFill(canvas, set, path, xs[0], xs[shown - 1]);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setPathEffect(null);
            mPaint.setColor(set.getColor());
            mPaint.setStrokeWidth(Utils.convertDpToPixel(set.getLineWidth()));
            canvas.drawPath(path, mPaint);
            drawCirclesAndValues(canvas, set, xs, ys);
        }
        drawHighlightLines(canvas);
    }

    private void drawFill(Canvas canvas, ILineDataSet set, Path linePath, float firstX, float lastX) {
        float fillValue = set.getFillFormatter() != null
                ? set.getFillFormatter().getFillLinePosition(set, this) : mAxisLeft.mAxisMinimum;
        float fillY = Math.min(getPixelForY(fillValue), mViewPortHandler.contentBottom());
        Path fill = new Path(linePath);
        fill.lineTo(lastX, fillY);
        fill.lineTo(firstX, fillY);
        fill.close();
        Drawable drawable = set.getFillDrawable();
        if (drawable != null) {
            int saveId = canvas.save();
            canvas.clipPath(fill);
            drawable.setBounds((int) firstX, (int) mViewPortHandler.contentTop(), (int) lastX, (int) fillY);
            drawable.draw(canvas);
            canvas.restoreToCount(saveId);
        } else {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getFillColor());
            // The alpha is fixed at 85, the library's default, so a set's own fill alpha is
            // ignored.
            mPaint.setAlpha(85);
            canvas.drawPath(fill, mPaint);
        }
    }

    private void drawCirclesAndValues(Canvas canvas, ILineDataSet set, float[] xs, float[] ys) {
        float radius = Utils.convertDpToPixel(set.getCircleRadius());
        ValueFormatter formatter = set.getValueFormatter() != null ? set.getValueFormatter() : mDefaultValueFormatter;
        for (int j = 0; j < xs.length; j++) {
            mPaint.setStyle(Paint.Style.FILL);
            if (set.isDrawCirclesEnabled()) {
                mPaint.setColor(set.getCircleColor());
                canvas.drawCircle(xs[j], ys[j], radius, mPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    // The hole is always white, while the library uses the set's circle hole
                    // colour, which is white by default.
                    mPaint.setColor(0xffffffff);
                    canvas.drawCircle(xs[j], ys[j], radius / 2f, mPaint);
                }
            }
            if (set.isDrawValuesEnabled()) {
                mPaint.setColor(set.getValueTextColor());
                mPaint.setTextSize(Utils.convertDpToPixel(set.getValueTextSize()));
                mPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(formatter.getPointLabel(set.getEntryForIndex(j)), xs[j],
                        ys[j] - radius - Utils.convertDpToPixel(3f), mPaint);
            }
        }
    }

    /** A vertical line through each selected value. */
    private void drawHighlightLines(Canvas canvas) {
        if (mIndicesToHighlight == null) {
            return;
        }
        for (Highlight h : mIndicesToHighlight) {
            ILineDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
            Entry e = getEntryForHighlight(h);
            if (set == null || e == null) {
                continue;
            }
            float x = getPixelForX(e.getX());
            mPaint.setStyle(Paint.Style.STROKE);
            // Colour and width come from the line rather than from the set's highlight colour and
            // width. The horizontal highlight line the library also draws by default is left out.
            mPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
            mPaint.setColor(set.getColor());
            mPaint.setPathEffect(set.getDashPathEffectHighlight());
            Path line = new Path();
            line.moveTo(x, mViewPortHandler.contentTop());
            line.lineTo(x, mViewPortHandler.contentBottom());
            canvas.drawPath(line, mPaint);
        }
        mPaint.setPathEffect(null);
    }
}
