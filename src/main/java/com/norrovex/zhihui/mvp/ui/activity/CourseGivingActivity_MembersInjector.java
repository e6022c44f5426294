/*
 * Supplies a CourseGivingActivity with its presenter and its list adapter. Each injectMembers call
 * takes a value from each provider, sets the presenter through the base activity's helper, then
 * sets mAdapter directly.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.CourseGivingPresenter;
import com.norrovex.zhihui.mvp.ui.adapter.GivingUserAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseGivingActivity_MembersInjector
    implements MembersInjector<CourseGivingActivity> {
  private final Provider<CourseGivingPresenter> mPresenterProvider;

  private final Provider<GivingUserAdapter> mAdapterProvider;

  public CourseGivingActivity_MembersInjector(
      Provider<CourseGivingPresenter> mPresenterProvider,
      Provider<GivingUserAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Only stores the providers; nothing is fetched from them until injectMembers runs.
   */
  public static MembersInjector<CourseGivingActivity> create(
      Provider<CourseGivingPresenter> mPresenterProvider,
      Provider<GivingUserAdapter> mAdapterProvider) {
    return new CourseGivingActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(CourseGivingActivity instance) {
    // The presenter goes through the shared base-activity helper, while mAdapter belongs to this
    // activity and is set below.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Public and static so the adapter can be assigned without providers. It writes the given
   * reference as is.
   */
  public static void injectMAdapter(CourseGivingActivity instance, GivingUserAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
