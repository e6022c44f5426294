/*
 * Supplies a CourseWaresAdapter by pulling a List<CourseWareEntity> from listProvider and passing
 * it to the module's providerCourseWaresAdapter, which wraps it in a new adapter. The get() method
 * rejects a null result, while create() and the static proxy are the other ways in.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.model.entity.CourseWareEntity;
import com.norrovex.zhihui.mvp.ui.adapter.CourseWaresAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MiniLiveIntroModule_ProviderCourseWaresAdapterFactory implements Factory<CourseWaresAdapter> {
  private final MiniLiveIntroModule module;

  /**
   * Whether the adapter shares its list with other injectees depends on this provider, because the
   * module's own list method returns a new ArrayList per call.
   */
  private final Provider<List<CourseWareEntity>> listProvider;

  public MiniLiveIntroModule_ProviderCourseWaresAdapterFactory(MiniLiveIntroModule module,
      Provider<List<CourseWareEntity>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public CourseWaresAdapter get() {
    return Preconditions.checkNotNull(
      module.providerCourseWaresAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseWaresAdapter> create(MiniLiveIntroModule module,
      Provider<List<CourseWareEntity>> listProvider) {
    return new MiniLiveIntroModule_ProviderCourseWaresAdapterFactory(module, listProvider);
  }

  /**
   * Proxies {@link MiniLiveIntroModule#providerCourseWaresAdapter(List)}.
   */
  public static CourseWaresAdapter proxyProviderCourseWaresAdapter(MiniLiveIntroModule instance,
      List<CourseWareEntity> list) {
    // Builds the adapter from the list the caller passes, with no null check.
    return instance.providerCourseWaresAdapter(list);
  }
}
