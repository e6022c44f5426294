/*
 * Dagger members injector for UserSettingActivity: it keeps a SettingPresenter provider, and
 * injectMembers stores a freshly provided presenter into the activity through the base activity
 * injector.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserSettingActivity_MembersInjector implements MembersInjector<UserSettingActivity> {
  private final Provider<SettingPresenter> mPresenterProvider;

  public UserSettingActivity_MembersInjector(Provider<SettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserSettingActivity> create(
      Provider<SettingPresenter> mPresenterProvider) {
    return new UserSettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserSettingActivity instance) {
    // Fetches the presenter from the provider at injection time, so each injection gets whatever
    // that provider supplies.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
