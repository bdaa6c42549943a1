// Stand-in for the vivo push SDK (not served): debug logging to android.util.Log.
package com.vivo.push.util;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
