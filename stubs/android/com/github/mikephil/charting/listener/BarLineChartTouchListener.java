// Stand-in for MPAndroidChart 3.1 (not served): drag to pan (gliding on after a fling) and tap to select, for line and bar charts.
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.charts.BarLineChartBase;

/**
 * Pans only along x. A horizontal drag past the touch slop moves the chart, and a fling then
 * glides on, slowed by the friction factor on each frame. A tap without a drag highlights the
 * touched value. Unlike the library, this listener ignores a second finger and vertical movement,
 * so there is no pinch zoom, no double-tap zoom and no panning along y.
 */
public class BarLineChartTouchListener extends ChartTouchListener<BarLineChartBase<?>> {

    private final int mTouchSlop;
    private float mDownX, mDownY, mLastX;
    private boolean mDragging;
    private VelocityTracker mVelocityTracker;
    private float mDecelerationVelocity;
    private long mDecelerationLastTime;

    public BarLineChartTouchListener(BarLineChartBase<?> chart) {
        super(chart);
        mTouchSlop = ViewConfiguration.get(chart.getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopDeceleration();
                mDownX = mLastX = event.getX();
                mDownY = event.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && mChart.isDragEnabled()
                        && Math.abs(event.getX() - mDownX) > mTouchSlop
                        && Math.abs(event.getX() - mDownX) > Math.abs(event.getY() - mDownY)) {
                    mDragging = true;
                    if (v.getParent() != null) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (mDragging) {
                    mChart.translateByPixels(event.getX() - mLastX);
                }
                mLastX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    mVelocityTracker.computeCurrentVelocity(1000);
                    startDeceleration(mVelocityTracker.getXVelocity());
                } else if (mChart.isHighlightPerTapEnabled()) {
                    mChart.highlightValue(mChart.getHighlightByTouchPoint(event.getX(), event.getY()), true);
                }
                recycle();
                break;
            case MotionEvent.ACTION_CANCEL:
                recycle();
                break;
            default:
                break;
        }
        return true;
    }

    private void recycle() {
        mDragging = false;
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    private void startDeceleration(float velocityX) {
        mDecelerationVelocity = velocityX;
        mDecelerationLastTime = System.currentTimeMillis();
        mChart.postOnAnimation(this::computeScroll);
    }

    private void computeScroll() {
        if (mDecelerationVelocity == 0f) {
            return;
        }
        long now = System.currentTimeMillis();
        mDecelerationVelocity *= mChart.getDragDecelerationFrictionCoef();
        mChart.translateByPixels(mDecelerationVelocity * (now - mDecelerationLastTime) / 1000f);
        mDecelerationLastTime = now;
        if (Math.abs(mDecelerationVelocity) >= 1f) {
            mChart.postOnAnimation(this::computeScroll);
        } else {
            stopDeceleration();
        }
    }

    /** Stops a glide still running from the last fling. */
    public void stopDeceleration() {
        mDecelerationVelocity = 0f;
    }
}
