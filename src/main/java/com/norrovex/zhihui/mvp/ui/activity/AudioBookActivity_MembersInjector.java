/*
 * Dagger members injector for AudioBookActivity: it keeps a presenter provider and, on each
 * injectMembers call, takes a presenter from it and assigns it through the base activity's
 * injector.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.AudioBookPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AudioBookActivity_MembersInjector implements MembersInjector<AudioBookActivity> {
  private final Provider<AudioBookPresenter> mPresenterProvider;

  public AudioBookActivity_MembersInjector(Provider<AudioBookPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AudioBookActivity> create(
      Provider<AudioBookPresenter> mPresenterProvider) {
    return new AudioBookActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AudioBookActivity instance) {
    // Calls the provider on every injection, so the provider's scoping decides whether instances
    // are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
