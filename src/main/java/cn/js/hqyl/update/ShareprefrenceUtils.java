/*
 * Reads and writes string and boolean values in a private SharedPreferences file named on each
 * call. Missing keys read as an empty string or false. Writes use apply, so they are committed
 * asynchronously.
 */
package cn.js.hqyl.update;

import android.content.Context;

import cn.js.hqyl.MyApp;

/**
 * Values kept in the SharedPreferences file named by the caller.
 */
public class ShareprefrenceUtils {

    public static void save(Context context, String file, String key, String value) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String get(Context context, String file, String key) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, "");
    }

    /**
     * Unlike the other methods, this one takes no context and uses MyApp.instance, so that
     * instance must already be set.
     */
    public static void saveBoolean(String file, String key, boolean value) {
        MyApp.instance.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String file, String key) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getBoolean(key, false);
    }
}
