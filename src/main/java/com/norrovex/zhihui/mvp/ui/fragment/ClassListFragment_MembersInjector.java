package com.norrovex.zhihui.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.norrovex.zhihui.mvp.model.entity.ClassInfoEntity;
import com.norrovex.zhihui.mvp.presenter.ClassListPresenter;
import com.norrovex.zhihui.mvp.ui.adapter.ClassListAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

/**
 * Injects the presenter, adapter and data list into ClassListFragment.
 */
public final class ClassListFragment_MembersInjector implements MembersInjector<ClassListFragment> {
  private final Provider<ClassListPresenter> mPresenterProvider;

  private final Provider<ClassListAdapter> mAdapterProvider;

  private final Provider<List<ClassInfoEntity>> dataProvider;

  public ClassListFragment_MembersInjector(Provider<ClassListPresenter> mPresenterProvider,
      Provider<ClassListAdapter> mAdapterProvider,
      Provider<List<ClassInfoEntity>> dataProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.dataProvider = dataProvider;
  }

  public static MembersInjector<ClassListFragment> create(
      Provider<ClassListPresenter> mPresenterProvider,
      Provider<ClassListAdapter> mAdapterProvider,
      Provider<List<ClassInfoEntity>> dataProvider) {
    return new ClassListFragment_MembersInjector(mPresenterProvider, mAdapterProvider, dataProvider);
  }

  /**
   * Order is presenter, adapter, then data. Each field gets a fresh get() from its provider, so
   * whether adapter and list share state depends on those providers.
   */
  @Override
  public void injectMembers(ClassListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectData(instance, dataProvider.get());
  }

  public static void injectMAdapter(ClassListFragment instance, ClassListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectData(ClassListFragment instance, List<ClassInfoEntity> data) {
    instance.data = data;
  }
}
