/*
 * Failure callbacks, with or without a numeric code, taking the error payload as an Object.
 */
package cn.js.hqyl.view.home.listeners;

public interface ErrorLisenter {

    void onFail(Object o);

    void onFail(int code, Object o);

}
