/*
 * Dagger injector for InteractiveLiveActivity: create wraps a presenter Provider, and each
 * injectMembers call takes an InteractiveLivePresenter from it and stores it on the activity
 * through BaseActivity_MembersInjector.injectMPresenter.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.InteractiveLivePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class InteractiveLiveActivity_MembersInjector implements MembersInjector<InteractiveLiveActivity> {
  private final Provider<InteractiveLivePresenter> mPresenterProvider;

  public InteractiveLiveActivity_MembersInjector(
      Provider<InteractiveLivePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InteractiveLiveActivity> create(
      Provider<InteractiveLivePresenter> mPresenterProvider) {
    return new InteractiveLiveActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InteractiveLiveActivity instance) {
    // Whether get returns a new or shared presenter depends on how the Provider is scoped, not on
    // this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
