/*
 * Keeps cookies in memory, keyed by host, so that OkHttp sends each host the cookies it last set.
 */
package cn.js.hqyl.http;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * CookieJar接口，主要有两个方法用于获取和设置cookie
 */
public class CookiesManager implements CookieJar {

    private HttpUrl url;

    private Map<String, List<Cookie>> cookieStore = new ConcurrentHashMap<>();

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        // Each response replaces the host's whole list, so cookies missing from the latest
        // response are dropped. The concurrent map allows calls from several threads.
        cookieStore.put(url.host(), cookies);
        this.url = url;
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> cookies = cookieStore.get(url.host());
        return cookies == null ? new ArrayList<Cookie>() : cookies;
    }

    public void clearCookie() {
        cookieStore.clear();
    }
}
