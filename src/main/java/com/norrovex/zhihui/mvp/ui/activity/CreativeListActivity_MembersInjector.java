/*
 * Puts a CreativeListPresenter into a CreativeListActivity. Each injectMembers call takes one
 * instance from the provider and stores it through the base activity's presenter setter.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.CreativeListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreativeListActivity_MembersInjector implements MembersInjector<CreativeListActivity> {
  private final Provider<CreativeListPresenter> mPresenterProvider;

  public CreativeListActivity_MembersInjector(Provider<CreativeListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreativeListActivity> create(
      Provider<CreativeListPresenter> mPresenterProvider) {
    return new CreativeListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreativeListActivity instance) {
    // provider.get() runs once per call, so the instance depends on the provider's scope.
    BaseActivity_MembersInjector.<CreativeListPresenter>injectMPresenter(instance, mPresenterProvider.get());
  }
}
