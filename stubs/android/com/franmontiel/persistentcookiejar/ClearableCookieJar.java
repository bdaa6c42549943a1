// Stand-in for PersistentCookieJar (not served): a cookie jar that can drop its session cookies or all cookies.
package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

public interface ClearableCookieJar extends CookieJar {

    /** Drops the cookies that live only for this session; stored cookies stay. */
    void clearSession();

    /** Drops every cookie, stored ones included. */
    void clear();
}
