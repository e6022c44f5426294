/*
 * Supplies an ArticleActivity with its presenter: create stores the presenter provider, and each
 * injectMembers call takes one presenter from it and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.ArticlePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleActivity_MembersInjector implements MembersInjector<ArticleActivity> {
  private final Provider<ArticlePresenter> mPresenterProvider;

  public ArticleActivity_MembersInjector(Provider<ArticlePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArticleActivity> create(
      Provider<ArticlePresenter> mPresenterProvider) {
    return new ArticleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ArticleActivity instance) {
    // A presenter is requested on every call, so injecting twice asks the provider twice.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
