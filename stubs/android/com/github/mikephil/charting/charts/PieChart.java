// Stand-in for MPAndroidChart 3.1 (not served): a pie chart view; keeps its settings and draws through its PieChartRenderer.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.renderer.PieChartRenderer;

/**
 * Keeps the pie's settings and hands drawing to the PieChartRenderer created in init. No touch
 * listener is set, so taps neither select slices nor rotate the pie, unlike the library.
 */
public class PieChart extends Chart<PieData> {

    private boolean mDrawEntryLabels = true;
    private boolean mDrawCenterText = true;
    private float mCenterTextSize = 12f;
    private CharSequence mCenterText = "";
    private boolean mUsePercentValues;
    private boolean mDrawHole = true;
    private float mHoleRadiusPercent = 50f;
    private int mHoleColor = Color.WHITE;
    private float mTransparentCircleRadiusPercent = 55f;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    private boolean mRotationEnabled = true;
    private float mRotationAngle = 270f;
    private float mMinAngleForSlices;
    private int mEntryLabelColor = Color.WHITE;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mRenderer = new PieChartRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        if (mRenderer != null) {
            mRenderer.drawData(canvas);
        }
    }

    public boolean isDrawEntryLabelsEnabled() {
        return mDrawEntryLabels;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public boolean isDrawCenterTextEnabled() {
        return mDrawCenterText;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    /** In dp. */
    public float getCenterTextSize() {
        return mCenterTextSize;
    }

    public void setCenterTextSize(float size) {
        mCenterTextSize = size;
    }

    public CharSequence getCenterText() {
        return mCenterText;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
        invalidate();
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    /** Values are shown as percent of the total instead of as they are. */
    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return mDrawHole;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    /** In percent of the pie's radius. */
    public float getHoleRadius() {
        return mHoleRadiusPercent;
    }

    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public int getHoleColor() {
        return mHoleColor;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public float getTransparentCircleRadius() {
        return mTransparentCircleRadiusPercent;
    }

    /** The circle around the hole, in its colour with the given alpha. */
    public int getTransparentCircleColor() {
        return (mTransparentCircleColor & 0x00ffffff) | (mTransparentCircleAlpha << 24);
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = Math.max(0, Math.min(255, alpha));
    }

    /** Kept as a setting: this stand-in does not rotate the pie by touch. */
    public boolean isRotationEnabled() {
        return mRotationEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    /** Where the first slice starts, in degrees clockwise from the right. */
    public float getRotationAngle() {
        return mRotationAngle;
    }

    public void setRotationAngle(float angle) {
        // A negative angle stays negative here, for example -90 stays -90, where the library
        // normalizes it into 0 to 360 and gives 270.
        mRotationAngle = angle % 360f;
        invalidate();
    }

    public float getMinAngleForSlices() {
        return mMinAngleForSlices;
    }

    /** Small slices are widened to this angle, taken from the larger ones. */
    public void setMinAngleForSlices(float minAngle) {
        mMinAngleForSlices = Math.max(0f, Math.min(180f, minAngle));
    }

    public int getEntryLabelColor() {
        return mEntryLabelColor;
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelColor = color;
    }
}
