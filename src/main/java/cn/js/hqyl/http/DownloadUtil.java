/*
 * Runs one asynchronous download per call on the shared HttpManager client. It writes to a
 * per-version temp file and renames that file to the per-version apk file once the body is
 * complete. The resume offset is the temp file's length at call time. Callbacks are posted to the
 * activity's UI thread as start, then progress, then success, or as failure at any point.
 */
package cn.js.hqyl.http;

import android.app.Activity;

import cn.js.hqyl.update.VersionUpdateBrokeHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the installation package with resume: the part already on disk is asked for no
 * more (Range), and the rest is appended. The listener is called on the main thread.
 */
public class DownloadUtil {
    private static DownloadUtil downloadUtil;

    /**
     * Synchronized, so concurrent first calls share one instance.
     */
    public static synchronized DownloadUtil get() {
        if (downloadUtil == null) downloadUtil = new DownloadUtil();
        return downloadUtil;
    }

    public Call downloadWithBroke(final Activity activity, String url, String version,
                                  final OnDownloadWithBrokeListener listener) {
        VersionUpdateBrokeHelper helper = VersionUpdateBrokeHelper.getInstance(activity);
        final File temp = helper.getTempFile(version);
        final File apk = helper.getApkFile(version);
        // Example: a 3,000,000-byte temp file sends "Range: bytes=3000000-". An absent or empty
        // file sends no Range header and asks for the whole file.
        final long start = temp.exists() ? temp.length() : 0;
        Request.Builder builder = new Request.Builder().url(url);
        if (start > 0) builder.header("Range", "bytes=" + start + "-");
        Call call = HttpManager.getInstance().getClient().newCall(builder.build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                activity.runOnUiThread(listener::onDownloadFailed);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        // 416 means the stored offset does not fit the file. Deleting the temp
                        // file makes the next attempt start from zero.
                        if (response.code() == 416) temp.delete();
                        throw new IOException("HTTP " + response.code());
                    }
                    // 206: the server sends the rest; 200: it sends the whole file again.
                    boolean append = response.code() == 206;
                    long done = append ? start : 0;
                    // Example: start 2 MiB with a 3 MiB body gives total 5 MiB. After 1 MiB is
                    // written, done is 3 MiB, progress is 60 and the format is "3.00M/5.00M". An
                    // unknown length gives total -1 and progress 0.
                    long total = body.contentLength() < 0 ? -1 : done + body.contentLength();
                    activity.runOnUiThread(listener::onDownloadStart);
                    byte[] buffer = new byte[8192];
                    int last = -1;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp, append)) {
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            done += len;
                            final int progress = total > 0 ? (int) (done * 100 / total) : 0;
                            // Posts only when the whole percentage changes, not once per 8 KB
                            // chunk.
                            if (progress != last) {
                                last = progress;
                                final String format = String.format(Locale.US, "%.2fM/%.2fM",
                                        done / 1048576f, Math.max(total, done) / 1048576f);
                                activity.runOnUiThread(() -> listener.onDownloadingFormat(progress, format));
                            }
                        }
                    }
                    if (apk.exists()) apk.delete();
                    // A failed rename is reported as a failure and leaves the temp file in place,
                    // so the next call resumes from it.
                    if (!temp.renameTo(apk)) throw new IOException("rename " + temp);
                    activity.runOnUiThread(() -> listener.onDownloadSuccess(apk.getAbsolutePath()));
                } catch (IOException e) {
                    activity.runOnUiThread(listener::onDownloadFailed);
                }
            }
        });
        // The caller can cancel the returned call. OkHttp then reports it through onFailure, which
        // posts onDownloadFailed.
        return call;
    }

    public interface OnDownloadWithBrokeListener {
        void onDownloadSuccess(String path);

        /** @param format 已下载/总大小, e.g. "1.20M/5.00M" */
        void onDownloadingFormat(int progress, String format);

        /**
         * Posted for a network error, a non-success status, a missing body, an I/O error while
         * writing, or a failed rename.
         */
        void onDownloadFailed();

        /**
         * Posted once per accepted response, before the first bytes are written.
         */
        void onDownloadStart();
    }
}
