/* Stand-in for CheckVersionLib 2.x (com.allenliu.versionchecklib, not served by any registry): request headers. */
package com.allenliu.versionchecklib.core.http;

import java.util.TreeMap;

public class HttpHeaders extends TreeMap<String, Object> {
}
