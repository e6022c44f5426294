/*
 * A dialog showing a layout and theme chosen by the caller, which cannot be closed by tapping
 * outside it.
 */
package com.norrovex.zhihui.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;

public class VersionUpdateDialog extends Dialog {
    private final int res;

    public VersionUpdateDialog(Context context, int theme, int res) {
        super(context, theme);
        setContentView(res);
        this.res = res;
        setCanceledOnTouchOutside(false);// 点击窗口外不关闭
    }
}
