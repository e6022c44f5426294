/*
 * Works like PageAdapter except that titles come from a List. Pages are served by index from the
 * caller's fragment list, whose reference is stored, so clear also empties it for the caller.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * 页面Adapter
 */
public class TakeLessonsPageAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> mFragment;

    private List<String> mTitles;


    public TakeLessonsPageAdapter(FragmentManager supportFragmentManager, List<Fragment> fragments, List<String> strings) {
        super(supportFragmentManager);
        this.mFragment = fragments;
        this.mTitles = strings;

    }

    public TakeLessonsPageAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
        super(fragmentManager);
        this.mFragment = fragments;
    }

    public List<String> getmTitles() {
        return mTitles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // When titles are given there must be one for every page, since List.get throws
        // IndexOutOfBoundsException past the end.
        if (mTitles != null) {
            return mTitles.get(position);
        }

        return null;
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
     * Empties the fragments, drops the titles and notifies the pager so it reports zero pages.
     */
    public void clear() {
        if (mFragment != null) {
            mFragment.clear();
        }
        mTitles = null;
        notifyDataSetChanged();
    }

}
