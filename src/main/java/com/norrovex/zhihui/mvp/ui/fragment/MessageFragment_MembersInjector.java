/*
 * Fills a MessageFragment's presenter by taking a MessagePresenter from the provider and handing
 * it to the base-class injector, which sets mPresenter.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import com.norrovex.zhihui.app.base.BaseLazyFragment_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.MessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageFragment_MembersInjector implements MembersInjector<MessageFragment> {
  private final Provider<MessagePresenter> mPresenterProvider;

  public MessageFragment_MembersInjector(Provider<MessagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageFragment> create(
      Provider<MessagePresenter> mPresenterProvider) {
    return new MessageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageFragment instance) {
    // Calls get() once per injection, so the provider decides whether fragments share a presenter.
    BaseLazyFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
