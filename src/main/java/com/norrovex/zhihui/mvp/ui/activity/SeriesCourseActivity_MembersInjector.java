/*
 * Fills SeriesCourseActivity's injected members from three providers. The presenter goes through
 * the base activity's injector, and the adapter and the datas list go through this class's static
 * setters. Each injectMembers call asks every provider once, so whether the activity gets a fresh
 * instance or a shared one depends on the provider. The static setters can also be called on their
 * own, without an instance of this class.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.SeriesCoursePresenter;
import com.norrovex.zhihui.mvp.ui.adapter.QualityCourseAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class SeriesCourseActivity_MembersInjector implements MembersInjector<SeriesCourseActivity> {
  private final Provider<SeriesCoursePresenter> mPresenterProvider;

  private final Provider<QualityCourseAdapter> adapterProvider;

  private final Provider<List<Object>> datasProvider;

  public SeriesCourseActivity_MembersInjector(
      Provider<SeriesCoursePresenter> mPresenterProvider,
      Provider<QualityCourseAdapter> adapterProvider,
      Provider<List<Object>> datasProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
    this.datasProvider = datasProvider;
  }

  public static MembersInjector<SeriesCourseActivity> create(
      Provider<SeriesCoursePresenter> mPresenterProvider,
      Provider<QualityCourseAdapter> adapterProvider,
      Provider<List<Object>> datasProvider) {
    return new SeriesCourseActivity_MembersInjector(mPresenterProvider, adapterProvider, datasProvider);
  }

  @Override
  public void injectMembers(SeriesCourseActivity instance) {
    // The presenter is assigned through the base class's injector, and the screen-specific fields
    // after it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectDatas(instance, datasProvider.get());
  }

  public static void injectAdapter(SeriesCourseActivity instance, QualityCourseAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectDatas(SeriesCourseActivity instance, List<Object> datas) {
    instance.datas = datas;
  }
}
