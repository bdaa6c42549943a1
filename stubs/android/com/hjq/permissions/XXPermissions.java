// Stand-in for XXPermissions (not served): checks runtime permissions and requests the missing ones through the Activity.
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unlike the library, request does not check whether the permissions are declared in the manifest,
 * even in a debug build.
 */
public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor;

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        for (String permission : permissions) {
            if (!this.permissions.contains(permission)) {
                this.permissions.add(permission);
            }
        }
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        IPermissionInterceptor interceptor = this.interceptor != null ? this.interceptor : new IPermissionInterceptor() { };
        Activity activity = findActivity(context);
        List<String> all = Collections.unmodifiableList(new ArrayList<>(permissions));
        for (String permission : all) {
            if (!isGranted(context, permission)) {
                interceptor.launchPermissionRequest(activity, all, callback);
                return;
            }
        }
        interceptor.grantedPermissionRequest(activity, all, all, true, callback);
        interceptor.finishPermissionRequest(activity, all, true, callback);
    }

    static boolean isGranted(Context context, String permission) {
        // Before Android 13 notifications need no runtime permission, only the app's notification switch.
        if (Manifest.permission.POST_NOTIFICATIONS.equals(permission) && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
