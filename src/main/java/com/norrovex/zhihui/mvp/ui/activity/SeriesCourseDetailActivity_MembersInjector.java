/*
 * Injects SeriesCourseDetailActivity with its presenter, through the base activity injector, and
 * with a Gson instance, taking each from its provider once per injectMembers call. create builds
 * the same injector as the public constructor. injectMGson writes the activity's mGson field
 * directly and can be used on its own.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.SeriesCourseDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeriesCourseDetailActivity_MembersInjector implements MembersInjector<SeriesCourseDetailActivity> {
  private final Provider<SeriesCourseDetailPresenter> mPresenterProvider;

  private final Provider<Gson> mGsonProvider;

  public SeriesCourseDetailActivity_MembersInjector(
      Provider<SeriesCourseDetailPresenter> mPresenterProvider, Provider<Gson> mGsonProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<SeriesCourseDetailActivity> create(
      Provider<SeriesCourseDetailPresenter> mPresenterProvider, Provider<Gson> mGsonProvider) {
    return new SeriesCourseDetailActivity_MembersInjector(mPresenterProvider, mGsonProvider);
  }

  @Override
  public void injectMembers(SeriesCourseDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  public static void injectMGson(SeriesCourseDetailActivity instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
