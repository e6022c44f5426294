/* Stand-in for CheckVersionLib 2.x (com.allenliu.versionchecklib, not served by any registry): entry point. */
package com.allenliu.versionchecklib.v2;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.RequestVersionBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;

public class AllenVersionChecker {
    private static final AllenVersionChecker INSTANCE = new AllenVersionChecker();

    public static AllenVersionChecker getInstance() {
        return INSTANCE;
    }

    /** Asks a URL first; its listener decides whether an update is offered. */
    public RequestVersionBuilder requestVersion() {
        return new RequestVersionBuilder();
    }

    /** Offers the given update directly. */
    public DownloadBuilder downloadOnly(UIData uiData) {
        return new DownloadBuilder(null, uiData);
    }
}
