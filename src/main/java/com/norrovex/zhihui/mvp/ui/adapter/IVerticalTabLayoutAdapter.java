/*
 * Contract through which a vertical tab layout asks for tab count and each position's icon, title,
 * badge and background.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import com.norrovex.zhihui.mvp.ui.widget.verticaltablayout.ITabView;

public interface IVerticalTabLayoutAdapter {

    int getCount();

    ITabView.TabIcon getIcon(int position);

    ITabView.TabTitle getTitle(int position);

    ITabView.TabBadge getBadge(int position);

    int getBackground(int position);
}
