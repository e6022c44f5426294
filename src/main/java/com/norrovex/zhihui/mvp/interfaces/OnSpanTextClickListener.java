/*
 * Callback for a click on a text span, given its start, end and a line type.
 */
package com.norrovex.zhihui.mvp.interfaces;

public interface OnSpanTextClickListener {

    void onSpanTextClick(int start, int end, int lineType);
}
