// Stand-in for the vivo push SDK (not served): allows a call once a minimum interval has passed since the last one.
package com.vivo.push;

import android.os.SystemClock;

public class PushClientController {
    private static final long MIN_CALL_INTERVAL_MS = 2000;
    private static final PushClientController INSTANCE = new PushClientController();

    public static PushClientController getInstance() {
        return INSTANCE;
    }

    /** lastCallTime is an elapsedRealtime value, 0 when there was no call yet. */
    public boolean isCallIntervalAllowed(long lastCallTime) {
        return lastCallTime == 0 || SystemClock.elapsedRealtime() - lastCallTime >= MIN_CALL_INTERVAL_MS;
    }
}
