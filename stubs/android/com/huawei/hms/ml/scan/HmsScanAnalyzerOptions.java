// Stand-in for Huawei ScanKit (not served): decoding options (photo mode).
package com.huawei.hms.ml.scan;

/**
 * Holds only photo mode; the library's Creator also sets the scan types.
 */
public class HmsScanAnalyzerOptions {
    private final boolean photoMode;

    private HmsScanAnalyzerOptions(boolean photoMode) {
        this.photoMode = photoMode;
    }

    public boolean isPhotoMode() {
        return photoMode;
    }

    public static class Creator {
        private boolean photoMode;

        public Creator setPhotoMode(boolean photoMode) {
            this.photoMode = photoMode;
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions(photoMode);
        }
    }
}
