/*
 * Fills the two injected fields of the course-materials fragment from their providers. The
 * providers are only stored at construction and not called until injection. injectMembers asks
 * each provider for a value at the time it runs. It stores the presenter through the base
 * fragment's injector and the adapter through the static helper. That helper can also be called on
 * its own to set only the adapter.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.InteractiveLiveCourseWarePresenter;
import com.norrovex.zhihui.mvp.ui.adapter.CourseWaresAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InteractiveLiveCourseWareFragment_MembersInjector implements MembersInjector<InteractiveLiveCourseWareFragment> {
  private final Provider<InteractiveLiveCourseWarePresenter> mPresenterProvider;
  private final Provider<CourseWaresAdapter> mCourseWaresAdapterProvider;

  public InteractiveLiveCourseWareFragment_MembersInjector(
          Provider<InteractiveLiveCourseWarePresenter> mPresenterProvider,
          Provider<CourseWaresAdapter> mCourseWaresAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCourseWaresAdapterProvider = mCourseWaresAdapterProvider;
  }

  public static MembersInjector<InteractiveLiveCourseWareFragment> create(
          Provider<InteractiveLiveCourseWarePresenter> mPresenterProvider,
          Provider<CourseWaresAdapter> mCourseWaresAdapterProvider) {
    return new InteractiveLiveCourseWareFragment_MembersInjector(mPresenterProvider, mCourseWaresAdapterProvider);
  }

  @Override
  public void injectMembers(InteractiveLiveCourseWareFragment instance) {
    // Values are fetched from the providers on each injectMembers call rather than once at
    // construction, so each call can hand the fragment what the providers return at that moment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCourseWaresAdapter(instance, mCourseWaresAdapterProvider.get());
  }


  public static void injectMCourseWaresAdapter(InteractiveLiveCourseWareFragment instance,
                                               CourseWaresAdapter mCourseWaresAdapter) {
    instance.mCourseWaresAdapter = mCourseWaresAdapter;
  }
}
