/* Stand-in for HMS Scan Kit (Huawei repository, not served): only the members this app calls; codes are decoded with the served com.google.zxing:core. */
package com.huawei.hms.hmsscankit;

public interface OnLightVisibleCallBack {
    void onVisibleChanged(boolean visible);
}
