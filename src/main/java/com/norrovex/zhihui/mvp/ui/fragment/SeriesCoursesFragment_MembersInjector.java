/*
 * Injects a SeriesCoursesFragment with its presenter, set through BaseFragment_MembersInjector,
 * and its QualityCourseAdapter, written straight into the fragment's package-visible adapter
 * field. Each injectMembers call takes a new instance from both providers, while the constructor
 * and create only store them.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.SeriesCoursesPresenter;
import com.norrovex.zhihui.mvp.ui.adapter.QualityCourseAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeriesCoursesFragment_MembersInjector implements MembersInjector<SeriesCoursesFragment> {
  private final Provider<SeriesCoursesPresenter> mPresenterProvider;

  private final Provider<QualityCourseAdapter> adapterProvider;

  public SeriesCoursesFragment_MembersInjector(Provider<SeriesCoursesPresenter> mPresenterProvider,
      Provider<QualityCourseAdapter> adapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SeriesCoursesFragment> create(
      Provider<SeriesCoursesPresenter> mPresenterProvider,
      Provider<QualityCourseAdapter> adapterProvider) {
    return new SeriesCoursesFragment_MembersInjector(mPresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(SeriesCoursesFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(SeriesCoursesFragment instance, QualityCourseAdapter adapter) {
    // This assignment compiles only while adapter is not private and this class stays in the
    // fragment's package.
    instance.adapter = adapter;
  }
}
