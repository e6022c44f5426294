/*
 * Puts a MySubscriptionPresenter into the activity by passing the provider's value to the base
 * activity's presenter injector. Each injectMembers call asks the provider again, so whether the
 * presenter is new or shared depends on how that provider is scoped.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.MySubscriptionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySubscriptionActivity_MembersInjector implements MembersInjector<MySubscriptionActivity> {
  private final Provider<MySubscriptionPresenter> mPresenterProvider;

  public MySubscriptionActivity_MembersInjector(Provider<MySubscriptionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MySubscriptionActivity> create(
      Provider<MySubscriptionPresenter> mPresenterProvider) {
    return new MySubscriptionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MySubscriptionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
