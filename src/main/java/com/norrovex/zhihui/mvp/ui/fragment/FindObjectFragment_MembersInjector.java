/*
 * Performs field injection for FindObjectFragment. injectMembers takes one instance from each
 * provider, passes the presenter to BaseLazyFragment's injector and assigns the adapter straight
 * to the package-visible mAdapter field. Providers are queried on each call, so whether the same
 * instances are shared depends on their bindings.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import com.norrovex.zhihui.app.base.BaseLazyFragment_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.FindObjectPresenter;
import com.norrovex.zhihui.mvp.ui.adapter.FindClassHourAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindObjectFragment_MembersInjector implements MembersInjector<FindObjectFragment> {
  private final Provider<FindObjectPresenter> mPresenterProvider;

  private final Provider<FindClassHourAdapter> mAdapterProvider;

  public FindObjectFragment_MembersInjector(Provider<FindObjectPresenter> mPresenterProvider,
      Provider<FindClassHourAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<FindObjectFragment> create(
      Provider<FindObjectPresenter> mPresenterProvider,
      Provider<FindClassHourAdapter> mAdapterProvider) {
    return new FindObjectFragment_MembersInjector(mPresenterProvider, mAdapterProvider);}

  @Override
  public void injectMembers(FindObjectFragment instance) {
    // The presenter goes through BaseLazyFragment's injector because mPresenter is declared in
    // that base class.
    BaseLazyFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(FindObjectFragment instance, FindClassHourAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
