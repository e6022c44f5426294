/* Stand-in for VasSonic 3.1.0 (com.tencent.sonic.sdk, not served by any registry): the engine singleton that opens sessions. */
package com.tencent.sonic.sdk;

public class SonicEngine {
    private static SonicEngine sInstance;
    private final SonicRuntime runtime;
    private final SonicConfig config;

    private SonicEngine(SonicRuntime runtime, SonicConfig config) {
        this.runtime = runtime;
        this.config = config;
    }

    public static synchronized SonicEngine createInstance(SonicRuntime runtime, SonicConfig config) {
        if (sInstance == null) sInstance = new SonicEngine(runtime, config);
        return sInstance;
    }

    public static synchronized boolean isGetInstanceAllowed() {
        return sInstance != null;
    }

    public static synchronized SonicEngine getInstance() {
        if (sInstance == null) throw new IllegalStateException("SonicEngine::createInstance() needs to be called before SonicEngine::getInstance()!");
        return sInstance;
    }

    /** A session for the url, or null when the url is empty. */
    public SonicSession createSession(String url, SonicSessionConfig sessionConfig) {
        return url == null || url.isEmpty() ? null : new SonicSession(url, sessionConfig);
    }
}
