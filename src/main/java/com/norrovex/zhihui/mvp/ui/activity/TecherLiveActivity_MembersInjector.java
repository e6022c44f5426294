/*
 * Hands the presenter to the TecherLiveActivity type: one provider is captured at construction,
 * and injectMembers asks it for a presenter and writes that presenter through the base activity's
 * static injector.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.TecherLivePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TecherLiveActivity_MembersInjector implements MembersInjector<TecherLiveActivity> {
  private final Provider<TecherLivePresenter> mPresenterProvider;

  public TecherLiveActivity_MembersInjector(Provider<TecherLivePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TecherLiveActivity> create(Provider<TecherLivePresenter> mPresenterProvider) {
    return new TecherLiveActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TecherLiveActivity instance) {
    // Each call to get may return a new or a shared presenter, depending on how the provider was
    // bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
