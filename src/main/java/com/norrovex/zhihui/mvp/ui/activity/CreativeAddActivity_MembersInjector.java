/*
 * Follows the same pattern as the CreaiveAdd injector, but serves the separately spelled
 * CreativeAddActivity and CreativeAddPresenter. The stored Provider supplies one presenter per
 * injectMembers call.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.CreativeAddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"UnnecessaryQualifiedReference","AccessStaticViaInstance"})
public final class CreativeAddActivity_MembersInjector implements MembersInjector<CreativeAddActivity> {
  private final Provider<CreativeAddPresenter> mPresenterProvider;

  public CreativeAddActivity_MembersInjector(Provider<CreativeAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreativeAddActivity> create(
      Provider<CreativeAddPresenter> mPresenterProvider) {
    return new CreativeAddActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreativeAddActivity instance) {
    // The activity's presenter field is written through BaseActivity_MembersInjector rather than
    // directly from this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
