/* Stand-in for CheckVersionLib 2.x (com.allenliu.versionchecklib, not served by any registry): how the version request is sent. */
package com.allenliu.versionchecklib.core.http;

public enum HttpRequestMethod {
    GET, POST, POSTJSON
}
