package com.norrovex.zhihui.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.ClassPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter for ClassFragment through the BaseFragment injector, since the presenter
 * field is declared on BaseFragment.
 */
public final class ClassFragment_MembersInjector implements MembersInjector<ClassFragment> {
  private final Provider<ClassPresenter> mPresenterProvider;

  public ClassFragment_MembersInjector(Provider<ClassPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClassFragment> create(
      Provider<ClassPresenter> mPresenterProvider) {
    return new ClassFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClassFragment instance) {
    // Takes a new value from the provider on every call, so each injected fragment gets whatever
    // the provider hands out at that moment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
