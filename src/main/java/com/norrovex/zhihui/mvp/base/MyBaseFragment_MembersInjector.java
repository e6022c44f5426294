/*
 * Supplies a fragment's presenter by field injection: the injector keeps a Provider, and
 * injectMembers takes one presenter from it and writes it into the instance's mPresenter field.
 */
package com.norrovex.zhihui.mvp.base;

import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBaseFragment_MembersInjector<P extends IPresenter> implements MembersInjector<MyBaseFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public MyBaseFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<MyBaseFragment<P>> create(Provider<P> mPresenterProvider) {
    return new MyBaseFragment_MembersInjector<P>(mPresenterProvider);}

  @Override
  public void injectMembers(MyBaseFragment<P> instance) {
    // get() runs again on every injection, so what each fragment receives depends on how the
    // Provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends IPresenter> void injectMPresenter(MyBaseFragment<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
