/*
 * Puts a NickNameUploadPresenter into the activity by passing the provider's value to the base
 * activity's presenter injector. Each injectMembers call asks the provider again, so whether the
 * presenter is new or shared depends on how that provider is scoped.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.NickNameUploadPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NickNameUploadActivity_MembersInjector implements MembersInjector<NickNameUploadActivity> {
  private final Provider<NickNameUploadPresenter> mPresenterProvider;

  public NickNameUploadActivity_MembersInjector(Provider<NickNameUploadPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NickNameUploadActivity> create(
      Provider<NickNameUploadPresenter> mPresenterProvider) {
    return new NickNameUploadActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NickNameUploadActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
