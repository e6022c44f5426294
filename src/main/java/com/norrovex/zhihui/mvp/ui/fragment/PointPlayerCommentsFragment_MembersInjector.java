/*
 * Dagger injector that fills the fragment's presenter and adapter from two providers. It sets the
 * presenter through the base-class injector because that field is declared in BaseFragment, and it
 * sets the adapter directly on the fragment's package-private field.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.PointPlayerCommentsPresenter;
import com.norrovex.zhihui.mvp.ui.adapter.PointPlayCommentsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointPlayerCommentsFragment_MembersInjector implements MembersInjector<PointPlayerCommentsFragment> {
  /**
   * Queried once per injectMembers call.
   */
  private final Provider<PointPlayerCommentsPresenter> mPresenterProvider;

  private final Provider<PointPlayCommentsAdapter> mAdapterProvider;

  public PointPlayerCommentsFragment_MembersInjector(
      Provider<PointPlayerCommentsPresenter> mPresenterProvider,
      Provider<PointPlayCommentsAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<PointPlayerCommentsFragment> create(
      Provider<PointPlayerCommentsPresenter> mPresenterProvider,
      Provider<PointPlayCommentsAdapter> mAdapterProvider) {
    // Factory used by the generated component in place of the constructor.
    return new PointPlayerCommentsFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(PointPlayerCommentsFragment instance) {
    // The presenter goes in before the adapter; each provider is asked for a value on every
    // injection.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static and in the fragment's package so it can write the package-private mAdapter field
   * without reflection.
   */
  public static void injectMAdapter(
      PointPlayerCommentsFragment instance, PointPlayCommentsAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
