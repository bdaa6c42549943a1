/*
 * Reports whether a request tied to a Context may go ahead. It returns false only when the Context
 * is an Activity, or a ContextWrapper whose direct base context is an Activity, that is finishing,
 * is destroyed or is null. Any other Context returns true.
 */
package cn.js.hqyl.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ImageLoaderUtils {

    //判断Activity是否Destroy
    public static boolean assertValidRequest(Context context) {
        if (context instanceof Activity) {
            return !isDestroy((Activity) context);
        } else if (context instanceof ContextWrapper) {
            ContextWrapper contextWrapper = (ContextWrapper) context;
            // Only one level of wrapping is unwrapped; a deeper wrapped Activity is not found, and
            // the method returns true.
            if (contextWrapper.getBaseContext() instanceof Activity) {
                Activity activity = (Activity) contextWrapper.getBaseContext();
                return !isDestroy(activity);
            }
        }
        return true;
    }



    private static boolean isDestroy(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
