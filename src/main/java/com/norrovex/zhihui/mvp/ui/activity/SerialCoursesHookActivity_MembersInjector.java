/*
 * Injects the presenter of a SerialCoursesHookActivity from the provider it was built with,
 * through the field setter that BaseActivity's injector exposes.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.SerialCoursesHookPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SerialCoursesHookActivity_MembersInjector implements MembersInjector<SerialCoursesHookActivity> {
  private final Provider<SerialCoursesHookPresenter> mPresenterProvider;

  public SerialCoursesHookActivity_MembersInjector(
      Provider<SerialCoursesHookPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<SerialCoursesHookActivity> create(
      Provider<SerialCoursesHookPresenter> mPresenterProvider) {
    return new SerialCoursesHookActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SerialCoursesHookActivity instance) {
    // Calls get on every injection, so injecting twice may yield two presenters unless the
    // provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
