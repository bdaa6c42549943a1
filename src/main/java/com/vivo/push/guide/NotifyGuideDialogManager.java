/*
 * Manages requests to show a notification guide dialog through a lazily created singleton.
 * showGuideDialog hands each request to a task on a shared executor. tryShowGuideDialog first asks
 * the push client controller whether enough time has passed since lastShowTime, then records the
 * new time and queues a task with delayMillis, or reports 1002 to the listener. checkActivity
 * screens an activity before showing.
 */
package com.vivo.push.guide;

import android.app.Activity;
import android.os.SystemClock;

import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClientController;
import com.vivo.push.restructure.PushRuntime;
import com.vivo.push.util.LogUtil;
import com.vivo.push.util.ThreadPoolUtil;

public final class NotifyGuideDialogManager {
    /**
     * Elapsed-realtime stamp of the last accepted tryShowGuideDialog call; zero until one is
     * accepted.
     */
    private long lastShowTime;

    /**
     * The instance is built when getInstance first loads this holder class.
     */
    private static final class SingletonHolder {
        private static final NotifyGuideDialogManager INSTANCE = new NotifyGuideDialogManager((byte) 0);
    }

    private NotifyGuideDialogManager() {
        this.lastShowTime = 0;
    }

    NotifyGuideDialogManager(byte b) {
        this();
    }

    /* Returns 0 when the guide dialog may be shown on the activity, otherwise an error code. */
    static int checkActivity(Activity activity) {
        // Null, finishing, windowless or non-VISIBLE activities give 8105 before the feature and
        // block checks run.
        if (activity != null && !activity.isFinishing() && activity.getWindow() != null
                && activity.getWindow().getDecorView() != null
                && activity.getWindow().getDecorView().getVisibility() == 0) {
            if (!PushRuntime.getInstance().getFeatureConfig().isEnabled(16384)) {
                return 8106;
            }
            if (PushRuntime.getInstance().getActivityChecker().isBlocked(activity)) {
                return 8107;
            }
            return 0;
        }
        return 8105;
    }

    public static NotifyGuideDialogManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public final void showGuideDialog(Activity activity, IPushActionListener iPushActionListener) {
        // Results travel only through the listener, so without one the request is dropped.
        if (iPushActionListener == null) {
            return;
        }
        ThreadPoolUtil.getExecutor().execute(new ShowGuideDialogTask(this, activity, iPushActionListener));
    }

    public final void tryShowGuideDialog(Activity activity, IPushActionListener iPushActionListener, long delayMillis) {
        if (iPushActionListener == null) {
            return;
        }
        if (PushClientController.getInstance().isCallIntervalAllowed(this.lastShowTime)) {
            // The time is stamped before the task runs, so a repeat call inside the interval is
            // refused even if this attempt later fails.
            this.lastShowTime = SystemClock.elapsedRealtime();
            ThreadPoolUtil.getExecutor().execute(new TryShowGuideDialogTask(this, activity, iPushActionListener, delayMillis));
            return;
        }
        LogUtil.debug("NotifyGuideDialogManage", "tryShowGuideDialog: isCallingTooQuick, return");
        // Refused calls report synchronously on the caller's thread.
        iPushActionListener.onStateChanged(1002);
    }
}
