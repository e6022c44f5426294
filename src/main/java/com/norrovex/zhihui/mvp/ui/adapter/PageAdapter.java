/*
 * Serves a caller-owned list of fragments to a ViewPager as pages, with optional tab titles
 * matched to pages by index. The list reference is stored, not copied, so clear empties the
 * caller's list too.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * 页面Adapter
 */
public class PageAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> mFragment;

    /**
     * Null when the adapter is built without titles, and reset to null by clear.
     */
    private String[] mTitles;


    public PageAdapter(FragmentManager supportFragmentManager, List<Fragment> fragments, String[] strings) {
        super(supportFragmentManager);
        this.mFragment = fragments;
        this.mTitles = strings;

    }

    public PageAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
        super(fragmentManager);
        this.mFragment = fragments;
    }

    public String[] getmTitles() {
        return mTitles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A missing or short title array yields no title instead of an exception; for example,
        // three fragments with two titles give null for position 2.
        if (mTitles == null || mTitles.length <= position) {
            return null;
        }

        return mTitles[position];
    }


    @Override
    public Fragment getItem(int position) {
        return mFragment.get(position);
    }

    @Override
    public int getCount() {
        return mFragment.size();
    }
    /**
     * Empties the fragment list, drops the titles and notifies the pager so its page count falls
     * to zero.
     */
    public void clear() {
        if (mFragment != null) {
            mFragment.clear();
        }
        mTitles = null;
        notifyDataSetChanged();
    }

}
