/*
 * Adds an empty onSuccess for string results to the toast-based failure handlers.
 */
package cn.js.hqyl.view.home.listeners;

public abstract class StringResponseListener extends AbstractErrorLisenter {
    /**
     * 返回字符串结果
     * @param s
     */
    public void onSuccess(String s){}
}
