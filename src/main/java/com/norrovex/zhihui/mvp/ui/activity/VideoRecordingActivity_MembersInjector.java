/*
 * Gives a VideoRecordingActivity its presenter. This Dagger MembersInjector takes one presenter
 * from the provider on each injectMembers call and passes it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.VideoRecordingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoRecordingActivity_MembersInjector
    implements MembersInjector<VideoRecordingActivity> {
  private final Provider<VideoRecordingPresenter> mPresenterProvider;

  public VideoRecordingActivity_MembersInjector(
      Provider<VideoRecordingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoRecordingActivity> create(
      Provider<VideoRecordingPresenter> mPresenterProvider) {
    return new VideoRecordingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoRecordingActivity instance) {
    // get() is called on every injection, so whether activities share one presenter depends on how
    // the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
