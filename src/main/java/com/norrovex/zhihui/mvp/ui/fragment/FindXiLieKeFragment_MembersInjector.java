/*
 * Performs field injection for FindXiLieKeFragment. injectMembers takes one presenter and one
 * adapter from their providers, passes the presenter to BaseLazyFragment's injector and writes the
 * adapter directly into mAdapter. Providers are queried on each call, so sharing of instances
 * follows their bindings.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import com.norrovex.zhihui.app.base.BaseLazyFragment_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.FindXiLieKePresenter;
import com.norrovex.zhihui.mvp.ui.adapter.FindCourseAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindXiLieKeFragment_MembersInjector implements MembersInjector<FindXiLieKeFragment> {
  private final Provider<FindXiLieKePresenter> mPresenterProvider;

  private final Provider<FindCourseAdapter> mAdapterProvider;

  public FindXiLieKeFragment_MembersInjector(Provider<FindXiLieKePresenter> mPresenterProvider,
      Provider<FindCourseAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<FindXiLieKeFragment> create(
      Provider<FindXiLieKePresenter> mPresenterProvider,
      Provider<FindCourseAdapter> mAdapterProvider) {
    return new FindXiLieKeFragment_MembersInjector(mPresenterProvider, mAdapterProvider);}

  @Override
  public void injectMembers(FindXiLieKeFragment instance) {
    // mPresenter is declared in BaseLazyFragment, so it is set through that class's injector.
    BaseLazyFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(FindXiLieKeFragment instance, FindCourseAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
