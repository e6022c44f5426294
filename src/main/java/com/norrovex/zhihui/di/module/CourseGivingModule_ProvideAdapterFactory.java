/*
 * Supplies a GivingUserAdapter by taking a List<GivingUserEntity> from the list provider and
 * passing it to CourseGivingModule.provideAdapter. get() repeats this on every call and rejects a
 * null adapter. create() builds the factory from the same two inputs. proxyProvideAdapter skips
 * the provider and hands an already-resolved list straight to the module.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.model.entity.GivingUserEntity;
import com.norrovex.zhihui.mvp.ui.adapter.GivingUserAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class CourseGivingModule_ProvideAdapterFactory implements Factory<GivingUserAdapter> {
  private final CourseGivingModule module;

  /**
   * The adapter's only input; get() asks it for the list anew on each call rather than holding
   * one.
   */
  private final Provider<List<GivingUserEntity>> listProvider;

  public CourseGivingModule_ProvideAdapterFactory(CourseGivingModule module,
      Provider<List<GivingUserEntity>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public GivingUserAdapter get() {
    // The list is fetched before provideAdapter runs, so a failure in the list provider surfaces
    // first; a null adapter raises NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GivingUserAdapter> create(CourseGivingModule module,
      Provider<List<GivingUserEntity>> listProvider) {
    return new CourseGivingModule_ProvideAdapterFactory(module, listProvider);
  }

  /**
   * Proxies {@link CourseGivingModule#provideAdapter(List)}.
   */
  public static GivingUserAdapter proxyProvideAdapter(CourseGivingModule instance,
      List<GivingUserEntity> list) {
    return instance.provideAdapter(list);
  }
}
