/* Stand-in for VasSonic 3.1.0 (com.tencent.sonic.sdk, not served by any registry): engine settings (the defaults). */
package com.tencent.sonic.sdk;

public class SonicConfig {
    private SonicConfig() { }

    public static class Builder {
        public SonicConfig build() {
            return new SonicConfig();
        }
    }
}
