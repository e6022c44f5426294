/*
 * Pager adapter whose pages are a plain list of fragments, shown in the order they were added;
 * getList returns that same list, so callers can change the pages directly.
 */
package obj;

import android.app.Fragment;
import android.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public class CFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> mlist;

    public CFragmentPagerAdapter(final FragmentManager fragmentManager) {
        super(fragmentManager);
        mlist = new ArrayList<Fragment>();
    }

    public List<Fragment> getList() {
        return mlist;
    }

    public void add(final Fragment fragment) {
        mlist.add(fragment);
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Fragment getItem(final int position) {
        return mlist.get(position);
    }

    private Fragment reloadFragment = null;

    public void reload(final Fragment fragment) {
        reloadFragment = fragment;
    }

    @Override
    public int getItemPosition(final Object object) {
        // Every fragment is reported as POSITION_NONE, whichever page it is, so no page keeps a
        // fixed position when the data set changes.
        return POSITION_NONE;
    }
}
