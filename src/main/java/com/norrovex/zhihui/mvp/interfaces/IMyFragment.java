/*
 * Callback contract taking a single untyped data object, which implementers must cast themselves.
 */
package com.norrovex.zhihui.mvp.interfaces;

public interface IMyFragment {
    void setData(Object data);
}
