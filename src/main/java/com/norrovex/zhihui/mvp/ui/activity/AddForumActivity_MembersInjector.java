/*
 * Supplies an AddForumActivity with its presenter: create stores the presenter provider, and each
 * injectMembers call takes one presenter from it and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.AddForumPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddForumActivity_MembersInjector implements MembersInjector<AddForumActivity> {
  private final Provider<AddForumPresenter> mPresenterProvider;

  public AddForumActivity_MembersInjector(Provider<AddForumPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddForumActivity> create(
      Provider<AddForumPresenter> mPresenterProvider) {
    return new AddForumActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddForumActivity instance) {
    // A presenter is requested on every call, so injecting twice asks the provider twice.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
