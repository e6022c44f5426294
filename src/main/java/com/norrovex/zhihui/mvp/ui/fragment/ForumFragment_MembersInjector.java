/*
 * Dagger members injector that fills ForumFragment's three @Inject fields from providers, calling
 * get() once per field on each injectMembers call. The base-class injector sets the presenter
 * first, then the adapter, then the list. The static setters assign the package-private fields
 * directly, so this class must stay in ForumFragment's package.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.norrovex.zhihui.mvp.model.entity.ForumListEntity;
import com.norrovex.zhihui.mvp.presenter.ForumPresenter;
import com.norrovex.zhihui.mvp.ui.adapter.FriendCircleAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class ForumFragment_MembersInjector implements MembersInjector<ForumFragment> {
  private final Provider<ForumPresenter> mPresenterProvider;

  private final Provider<FriendCircleAdapter> mAdapterProvider;

  private final Provider<List<ForumListEntity>> listEntitiesProvider;

  public ForumFragment_MembersInjector(
      Provider<ForumPresenter> mPresenterProvider,
      Provider<FriendCircleAdapter> mAdapterProvider,
      Provider<List<ForumListEntity>> listEntitiesProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.listEntitiesProvider = listEntitiesProvider;
  }

  public static MembersInjector<ForumFragment> create(
      Provider<ForumPresenter> mPresenterProvider,
      Provider<FriendCircleAdapter> mAdapterProvider,
      Provider<List<ForumListEntity>> listEntitiesProvider) {
    return new ForumFragment_MembersInjector(
        mPresenterProvider, mAdapterProvider, listEntitiesProvider);
  }

  /**
   * Each call takes fresh values from the providers. Whether they are new instances depends on the
   * scopes bound in the component.
   */
  @Override
  public void injectMembers(ForumFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectListEntities(instance, listEntitiesProvider.get());
  }

  public static void injectMAdapter(ForumFragment instance, FriendCircleAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectListEntities(
      ForumFragment instance, List<ForumListEntity> listEntities) {
    instance.listEntities = listEntities;
  }
}
