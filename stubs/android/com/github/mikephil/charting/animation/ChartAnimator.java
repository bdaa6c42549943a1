// Stand-in for MPAndroidChart 3.1 (not served): animates the drawn share of a chart's data from 0 to 1.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

public class ChartAnimator {

    private final ValueAnimator.AnimatorUpdateListener mListener;
    private float mPhaseX = 1f;
    private float mPhaseY = 1f;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        mListener = listener;
    }

    /** A duration of 0 or less shows everything at once. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        mPhaseX = start(durationMillisX, true);
        mPhaseY = start(durationMillisY, false);
    }

    private float start(int duration, boolean x) {
        if (duration <= 0) {
            return 1f;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            if (x) {
                mPhaseX = (float) animation.getAnimatedValue();
            } else {
                mPhaseY = (float) animation.getAnimatedValue();
            }
            // Both animators call the listener here, while the library attaches it only to the
            // longer-running one.
            if (mListener != null) {
                mListener.onAnimationUpdate(animation);
            }
        });
        animator.start();
        return 0f;
    }

    public float getPhaseX() {
        return mPhaseX;
    }

    public float getPhaseY() {
        return mPhaseY;
    }
}
