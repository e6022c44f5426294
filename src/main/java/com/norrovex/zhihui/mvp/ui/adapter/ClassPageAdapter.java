/*
 * Pages a list of fragments for a ViewPager, with optional tab titles, using the state-saving base
 * class so that pages off screen can be destroyed and restored. Both lists are held by reference,
 * so the caller and the pager share one set of pages.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class ClassPageAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> mFragment;
    private List<String> mTitles;

    public ClassPageAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        mFragment = fragments;
        mTitles = titles;
    }

    public ClassPageAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragment = fragments;
    }

    public List<String> getmTitles() {
        return mTitles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Built without titles, every page title is null.
        return mTitles != null ? mTitles.get(position) : null;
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
     * Empties the caller's fragment list itself and drops the titles, then notifies the pager so
     * getCount returns 0.
     */
    public void clear(){
        if (mFragment != null){
            mFragment.clear();
        }
        mTitles = null;
        notifyDataSetChanged();
    }
}
