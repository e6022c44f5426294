/*
 * Injects QualityCourseActivity's presenter, adapter and data list from Dagger providers. create
 * only builds the injector. injectMembers takes one value from each provider and assigns it, the
 * presenter through the BaseActivity injector and the other two through the static setters, which
 * a caller can also use to set a single field directly.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.QualityCoursePresenter;
import com.norrovex.zhihui.mvp.ui.adapter.QualityCourseAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class QualityCourseActivity_MembersInjector implements MembersInjector<QualityCourseActivity> {
  private final Provider<QualityCoursePresenter> mPresenterProvider;

  private final Provider<QualityCourseAdapter> adapterProvider;

  private final Provider<List<Object>> datasProvider;

  public QualityCourseActivity_MembersInjector(
      Provider<QualityCoursePresenter> mPresenterProvider,
      Provider<QualityCourseAdapter> adapterProvider,
      Provider<List<Object>> datasProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
    this.datasProvider = datasProvider;
  }

  public static MembersInjector<QualityCourseActivity> create(
      Provider<QualityCoursePresenter> mPresenterProvider,
      Provider<QualityCourseAdapter> adapterProvider,
      Provider<List<Object>> datasProvider) {
    return new QualityCourseActivity_MembersInjector(
        mPresenterProvider, adapterProvider, datasProvider);
  }

  @Override
  public void injectMembers(QualityCourseActivity instance) {
    // Each provider's get runs once per injection, so whether instances are shared across
    // activities depends on how the providers are scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectDatas(instance, datasProvider.get());
  }

  public static void injectAdapter(
      QualityCourseActivity instance, QualityCourseAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Assigns the provided list itself to the field without making a copy.
   */
  public static void injectDatas(QualityCourseActivity instance, List<Object> datas) {
    instance.datas = datas;
  }
}
