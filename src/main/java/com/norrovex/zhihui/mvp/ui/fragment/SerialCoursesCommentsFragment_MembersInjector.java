/*
 * Injects a SerialCoursesCommentsFragment from two providers. The presenter is set through
 * BaseFragment_MembersInjector, and the adapter is written straight into the fragment's
 * package-visible mAdapter field. The constructor and create only store the providers, and each
 * injectMembers call asks each provider for an instance.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.SerialCoursesCommentsPresenter;
import com.norrovex.zhihui.mvp.ui.adapter.PointPlayCommentsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SerialCoursesCommentsFragment_MembersInjector implements MembersInjector<SerialCoursesCommentsFragment> {
  private final Provider<SerialCoursesCommentsPresenter> mPresenterProvider;

  private final Provider<PointPlayCommentsAdapter> mAdapterProvider;

  public SerialCoursesCommentsFragment_MembersInjector(
      Provider<SerialCoursesCommentsPresenter> mPresenterProvider,
      Provider<PointPlayCommentsAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SerialCoursesCommentsFragment> create(
      Provider<SerialCoursesCommentsPresenter> mPresenterProvider,
      Provider<PointPlayCommentsAdapter> mAdapterProvider) {
    return new SerialCoursesCommentsFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SerialCoursesCommentsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(SerialCoursesCommentsFragment instance,
      PointPlayCommentsAdapter mAdapter) {
    // This direct write works only while mAdapter is not private and this class stays in the
    // fragment's package.
    instance.mAdapter = mAdapter;
  }
}
