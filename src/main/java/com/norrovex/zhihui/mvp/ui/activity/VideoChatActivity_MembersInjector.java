/*
 * Injects a VideoChatActivity by taking a presenter from the provider on each injectMembers call
 * and storing it through BaseActivity_MembersInjector.injectMPresenter in the base activity's
 * presenter field.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.VideoChatPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoChatActivity_MembersInjector implements MembersInjector<VideoChatActivity> {
  private final Provider<VideoChatPresenter> mPresenterProvider;

  public VideoChatActivity_MembersInjector(Provider<VideoChatPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that only wraps the constructor, so callers can build the injector from the
   * provider alone.
   */
  public static MembersInjector<VideoChatActivity> create(
      Provider<VideoChatPresenter> mPresenterProvider) {
    return new VideoChatActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoChatActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
