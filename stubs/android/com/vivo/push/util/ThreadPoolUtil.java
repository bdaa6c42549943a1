// Stand-in for the vivo push SDK (not served): one background thread for the SDK's tasks.
package com.vivo.push.util;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPoolUtil {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "push-worker");
        thread.setDaemon(true);
        return thread;
    });

    private ThreadPoolUtil() {
    }

    public static Executor getExecutor() {
        return EXECUTOR;
    }
}
