/*
 * Checks whether the topmost activity tracked by ActivityUtils has exactly the given fully
 * qualified class name.
 */
package cn.js.hqyl.update;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;

public class TopActivityUtils {

    /** 前台最上层的Activity是否为className */
    public static boolean isTopActivy(Context context, String className) {
        Activity top = ActivityUtils.getTopActivity();
        // The context argument is not used.
        return top != null && top.getClass().getName().equals(className);
    }
}
