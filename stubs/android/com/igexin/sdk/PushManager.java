// Stand-in for the Getui push SDK (not served): keeps the init state and the bound alias, and hands a notification click to the app's GTIntentService.
package com.igexin.sdk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import com.igexin.sdk.message.GTNotificationMessage;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private boolean preInitialized;
    private boolean initialized;
    private String alias;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public boolean preInit(Context context) {
        preInitialized = true;
        return true;
    }

    public void initialize(Context context) {
        initialized = true;
    }

    public boolean isPreInitialized() {
        return preInitialized;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean bindAlias(Context context, String alias) {
        if (alias == null || alias.isEmpty()) {
            return false;
        }
        this.alias = alias;
        return true;
    }

    public boolean unBindAlias(Context context, String alias, boolean isSelf) {
        if (alias == null || !alias.equals(this.alias)) {
            return false;
        }
        this.alias = null;
        return true;
    }

    /** The alias bound now, or null. */
    public String getAlias() {
        return alias;
    }

    /**
     * What the device's push service does when the user taps a notification: the app's
     * GTIntentService (declared in its manifest) gets onNotificationMessageClicked.
     * Returns false when the app declares none.
     */
    public boolean clickNotification(Context context, GTNotificationMessage message) {
        GTIntentService service = findIntentService(context);
        if (service == null) {
            return false;
        }
        service.onNotificationMessageClicked(context, message);
        return true;
    }

    private static GTIntentService findIntentService(Context context) {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES);
            if (info.services == null) {
                return null;
            }
            for (ServiceInfo serviceInfo : info.services) {
                Class<?> type;
                try {
                    type = Class.forName(serviceInfo.name, false, context.getClassLoader());
                } catch (ClassNotFoundException e) {
                    continue;
                }
                if (GTIntentService.class.isAssignableFrom(type)) {
                    GTIntentService service = (GTIntentService) type.getDeclaredConstructor().newInstance();
                    service.attach(context.getApplicationContext());
                    return service;
                }
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            return null;
        }
        return null;
    }
}
