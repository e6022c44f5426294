/* Stand-in for CheckVersionLib 2.x (com.allenliu.versionchecklib, not served by any registry): answer of the version request; a non-null UIData means an update is offered. */
package com.allenliu.versionchecklib.v2.callback;

import com.allenliu.versionchecklib.v2.builder.UIData;

public interface RequestVersionListener {
    UIData onRequestVersionSuccess(String result);

    void onRequestVersionFailure(String message);
}
