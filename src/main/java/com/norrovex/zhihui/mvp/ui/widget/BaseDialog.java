/*
 * Dialog built with a theme and a layout resource; it keeps the resource id and is not cancelled
 * by touches outside it.
 */
package com.norrovex.zhihui.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog extends Dialog {
    private final int res;

    public BaseDialog(Context context, int theme, int res) {
        super(context, theme);
        setContentView(res);
        this.res = res;
        setCanceledOnTouchOutside(false);
    }
}
