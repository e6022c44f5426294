/*
 * Sets a TextFragment's presenter from its provider through the BaseFragment injector. There is no
 * other field to fill.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.TextPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TextFragment_MembersInjector implements MembersInjector<TextFragment> {
  private final Provider<TextPresenter> mPresenterProvider;

  public TextFragment_MembersInjector(Provider<TextPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TextFragment> create(
      Provider<TextPresenter> mPresenterProvider) {
    return new TextFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TextFragment instance) {
    // Asks the provider for one presenter per call.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
