/*
 * Callbacks for four popup menu actions, each given the position of the item acted on.
 */
package com.norrovex.zhihui.mvp.interfaces;

public interface OnItemClickPopupMenuListener {
    void onItemClickCopy(int position);

    void onItemClickCollection(int position);

    void onItemClickHideTranslation(int position);

    void onItemClickTranslation(int position);
}
