package com.norrovex.zhihui.app.utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.PopupMenu;

import com.norrovex.zhihui.app.constant.TranslationState;
import com.norrovex.zhihui.mvp.interfaces.OnItemClickPopupMenuListener;

/** Sizes and the long-press menu of the forum list. */
public class ForumUtils {
    public static int dp2px(float dp) {
        return ConvertUtils.dpToPx(dp);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int calcStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Copy / translate (or hide the translation once done) / collect, for the post at position. */
    public static void showPopupMenu(Context context, final OnItemClickPopupMenuListener listener, final int position, View anchor, TranslationState state) {
        PopupMenu menu = new PopupMenu(context, anchor);
        menu.getMenu().add(0, 0, 0, "复制");
        menu.getMenu().add(0, 1, 1, state == TranslationState.END ? "隐藏翻译" : "翻译");
        menu.getMenu().add(0, 2, 2, "收藏");
        final boolean translated = state == TranslationState.END;
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == 0) listener.onItemClickCopy(position);
            else if (item.getItemId() == 2) listener.onItemClickCollection(position);
            else if (translated) listener.onItemClickHideTranslation(position);
            else listener.onItemClickTranslation(position);
            return true;
        });
        menu.show();
    }
}
