/*
 * Gives a MediaLibraryFragment its presenter by taking one from the provider and setting
 * mPresenter through the base fragment injector. Each injectMembers call asks the provider once.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.MediaLibraryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MediaLibraryFragment_MembersInjector implements MembersInjector<MediaLibraryFragment> {
  /**
   * Whether each call yields a new presenter depends on the scope of this provider.
   */
  private final Provider<MediaLibraryPresenter> mPresenterProvider;

  public MediaLibraryFragment_MembersInjector(
      Provider<MediaLibraryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MediaLibraryFragment> create(
      Provider<MediaLibraryPresenter> mPresenterProvider) {
    return new MediaLibraryFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MediaLibraryFragment instance) {
    // Calls get() on the provider once for each fragment injected.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
