/*
 * Sets a VoiceFragment's presenter from its provider through the BaseFragment injector. No other
 * field is filled here.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.VoicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoiceFragment_MembersInjector implements MembersInjector<VoiceFragment> {
  private final Provider<VoicePresenter> mPresenterProvider;

  public VoiceFragment_MembersInjector(Provider<VoicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VoiceFragment> create(
      Provider<VoicePresenter> mPresenterProvider) {
    return new VoiceFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VoiceFragment instance) {
    // Asks the provider once per call and passes the presenter to the shared base-fragment setter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
