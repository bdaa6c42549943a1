/*
 * Runnable that first asks NotifyGuideDialogManager.checkActivity whether the activity can show a
 * dialog. Any nonzero result goes straight to the listener and nothing is shown. On 0 it posts to
 * the UI thread an AlertDialog whose positive button opens this app's notification settings page,
 * then reports 0. TryShowGuideDialogTask runs it after an optional delay.
 */
package com.vivo.push.guide;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.provider.Settings;

import com.vivo.push.IPushActionListener;

/* Shows the dialog that leads the user to the app's notification settings; reports 0 once it is
 * shown, or the code of checkActivity when the activity can't show it. */
final class ShowGuideDialogTask implements Runnable {
    private final NotifyGuideDialogManager manager;
    private final Activity activity;
    private final IPushActionListener listener;

    ShowGuideDialogTask(NotifyGuideDialogManager manager, Activity activity, IPushActionListener listener) {
        this.manager = manager;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void run() {
        // The check runs on whatever thread calls run. Only a result of 0 lets the dialog be
        // built.
        int code = NotifyGuideDialogManager.checkActivity(activity);
        if (code != 0) {
            listener.onStateChanged(code);
            return;
        }
        // Building and showing a dialog must happen on the UI thread, and run may be called from
        // another thread, as TryShowGuideDialogTask does after sleeping.
        activity.runOnUiThread(() -> {
            new AlertDialog.Builder(activity)
                    .setTitle("开启通知")
                    .setMessage("打开通知，及时收到消息提醒")
                    .setPositiveButton("去开启", (dialog, which) -> {
                        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                        // EXTRA_APP_PACKAGE opens the settings page of this app rather than the
                        // general notification list.
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
                        activity.startActivity(intent);
                    })
                    .setNegativeButton("取消", null)
                    .show();
            // 0 is reported just after show(), before the user taps either button. The listener
            // therefore learns that the dialog appeared, not which choice was made.
            listener.onStateChanged(0);
        });
    }
}
