/*
 * Fills the injected fields of a TakeLessonsTabsFragment from two providers. The presenter goes in
 * through the BaseLazyFragment injector, and the course adapter is written straight into mAdapter.
 * Each injectMembers call asks both providers for a value, so whether an instance is fresh or
 * shared depends on how those providers are scoped.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import com.norrovex.zhihui.app.base.BaseLazyFragment_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.TakeLessonsTabsPresenter;
import com.norrovex.zhihui.mvp.ui.adapter.CourseTypeCourseAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TakeLessonsTabsFragment_MembersInjector implements MembersInjector<TakeLessonsTabsFragment> {
  private final Provider<TakeLessonsTabsPresenter> mPresenterProvider;

  private final Provider<CourseTypeCourseAdapter> mAdapterProvider;

  public TakeLessonsTabsFragment_MembersInjector(
      Provider<TakeLessonsTabsPresenter> mPresenterProvider,
      Provider<CourseTypeCourseAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<TakeLessonsTabsFragment> create(
      Provider<TakeLessonsTabsPresenter> mPresenterProvider,
      Provider<CourseTypeCourseAdapter> mAdapterProvider) {
    return new TakeLessonsTabsFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(TakeLessonsTabsFragment instance) {
    // The presenter is set first and the adapter second. Each value goes into its own field, so
    // neither step reads the other's result.
    BaseLazyFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance. It writes the package-private
   * mAdapter field, which only code in the fragment's package can reach.
   */
  public static void injectMAdapter(
      TakeLessonsTabsFragment instance, CourseTypeCourseAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
