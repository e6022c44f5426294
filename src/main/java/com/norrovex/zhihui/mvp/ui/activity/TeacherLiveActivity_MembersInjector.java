/*
 * Injects the presenter into a teacher live activity: the static create method or the constructor
 * keeps a provider, and each injectMembers call fetches a presenter from it and stores it through
 * the base activity's injector.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.TeacherLivePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherLiveActivity_MembersInjector implements MembersInjector<TeacherLiveActivity> {
  private final Provider<TeacherLivePresenter> mPresenterProvider;

  public TeacherLiveActivity_MembersInjector(Provider<TeacherLivePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TeacherLiveActivity> create(Provider<TeacherLivePresenter> mPresenterProvider) {
    return new TeacherLiveActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TeacherLiveActivity instance) {
    // The provider's binding decides whether repeated injections get a new presenter or the same
    // one, since get is called every time.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
