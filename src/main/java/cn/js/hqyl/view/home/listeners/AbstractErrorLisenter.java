/*
 * Default failure handling that shows the error object as a short toast; every overload ignores
 * the code, and the three-argument form also ignores the raw JSON.
 */
package cn.js.hqyl.view.home.listeners;

import com.blankj.utilcode.util.ToastUtils;

public abstract class AbstractErrorLisenter implements ErrorLisenter {
    @Override
    public void onFail(Object o) {
        // String.valueOf turns a null argument into the text "null", which is what the toast then
        // shows.
        ToastUtils.showShort(String.valueOf(o));
    }

    @Override
    public void onFail(int code, Object o) {
        ToastUtils.showShort(String.valueOf(o));
    }

    public void onFail(int code, Object body, String responseJson) {
        ToastUtils.showShort(String.valueOf(body));
    }
}
