/*
 * Supplies a TakeLessonsAdapter by pulling a List<CourseRecommendedEntity> from the list provider
 * and passing it to CourseRecommandModule.provideAdapter. get() repeats this per call and refuses
 * a null adapter. create() wires module and provider. proxyProvideAdapter bypasses the provider
 * and calls the module with a list already in hand.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.model.entity.CourseRecommendedEntity;
import com.norrovex.zhihui.mvp.ui.adapter.TakeLessonsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class CourseRecommandModule_ProvideAdapterFactory implements Factory<TakeLessonsAdapter> {
  private final CourseRecommandModule module;

  /**
   * The adapter's only input; it is read inside get(), so the list is not resolved when this
   * factory is built.
   */
  private final Provider<List<CourseRecommendedEntity>> listProvider;

  public CourseRecommandModule_ProvideAdapterFactory(CourseRecommandModule module,
      Provider<List<CourseRecommendedEntity>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public TakeLessonsAdapter get() {
    // The list is requested before the module runs; a null adapter from the module raises
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TakeLessonsAdapter> create(CourseRecommandModule module,
      Provider<List<CourseRecommendedEntity>> listProvider) {
    return new CourseRecommandModule_ProvideAdapterFactory(module, listProvider);
  }

  /**
   * Proxies {@link CourseRecommandModule#provideAdapter(List)}.
   */
  public static TakeLessonsAdapter proxyProvideAdapter(CourseRecommandModule instance,
      List<CourseRecommendedEntity> list) {
    // No null check here, unlike get(), so a null adapter is passed straight back.
    return instance.provideAdapter(list);
  }
}
