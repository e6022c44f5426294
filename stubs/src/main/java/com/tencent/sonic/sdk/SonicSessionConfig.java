/* Stand-in for VasSonic 3.1.0 (com.tencent.sonic.sdk, not served by any registry): session settings. */
package com.tencent.sonic.sdk;

public class SonicSessionConfig {
    boolean supportLocalServer;

    private SonicSessionConfig() { }

    public static class Builder {
        private final SonicSessionConfig config = new SonicSessionConfig();

        public Builder setSupportLocalServer(boolean supportLocalServer) {
            config.supportLocalServer = supportLocalServer;
            return this;
        }

        public SonicSessionConfig build() {
            return config;
        }
    }
}
