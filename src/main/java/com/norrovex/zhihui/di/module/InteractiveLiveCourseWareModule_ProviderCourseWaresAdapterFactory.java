/*
 * Builds the course-ware adapter. get fetches a list from the list provider, then lets the module
 * wrap it in a new CourseWaresAdapter, and rejects a null result.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.model.entity.CourseWareEntity;
import com.norrovex.zhihui.mvp.ui.adapter.CourseWaresAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class InteractiveLiveCourseWareModule_ProviderCourseWaresAdapterFactory implements Factory<CourseWaresAdapter> {
  private final InteractiveLiveCourseWareModule module;

  /**
   * Supplies the list handed to the adapter. For the adapter and other consumers to share one
   * list, this provider must return the same instance each time.
   */
  private final Provider<List<CourseWareEntity>> listProvider;

  public InteractiveLiveCourseWareModule_ProviderCourseWaresAdapterFactory(InteractiveLiveCourseWareModule module, Provider<List<CourseWareEntity>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public CourseWaresAdapter get() {
    // The list is fetched before the module call, so a failure in the list provider surfaces here
    // before any adapter is created.
    return Preconditions.checkNotNull(
        module.providerCourseWaresAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseWaresAdapter> create(InteractiveLiveCourseWareModule module, Provider<List<CourseWareEntity>> listProvider) {
    return new InteractiveLiveCourseWareModule_ProviderCourseWaresAdapterFactory(module, listProvider);
  }

  /** Proxies {@link InteractiveLiveCourseWareModule#providerCourseWaresAdapter(List)}. */
  public static CourseWaresAdapter proxyProviderCourseWaresAdapter(InteractiveLiveCourseWareModule instance, List<CourseWareEntity> list) {
    return instance.providerCourseWaresAdapter(list);
  }
}
