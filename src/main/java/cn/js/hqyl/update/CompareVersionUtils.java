package cn.js.hqyl.update;

public class CompareVersionUtils {

    /**
     * @return true 远程版本高于本地版本 (e.g. "1.2.10" against "1.2.9"); a missing part counts as 0.
     * @throws NumberFormatException for a part that is not a number
     */
    public static boolean isUpdate(String remoteVersion, String localVersion) {
        String[] remote = remoteVersion.trim().split("\\.");
        String[] local = localVersion.trim().split("\\.");
        for (int i = 0; i < Math.max(remote.length, local.length); i++) {
            int r = i < remote.length ? part(remote[i]) : 0;
            int l = i < local.length ? part(local[i]) : 0;
            if (r != l) return r > l;
        }
        return false;
    }

    private static int part(String s) {
        return s.isEmpty() ? 0 : Integer.parseInt(s);
    }
}
