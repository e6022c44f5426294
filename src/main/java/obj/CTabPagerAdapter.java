/*
 * Pager adapter over a list of tab items, each pairing a fragment with the title shown for its
 * page; pages follow list order and getList exposes the list itself.
 */
package obj;

import android.app.Fragment;
import android.app.FragmentManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class CTabPagerAdapter extends FragmentPagerAdapter {
    private List<TabPagerItem> mlist;

    public CTabPagerAdapter(final FragmentManager fragmentManager) {
        super(fragmentManager);
        mlist = new ArrayList<TabPagerItem>();
    }

    public List<TabPagerItem> getList() {
        return mlist;
    }

    public void add(final TabPagerItem t) {
        mlist.add(t);
    }

    public void delete(final int index) {
        // Unlike setFragment, removing a page does not notify the pager, so the caller must do it.
        mlist.remove(index);
    }

    @Override
    public CharSequence getPageTitle(final int position) {
        return mlist.get(position).getTabName();
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Fragment getItem(final int position) {
        return mlist.get(position).getFragment();
    }

    public void setFragment(final int index, final TabPagerItem t) {
        // Replaces the page at index and refreshes the pager.
        mlist.set(index, t);
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(final Object object) {
        // Logs at error level on every call, then reports any page as POSITION_NONE.
        Log.e("getItemPosition", "getItemPosition");
        return POSITION_NONE;
    }

    private Fragment reloadFragment = null;

    public void reload(final Fragment fragment) {
        reloadFragment = fragment;
    }

}
