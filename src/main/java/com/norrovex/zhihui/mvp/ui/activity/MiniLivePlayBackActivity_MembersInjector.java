/*
 * Supplies MiniLivePlayBackActivity with its presenter through Dagger. The injector keeps the
 * provider given at construction, and each injectMembers call takes a presenter from it and passes
 * it to the base activity's injector.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.MiniLivePlayBackPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MiniLivePlayBackActivity_MembersInjector implements MembersInjector<MiniLivePlayBackActivity> {
  private final Provider<MiniLivePlayBackPresenter> mPresenterProvider;

  public MiniLivePlayBackActivity_MembersInjector(
      Provider<MiniLivePlayBackPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MiniLivePlayBackActivity> create(
      Provider<MiniLivePlayBackPresenter> mPresenterProvider) {
    return new MiniLivePlayBackActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MiniLivePlayBackActivity instance) {
    // get() runs on every injection, so whether instances are shared depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
