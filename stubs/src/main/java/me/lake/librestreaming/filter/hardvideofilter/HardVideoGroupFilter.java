/* Stand-in for librestreaming (ws fork; not served): only the members this app calls. It shows the camera preview; there is no RTMP publisher here, so a push reports a failed connection through the listener. */
package me.lake.librestreaming.filter.hardvideofilter;

import java.util.ArrayList;
import java.util.List;

/** Filters applied one after the other. */
public class HardVideoGroupFilter extends BaseHardVideoFilter {
    private final List<BaseHardVideoFilter> filters;

    public HardVideoGroupFilter(List<BaseHardVideoFilter> filters) {
        this.filters = new ArrayList<>(filters);
    }
}
