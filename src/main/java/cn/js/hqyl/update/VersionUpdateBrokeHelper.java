package cn.js.hqyl.update;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Where the installation package of a version is downloaded: the finished package, and the part
 * of an interrupted download that is kept for resuming it.
 */
public class VersionUpdateBrokeHelper {
    private final File dir;

    /** The folder is looked up on each call: external storage may come and go. */
    public static VersionUpdateBrokeHelper getInstance(Context context) {
        return new VersionUpdateBrokeHelper(context.getApplicationContext());
    }

    private VersionUpdateBrokeHelper(Context context) {
        File external = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        dir = external != null ? external : new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        dir.mkdirs();
    }

    public File getApkFile(String version) {
        return new File(dir, "hqyl_" + version + ".apk");
    }

    public File getTempFile(String version) {
        return new File(dir, "hqyl_" + version + ".apk.tmp");
    }

    /** 删除该版本已下载完的安装包；未下载完的部分留作断点续传 */
    public void deleteApk(String version) {
        File apk = getApkFile(version);
        if (apk.exists()) apk.delete();
    }
}
