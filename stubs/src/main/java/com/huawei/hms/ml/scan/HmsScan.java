/* Stand-in for HMS Scan Kit (Huawei repository, not served): only the members this app calls; codes are decoded with the served com.google.zxing:core. */
package com.huawei.hms.ml.scan;

/** One decoded code. */
public class HmsScan {
    private final String originalValue;

    public HmsScan(String originalValue) {
        this.originalValue = originalValue;
    }

    public String getOriginalValue() {
        return originalValue;
    }
}
