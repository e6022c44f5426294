/*
 * Fills a CourseRecommandFragment's presenter and adapter fields from two providers. injectMembers
 * asks each provider for an instance on every call. It passes the presenter to
 * BaseLazyFragment_MembersInjector and assigns the adapter field directly, which works because
 * that field is package-visible in the fragment.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import com.norrovex.zhihui.app.base.BaseLazyFragment_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.CourseRecommandPresenter;
import com.norrovex.zhihui.mvp.ui.adapter.TakeLessonsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseRecommandFragment_MembersInjector implements MembersInjector<CourseRecommandFragment> {
  private final Provider<CourseRecommandPresenter> mPresenterProvider;

  private final Provider<TakeLessonsAdapter> adapterProvider;

  public CourseRecommandFragment_MembersInjector(
      Provider<CourseRecommandPresenter> mPresenterProvider,
      Provider<TakeLessonsAdapter> adapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<CourseRecommandFragment> create(
      Provider<CourseRecommandPresenter> mPresenterProvider,
      Provider<TakeLessonsAdapter> adapterProvider) {
    return new CourseRecommandFragment_MembersInjector(mPresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(CourseRecommandFragment instance) {
    BaseLazyFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Static, so a component can set the adapter without holding an injector instance.
   */
  public static void injectAdapter(CourseRecommandFragment instance,
      TakeLessonsAdapter adapter) {
    instance.adapter = adapter;
  }
}
