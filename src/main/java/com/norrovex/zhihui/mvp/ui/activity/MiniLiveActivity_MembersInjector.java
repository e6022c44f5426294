/*
 * Injects a MiniLivePresenter into MiniLiveActivity's presenter field through the base activity's
 * injector. Each injectMembers call asks the provider again, so whether the presenter is shared
 * depends on the provider's scope.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.MiniLivePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MiniLiveActivity_MembersInjector implements MembersInjector<MiniLiveActivity> {
  private final Provider<MiniLivePresenter> mPresenterProvider;

  public MiniLiveActivity_MembersInjector(Provider<MiniLivePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MiniLiveActivity> create(
      Provider<MiniLivePresenter> mPresenterProvider) {
    return new MiniLiveActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MiniLiveActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
