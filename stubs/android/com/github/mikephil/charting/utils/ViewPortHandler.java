// Stand-in for MPAndroidChart 3.1 (not served): the chart's content area and its horizontal zoom and pan.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {

    private final RectF mContentRect = new RectF();
    private float mChartWidth;
    private float mChartHeight;
    private float mScaleX = 1f;
    private float mTransX;

    public void setChartDimens(float width, float height) {
        mChartWidth = width;
        mChartHeight = height;
    }

    /** Sets the content area from the space kept free on each side. */
    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        mContentRect.set(offsetLeft, offsetTop, Math.max(offsetLeft, mChartWidth - offsetRight),
                Math.max(offsetTop, mChartHeight - offsetBottom));
        setTransX(mTransX);
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public float contentLeft() {
        return mContentRect.left;
    }

    public float contentRight() {
        return mContentRect.right;
    }

    public float contentTop() {
        return mContentRect.top;
    }

    public float contentBottom() {
        return mContentRect.bottom;
    }

    public float contentWidth() {
        return mContentRect.width();
    }

    public float contentHeight() {
        return mContentRect.height();
    }

    public float getChartWidth() {
        return mChartWidth;
    }

    public float getChartHeight() {
        return mChartHeight;
    }

    public float getScaleX() {
        return mScaleX;
    }

    /** How far the content is panned left, in pixels (0 or less). */
    public float getTransX() {
        return mTransX;
    }

    /** Multiplies the horizontal scale (never below 1), keeping the pixel x in place. */
    public void zoomX(float factor, float x) {
        float scale = Math.max(1f, mScaleX * factor);
        float pivot = x - mContentRect.left;
        float trans = pivot - (pivot - mTransX) * (scale / mScaleX);
        mScaleX = scale;
        setTransX(trans);
    }

    public void setTransX(float transX) {
        float minTrans = -mContentRect.width() * (mScaleX - 1f);
        mTransX = Math.max(minTrans, Math.min(0f, transX));
    }

    public void fitScreen() {
        mScaleX = 1f;
        mTransX = 0f;
    }
}
