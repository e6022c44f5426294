/*
 * Supplies both the fragments of a ViewPager and the tabs of a vertical tab layout by the same
 * positions: fragment i is the page and course type i gives that tab's title. The page count comes
 * from the fragment list alone, so the course-type list must hold at least as many entries, or
 * getTitle indexes past its end.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.model.entity.CourseTypeEntity;
import com.norrovex.zhihui.mvp.ui.widget.verticaltablayout.ITabView;

import java.util.List;

public class CourseTypeTabAdapter extends FragmentPagerAdapter implements IVerticalTabLayoutAdapter {
    private final List<CourseTypeEntity> mData;
    private final Context mContext;
    private final List<Fragment> mFragments;

    public CourseTypeTabAdapter(FragmentManager supportFragmentManager, Context mContext, List<CourseTypeEntity> list, List<Fragment> fragments) {
        super(supportFragmentManager);
        this.mData = list;
        this.mContext = mContext;
        this.mFragments = fragments;
    }

    @Override
    public int getCount() {
        return mFragments != null ? mFragments.size(): 0;
    }

    /**
     * Tabs have no background resource, icon or badge content; only the title varies by position.
     */
    @Override
    public int getBackground(int position) {
        return 0;
    }

    @Override
    public ITabView.TabBadge getBadge(int position) {
        return new ITabView.TabBadge.Builder()
                .build();
    }

    @Override
    public ITabView.TabIcon getIcon(int position) {
        return null;
    }

    @Override
    public ITabView.TabTitle getTitle(int position) {
        // The title uses the type name and two colour resources read through the stored context.
        return new ITabView.TabTitle.Builder()
               .setContent(mData.get(position).getTypeName())
                .setTextColor(mContext.getResources().getColor(R.color.color_603407),
                        mContext.getResources().getColor(R.color.color_212530))
                .build();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments != null ? mFragments.get(position) : new Fragment();
    }
}
