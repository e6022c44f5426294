/* Stand-in for HMS Scan Kit (Huawei repository, not served): only the members this app calls; codes are decoded with the served com.google.zxing:core. */
package com.huawei.hms.ml.scan;

/** Decoding options; photoMode = the input is a still picture. */
public class HmsScanAnalyzerOptions {
    public final boolean photoMode;

    private HmsScanAnalyzerOptions(boolean photoMode) {
        this.photoMode = photoMode;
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
