/*
 * Dagger members injector that assigns the presenter and the course adapter to an
 * AllCoursesFragment. Each injectMembers call asks both providers once. It sets the presenter
 * through the base fragment's injector helper and the adapter through injectMAdapter, presenter
 * first.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import com.norrovex.zhihui.app.base.BaseLazyFragment_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.AllCoursesPresenter;
import com.norrovex.zhihui.mvp.ui.adapter.AllCoursesadapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllCoursesFragment_MembersInjector
    implements MembersInjector<AllCoursesFragment> {
  private final Provider<AllCoursesPresenter> mPresenterProvider;

  private final Provider<AllCoursesadapter> mAdapterProvider;

  public AllCoursesFragment_MembersInjector(
      Provider<AllCoursesPresenter> mPresenterProvider,
      Provider<AllCoursesadapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<AllCoursesFragment> create(
      Provider<AllCoursesPresenter> mPresenterProvider,
      Provider<AllCoursesadapter> mAdapterProvider) {
    return new AllCoursesFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(AllCoursesFragment instance) {
    BaseLazyFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Writes the field directly, so AllCoursesFragment.mAdapter has to stay non-private and in this
   * package.
   */
  public static void injectMAdapter(AllCoursesFragment instance, AllCoursesadapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
