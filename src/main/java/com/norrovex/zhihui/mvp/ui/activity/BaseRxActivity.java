/*
 * Adapts RxActivity to IBaseView by returning the bindToLifecycle transformer, which ties Rx
 * streams to this activity's lifecycle.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import com.norrovex.zhihui.app.base.IBaseView;
import com.trello.rxlifecycle2.LifecycleTransformer;

public class BaseRxActivity extends RxActivity implements IBaseView {

  @Override
  public LifecycleTransformer bindLifecycle() {
    return this.bindToLifecycle();
  }
}
