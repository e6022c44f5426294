/*
 * Fills a SerialCoursesIntroFragment's injected fields from two providers: the presenter through
 * the base fragment injector, then the courseware adapter field directly. create and the
 * constructor only store the providers, and nothing is fetched from them until injectMembers runs.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.SerialCoursesIntroPresenter;
import com.norrovex.zhihui.mvp.ui.adapter.CourseWaresAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SerialCoursesIntroFragment_MembersInjector implements MembersInjector<SerialCoursesIntroFragment> {
  private final Provider<SerialCoursesIntroPresenter> mPresenterProvider;

  private final Provider<CourseWaresAdapter> mCourseWaresAdapterProvider;

  public SerialCoursesIntroFragment_MembersInjector(
      Provider<SerialCoursesIntroPresenter> mPresenterProvider,
      Provider<CourseWaresAdapter> mCourseWaresAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCourseWaresAdapterProvider = mCourseWaresAdapterProvider;
  }

  public static MembersInjector<SerialCoursesIntroFragment> create(
      Provider<SerialCoursesIntroPresenter> mPresenterProvider,
      Provider<CourseWaresAdapter> mCourseWaresAdapterProvider) {
    return new SerialCoursesIntroFragment_MembersInjector(mPresenterProvider, mCourseWaresAdapterProvider);
  }

  @Override
  public void injectMembers(SerialCoursesIntroFragment instance) {
    // Each call pulls a value from each provider's get, so whether fragments share an instance
    // depends on how the provider is scoped. The presenter is set before the adapter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCourseWaresAdapter(instance, mCourseWaresAdapterProvider.get());
  }

  /**
   * Static, so the adapter can be assigned without building an injector. This direct write needs
   * the fragment field to stay non-private.
   */
  public static void injectMCourseWaresAdapter(SerialCoursesIntroFragment instance,
      CourseWaresAdapter mCourseWaresAdapter) {
    instance.mCourseWaresAdapter = mCourseWaresAdapter;
  }
}
