/*
 * Holds one lazily created OkHttpClient with 30-second connect and read timeouts, shared by get
 * and, through getClient, by DownloadUtil.
 */
package cn.js.hqyl.http;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Plain OkHttp requests outside Retrofit (the version file).
 */
public class HttpManager {
    private static volatile HttpManager instance;
    private final OkHttpClient client;

    private HttpManager() {
        client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    public static HttpManager getInstance() {
        // Double-checked locking. The volatile field makes the fully built instance visible to
        // threads that skip the lock.
        if (instance == null) {
            synchronized (HttpManager.class) {
                if (instance == null) instance = new HttpManager();
            }
        }
        return instance;
    }

    public OkHttpClient getClient() {
        return client;
    }

    /** GET url; the caller enqueues or executes the call. */
    public Call get(String url) {
        return client.newCall(new Request.Builder().url(url).build());
    }
}
