/*
 * Dagger members injector for AudioBookCommentsFragment: on each injectMembers call it takes a
 * presenter from the provider and stores it in the fragment's presenter field through the base
 * fragment's injector.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.AudioBookCommentsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AudioBookCommentsFragment_MembersInjector implements MembersInjector<AudioBookCommentsFragment> {
  private final Provider<AudioBookCommentsPresenter> mPresenterProvider;

  public AudioBookCommentsFragment_MembersInjector(
      Provider<AudioBookCommentsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AudioBookCommentsFragment> create(
      Provider<AudioBookCommentsPresenter> mPresenterProvider) {
    return new AudioBookCommentsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AudioBookCommentsFragment instance) {
    // The provider is queried on each call, so whether instances are shared depends on how the
    // presenter is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
