/*
 * Dagger members injector for AudioBookDetailFragment: each injectMembers call gets a presenter
 * from the provider and assigns it to the fragment's presenter field through the base fragment's
 * injector.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.AudioBookDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AudioBookDetailFragment_MembersInjector implements MembersInjector<AudioBookDetailFragment> {
  private final Provider<AudioBookDetailPresenter> mPresenterProvider;

  public AudioBookDetailFragment_MembersInjector(
      Provider<AudioBookDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AudioBookDetailFragment> create(
      Provider<AudioBookDetailPresenter> mPresenterProvider) {
    return new AudioBookDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AudioBookDetailFragment instance) {
    // A fresh get() per injection; sharing depends on the presenter's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
