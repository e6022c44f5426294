/*
 * Injects the presenter into a LargeLiveActivity. Each injectMembers call takes a value from the
 * held Provider and passes it to the base activity's presenter injector. The constructor and
 * create build the same injector.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.LargeLivePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LargeLiveActivity_MembersInjector implements MembersInjector<LargeLiveActivity> {
  private final Provider<LargeLivePresenter> mPresenterProvider;

  public LargeLiveActivity_MembersInjector(Provider<LargeLivePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LargeLiveActivity> create(
      Provider<LargeLivePresenter> mPresenterProvider) {
    return new LargeLiveActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LargeLiveActivity instance) {
    // The presenter field belongs to BaseActivity, so BaseActivity_MembersInjector sets it rather
    // than this class assigning it directly.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
