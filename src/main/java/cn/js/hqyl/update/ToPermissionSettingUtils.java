package cn.js.hqyl.update;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the app's settings page, where the user grants a refused permission.
 */
public class ToPermissionSettingUtils {
    private final Activity activity;

    public ToPermissionSettingUtils(Activity activity) {
        this.activity = activity;
    }

    public void toPermissionSetting() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
