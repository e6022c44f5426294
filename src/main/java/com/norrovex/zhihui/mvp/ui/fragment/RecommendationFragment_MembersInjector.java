/*
 * Fills a RecommendationFragment's injected fields. The constructor and create() only store the
 * two providers, so nothing is resolved until injectMembers runs. That call takes a fresh value
 * from each provider, setting the presenter through BaseLazyFragment_MembersInjector and then the
 * adapter through injectMAdapter. It must run before the fragment uses mPresenter or mAdapter.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import com.norrovex.zhihui.app.base.BaseLazyFragment_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.RecommendationPresenter;
import com.norrovex.zhihui.mvp.ui.adapter.RecomentRecyclerAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendationFragment_MembersInjector
    implements MembersInjector<RecommendationFragment> {
  private final Provider<RecommendationPresenter> mPresenterProvider;

  private final Provider<RecomentRecyclerAdapter> mAdapterProvider;

  public RecommendationFragment_MembersInjector(
      Provider<RecommendationPresenter> mPresenterProvider,
      Provider<RecomentRecyclerAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<RecommendationFragment> create(
      Provider<RecommendationPresenter> mPresenterProvider,
      Provider<RecomentRecyclerAdapter> mAdapterProvider) {
    return new RecommendationFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(RecommendationFragment instance) {
    BaseLazyFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Writes the package-visible mAdapter field directly; being static, it needs no injector
   * instance.
   */
  public static void injectMAdapter(
      RecommendationFragment instance, RecomentRecyclerAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
