/* Stand-in for AndroidVideoCache (not served by any registry): the app only names the type (a player's getProxy override returns null); no caching proxy runs here. */
package com.danikula.videocache;

public class HttpProxyCacheServer {
    /** Without a proxy the original url is played. */
    public String getProxyUrl(String url) {
        return url;
    }
}
