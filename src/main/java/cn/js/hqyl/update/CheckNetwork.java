/*
 * Reports whether the active network is connected, and offers a variant that shows a toast when it
 * is not.
 */
package cn.js.hqyl.update;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.blankj.utilcode.util.ToastUtils;

public class CheckNetwork {

    /** 当前是否有可用网络 */
    public static boolean isNetworkAvailable(Context context) {
        // A null context or a missing ConnectivityManager counts as no network.
        if (context == null) return false;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) return false;
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network also yields false.
        return info != null && info.isConnected();
    }

    /** 检查网络状态，无网络时提示 */
    public static boolean checkNetworkState(Context context) {
        boolean available = isNetworkAvailable(context);
        if (!available) ToastUtils.showShort("网络不可用，请检查网络设置");
        return available;
    }
}
