/*
 * Sets the two injected fields of AllCoursesPresenter, mAdapter and mData. injectMembers resolves
 * both providers and delegates to the static setters. The factory also calls those setters
 * directly with values it has already resolved.
 */
package com.norrovex.zhihui.mvp.presenter;

import com.norrovex.zhihui.mvp.model.entity.FindClassHourEntity;
import com.norrovex.zhihui.mvp.ui.adapter.AllCoursesadapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

/**
 * ================================================
 * 描述：课时列表
 *
 */
public final class AllCoursesPresenter_MembersInjector implements MembersInjector<AllCoursesPresenter> {
  private final Provider<AllCoursesadapter> mAdapterProvider;

  private final Provider<List<FindClassHourEntity.DataListBean>> mDataProvider;

  public AllCoursesPresenter_MembersInjector(
      Provider<AllCoursesadapter> mAdapterProvider,
      Provider<List<FindClassHourEntity.DataListBean>> mDataProvider) {
    this.mAdapterProvider = mAdapterProvider;
    this.mDataProvider = mDataProvider;
  }

  public static MembersInjector<AllCoursesPresenter> create(
      Provider<AllCoursesadapter> mAdapterProvider,
      Provider<List<FindClassHourEntity.DataListBean>> mDataProvider) {
    return new AllCoursesPresenter_MembersInjector(mAdapterProvider, mDataProvider);
  }

  /**
   * The adapter is set before the data. Each provider is asked once per call, and calling this
   * again replaces both fields.
   */
  @Override
  public void injectMembers(AllCoursesPresenter instance) {
    injectMAdapter(instance, mAdapterProvider.get());
    injectMData(instance, mDataProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class shares the
   * presenter's package.
   */
  public static void injectMAdapter(AllCoursesPresenter instance, AllCoursesadapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMData(AllCoursesPresenter instance,
      List<FindClassHourEntity.DataListBean> mData) {
    instance.mData = mData;
  }
}
