/*
 * Fills the injectable fields of a CreativePlayActivity from three providers held since
 * construction. injectMembers takes one value from each provider per call and hands it out. The
 * presenter goes through the base activity's injector, while the video list and the Tiktok2Adapter
 * are assigned directly by the two static helpers, which can also be called on their own.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norrovex.zhihui.mvp.model.entity.CreativeOpusDetailEntity;
import com.norrovex.zhihui.mvp.presenter.CreativePlayPresenter;
import com.norrovex.zhihui.mvp.ui.adapter.Tiktok2Adapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class CreativePlayActivity_MembersInjector implements MembersInjector<CreativePlayActivity> {
  private final Provider<CreativePlayPresenter> mPresenterProvider;

  private final Provider<List<CreativeOpusDetailEntity>> mVideoListProvider;

  private final Provider<Tiktok2Adapter> mTiktok2AdapterProvider;

  public CreativePlayActivity_MembersInjector(
      Provider<CreativePlayPresenter> mPresenterProvider,
      Provider<List<CreativeOpusDetailEntity>> mVideoListProvider,
      Provider<Tiktok2Adapter> mTiktok2AdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mVideoListProvider = mVideoListProvider;
    this.mTiktok2AdapterProvider = mTiktok2AdapterProvider;
  }

  public static MembersInjector<CreativePlayActivity> create(
      Provider<CreativePlayPresenter> mPresenterProvider,
      Provider<List<CreativeOpusDetailEntity>> mVideoListProvider,
      Provider<Tiktok2Adapter> mTiktok2AdapterProvider) {
    return new CreativePlayActivity_MembersInjector(
        mPresenterProvider, mVideoListProvider, mTiktok2AdapterProvider);
  }

  /**
   * Each call asks every provider once, so a provider that builds new objects gives each injected
   * activity its own list and adapter; the presenter is set first.
   */
  @Override
  public void injectMembers(CreativePlayActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMVideoList(instance, mVideoListProvider.get());
    injectMTiktok2Adapter(instance, mTiktok2AdapterProvider.get());
  }

  /**
   * Writes the field directly, so mVideoList must stay non-private in CreativePlayActivity.
   */
  public static void injectMVideoList(CreativePlayActivity instance,
      List<CreativeOpusDetailEntity> mVideoList) {
    instance.mVideoList = mVideoList;
  }

  public static void injectMTiktok2Adapter(CreativePlayActivity instance,
      Tiktok2Adapter mTiktok2Adapter) {
    instance.mTiktok2Adapter = mTiktok2Adapter;
  }
}
