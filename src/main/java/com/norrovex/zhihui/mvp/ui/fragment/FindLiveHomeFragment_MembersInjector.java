/*
 * Injects FindLiveHomeFragment's presenter and adapter from two Providers. injectMembers sets the
 * presenter through the lazy base fragment's injector first, and then sets the adapter through
 * injectMAdapter. injectMAdapter writes the fragment's package-visible field directly, so that
 * field cannot be private. Each call draws fresh values from both providers.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import com.norrovex.zhihui.app.base.BaseLazyFragment_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.FindLiveHomePresenter;
import com.norrovex.zhihui.mvp.ui.adapter.FindLiveHomeAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FindLiveHomeFragment_MembersInjector implements MembersInjector<FindLiveHomeFragment> {
  private final Provider<FindLiveHomePresenter> mPresenterProvider;

  private final Provider<FindLiveHomeAdapter> mAdapterProvider;

  public FindLiveHomeFragment_MembersInjector(Provider<FindLiveHomePresenter> mPresenterProvider,
      Provider<FindLiveHomeAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<FindLiveHomeFragment> create(Provider<FindLiveHomePresenter> mPresenterProvider,
      Provider<FindLiveHomeAdapter> mAdapterProvider) {
    return new FindLiveHomeFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(FindLiveHomeFragment instance) {
    BaseLazyFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  // Static, so that a component can set the adapter without building an injector instance.
  public static void injectMAdapter(FindLiveHomeFragment instance, FindLiveHomeAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
