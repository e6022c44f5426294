/*
 * Dagger members injector that fills a MiniLiveIntroFragment's injected fields from two providers.
 * The presenter goes through the shared BaseFragment injector, and the courseware adapter is
 * written straight into the fragment's field. Each injectMembers call asks every provider for
 * get() again, so whether instances are reused is up to each provider.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.MiniLiveIntroPresenter;
import com.norrovex.zhihui.mvp.ui.adapter.CourseWaresAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MiniLiveIntroFragment_MembersInjector implements MembersInjector<MiniLiveIntroFragment> {
  private final Provider<MiniLiveIntroPresenter> mPresenterProvider;

  private final Provider<CourseWaresAdapter> mCourseWaresAdapterProvider;

  public MiniLiveIntroFragment_MembersInjector(
      Provider<MiniLiveIntroPresenter> mPresenterProvider,
      Provider<CourseWaresAdapter> mCourseWaresAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCourseWaresAdapterProvider = mCourseWaresAdapterProvider;
  }

  public static MembersInjector<MiniLiveIntroFragment> create(
      Provider<MiniLiveIntroPresenter> mPresenterProvider,
      Provider<CourseWaresAdapter> mCourseWaresAdapterProvider) {
    return new MiniLiveIntroFragment_MembersInjector(
        mPresenterProvider, mCourseWaresAdapterProvider);
  }

  @Override
  public void injectMembers(MiniLiveIntroFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The presenter is set before the adapter, and neither step reads what the other one sets.
    injectMCourseWaresAdapter(instance, mCourseWaresAdapterProvider.get());
  }

  /**
   * Static, so a component can set the adapter without building an injector; it assigns the field
   * directly, which needs mCourseWaresAdapter to be visible in this package.
   */
  public static void injectMCourseWaresAdapter(MiniLiveIntroFragment instance,
      CourseWaresAdapter mCourseWaresAdapter) {
    instance.mCourseWaresAdapter = mCourseWaresAdapter;
  }
}
