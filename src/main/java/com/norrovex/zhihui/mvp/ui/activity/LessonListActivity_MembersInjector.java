/*
 * Injects the presenter into a LessonListActivity. Each injectMembers call takes a value from the
 * held Provider and passes it to the base activity's presenter injector. The constructor and
 * create build the same injector.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.LessonListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LessonListActivity_MembersInjector implements MembersInjector<LessonListActivity> {
  private final Provider<LessonListPresenter> mPresenterProvider;

  public LessonListActivity_MembersInjector(Provider<LessonListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LessonListActivity> create(
      Provider<LessonListPresenter> mPresenterProvider) {
    return new LessonListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LessonListActivity instance) {
    // The presenter field belongs to BaseActivity, so BaseActivity_MembersInjector sets it; the
    // activity's requests all go through it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
