/*
 * Keeps a fling of the app bar from swallowing touches, and stops a nested fling once the bar can
 * move no further. The constructor that takes attributes builds an OverScroller and, by
 * reflection, stores it in the private "scroller" field of an ancestor behavior class. When that
 * lookup succeeds, mScroller and the ancestor's fling scroller are one object, so a finger-down
 * can abort the fling before the normal intercept logic runs. Both nested-scroll callbacks run the
 * parent first, then check non-touch scrolls against the bar's current offset.
 */
package cn.js.hqyl.view.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {
    private OverScroller mScroller;

    /**
     * This constructor never calls bindScrollerValue, so mScroller stays null and the touch-down
     * abort below is skipped.
     */
    public FixAppBarLayoutBehavior() {}

    public FixAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);

        bindScrollerValue(context);
    }

    /**
     * 反射部分，解决滑动过程中触摸无效的问题
     */
    private void bindScrollerValue(Context context) {
        // Keeps a repeat call from replacing the scroller already stored in the ancestor's field.
        if (mScroller != null) {
            return;
        }

        mScroller = new OverScroller(context);

        try {
            // The field is looked up three classes above the runtime class. A subclass of this
            // behavior would shift that by one level. If the lookup fails, the error is only
            // logged.
            Field f = getClass().getSuperclass()
                                .getSuperclass().getSuperclass()
                                .getDeclaredField("scroller");
            f.setAccessible(true);

            // From here on, abortAnimation on mScroller stops the fling that the ancestor behavior
            // runs.
            f.set(this, mScroller);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN && mScroller != null) {
            // Stops a running fling at finger-down so the new touch is handled at once instead of
            // after the fling ends.
            mScroller.abortAnimation();
        }

        return super.onInterceptTouchEvent(parent, child, ev);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);

        // Passes only the part of the scroll that the target did not consume.
        stopNestedScrollIfNeeded(dyUnconsumed, child, target, type);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);

        stopNestedScrollIfNeeded(dy, child, target, type);
    }

    /**
     * 解决嵌套滚动冲突
     * 判断子View在嵌套向上滚动的时候是否出现结束后还有剩余的参与滚动的值
     * 有的话需要把参与滚动的相关参数清空
     */
    private void stopNestedScrollIfNeeded(int dy, AppBarLayout abl, View target, int type) {
        // Only non-touch (fling) scrolls are checked; finger drags pass through unchanged.
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            int currentOffset = getTopAndBottomOffset();

            //dy < 0  手指向下滚动
            //dy > 0   手指向上滚动
            //滚过了头，回退手指的操作
            if (dy < 0 && currentOffset == 0 || dy > 0 && currentOffset == -abl.getTotalScrollRange()) {
                ViewCompat.stopNestedScroll(target, type);
            }
        }
    }
}
