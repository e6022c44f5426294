/* Stand-in for CheckVersionLib 2.x (com.allenliu.versionchecklib, not served by any registry): request parameters. */
package com.allenliu.versionchecklib.core.http;

import java.util.TreeMap;

public class HttpParams extends TreeMap<String, Object> {
}
