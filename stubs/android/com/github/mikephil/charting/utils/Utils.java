// Stand-in for MPAndroidChart 3.1 (not served): the device helpers the charts use.
package com.github.mikephil.charting.utils;

import android.content.Context;
import android.os.Build;

public final class Utils {

    private static float sDensity = 1f;

    private Utils() {
    }

    /** Called by every chart, so dp sizes follow the screen. */
    public static void init(Context context) {
        sDensity = context.getResources().getDisplayMetrics().density;
    }

    public static float convertDpToPixel(float dp) {
        return dp * sDensity;
    }

    public static int getSDKInt() {
        return Build.VERSION.SDK_INT;
    }
}
