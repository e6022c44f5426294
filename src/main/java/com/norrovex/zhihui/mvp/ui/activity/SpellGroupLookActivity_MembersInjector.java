/*
 * Gives a SpellGroupLookActivity its presenter: each injectMembers call takes a presenter from the
 * provider and hands it to BaseActivity's injector, which sets mPresenter.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.SpellGroupLookPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpellGroupLookActivity_MembersInjector implements MembersInjector<SpellGroupLookActivity> {
  private final Provider<SpellGroupLookPresenter> mPresenterProvider;

  public SpellGroupLookActivity_MembersInjector(
      Provider<SpellGroupLookPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SpellGroupLookActivity> create(
      Provider<SpellGroupLookPresenter> mPresenterProvider) {
    return new SpellGroupLookActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SpellGroupLookActivity instance) {
    // A new get() runs on every injection, so what each activity receives depends on how the
    // presenter's provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
