/* Missing class of the author's obj package, rewritten from its callers: one page of obj.CTabPagerAdapter, a tab title and its fragment. */
package obj;

import android.app.Fragment;

public class TabPagerItem {
    private final String tabName;
    private final Fragment fragment;

    public TabPagerItem(String tabName, Fragment fragment) {
        this.tabName = tabName;
        this.fragment = fragment;
    }

    public String getTabName() {
        return tabName;
    }

    public Fragment getFragment() {
        return fragment;
    }
}
