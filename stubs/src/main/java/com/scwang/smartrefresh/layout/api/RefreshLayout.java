/* Stand-in for SmartRefreshLayout 1.0.3 (not served by any registry): the refresh layout as listeners see it. */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadmore();
}
