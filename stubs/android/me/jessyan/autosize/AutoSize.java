// Stand-in for AndroidAutoSize (not served): no screen adaptation; records that it was initialised.
package me.jessyan.autosize;

import android.app.Application;

public final class AutoSize {
    private static boolean initialized;

    private AutoSize() {
    }

    public static void checkAndInit(Application application) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
