/*
 * Gives vertical tab adapters a base where only getCount must be written. Badge, icon and title
 * default to null and background to 0, so subclasses override just what their tabs show.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import com.norrovex.zhihui.mvp.ui.widget.verticaltablayout.ITabView;

public  abstract class AbstractVerticalTabLayoutAdapter implements IVerticalTabLayoutAdapter{
    @Override
    public ITabView.TabBadge getBadge(int position) {
        return null;
    }

    @Override
    public ITabView.TabIcon getIcon(int position) {
        return null;
    }

    @Override
    public int getBackground(int position) {
        return 0;
    }

    @Override
    public abstract int getCount();

    @Override
    public ITabView.TabTitle getTitle(int position) {
        return null;
    }
}
