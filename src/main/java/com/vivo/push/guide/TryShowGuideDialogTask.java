/*
 * Runnable that blocks its own thread for delayMillis and then runs a ShowGuideDialogTask, built
 * from the same manager, activity and listener, directly on that thread.
 */
package com.vivo.push.guide;

import android.app.Activity;
import android.os.SystemClock;

import com.vivo.push.IPushActionListener;

/* Waits delayMillis on the pool thread, then shows the guide dialog as ShowGuideDialogTask does. */
final class TryShowGuideDialogTask implements Runnable {
    private final NotifyGuideDialogManager manager;
    private final Activity activity;
    private final IPushActionListener listener;
    private final long delayMillis;

    TryShowGuideDialogTask(NotifyGuideDialogManager manager, Activity activity,
                           IPushActionListener listener, long delayMillis) {
        this.manager = manager;
        this.activity = activity;
        this.listener = listener;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        // A zero or negative delay skips the sleep. SystemClock.sleep blocks the calling thread
        // and ignores interrupts.
        if (delayMillis > 0) {
            SystemClock.sleep(delayMillis);
        }
        // run is called directly rather than posted, so the activity check happens here too. The
        // dialog itself still moves to the UI thread.
        new ShowGuideDialogTask(manager, activity, listener).run();
    }
}
