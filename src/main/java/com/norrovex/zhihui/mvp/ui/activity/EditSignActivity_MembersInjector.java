/*
 * Injects only the presenter into EditSignActivity. Each injectMembers call takes a fresh value
 * from the stored provider and sets it through the base activity's injector; create is a static
 * factory for the same object.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.EditSignPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditSignActivity_MembersInjector implements MembersInjector<EditSignActivity> {
  private final Provider<EditSignPresenter> mPresenterProvider;

  public EditSignActivity_MembersInjector(Provider<EditSignPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditSignActivity> create(
      Provider<EditSignPresenter> mPresenterProvider) {
    return new EditSignActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditSignActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
