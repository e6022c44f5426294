/*
 * Supplies a CourseDetailsActivity with its two dependencies. Each injectMembers call takes a
 * fresh value from each provider, sets the presenter through the base activity's helper, then sets
 * the Gson field.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.CourseDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseDetailsActivity_MembersInjector implements MembersInjector<CourseDetailsActivity> {
  private final Provider<CourseDetailsPresenter> mPresenterProvider;

  private final Provider<Gson> mGsonProvider;

  public CourseDetailsActivity_MembersInjector(
      Provider<CourseDetailsPresenter> mPresenterProvider, Provider<Gson> mGsonProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mGsonProvider = mGsonProvider;
  }

  /**
   * Only stores the providers; nothing is fetched from them until injectMembers runs on an
   * instance.
   */
  public static MembersInjector<CourseDetailsActivity> create(
      Provider<CourseDetailsPresenter> mPresenterProvider, Provider<Gson> mGsonProvider) {
    return new CourseDetailsActivity_MembersInjector(mPresenterProvider, mGsonProvider);
  }

  @Override
  public void injectMembers(CourseDetailsActivity instance) {
    // The presenter goes through the base activity's injector helper, so this class sets only the
    // Gson field itself.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  /**
   * Public and static so the field can be set without providers. It writes whatever reference it
   * is given, with no null check.
   */
  public static void injectMGson(CourseDetailsActivity instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
