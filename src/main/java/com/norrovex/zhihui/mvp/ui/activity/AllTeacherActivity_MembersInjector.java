/*
 * Fills AllTeacherActivity's injected fields. injectMembers pulls one AllTeacherPresenter and one
 * AllTecherAdapter from their providers. It stores the presenter through the base-activity
 * injector first and then the adapter through injectMAdapter. Both values come from the providers
 * on every call.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.AllTeacherPresenter;
import com.norrovex.zhihui.mvp.ui.adapter.AllTecherAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllTeacherActivity_MembersInjector implements MembersInjector<AllTeacherActivity> {
  private final Provider<AllTeacherPresenter> mPresenterProvider;

  private final Provider<AllTecherAdapter> mAdapterProvider;

  public AllTeacherActivity_MembersInjector(Provider<AllTeacherPresenter> mPresenterProvider,
      Provider<AllTecherAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<AllTeacherActivity> create(
      Provider<AllTeacherPresenter> mPresenterProvider,
      Provider<AllTecherAdapter> mAdapterProvider) {
    return new AllTeacherActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(AllTeacherActivity instance) {
    // mPresenter is inherited from BaseActivity, so the base-activity injector assigns it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Writes the package-visible mAdapter field directly, with no null check on either argument.
   */
  public static void injectMAdapter(AllTeacherActivity instance, AllTecherAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
