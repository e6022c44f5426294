/*
 * Yields the CourseDetailClassHourContract.Model binding by taking a CourseDetailClassHourModel
 * from its provider and passing it to
 * CourseDetailClassHourModule.provideCourseDetailClassHourModel, which returns the same object
 * typed as the contract.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.CourseDetailClassHourContract;
import com.norrovex.zhihui.mvp.model.CourseDetailClassHourModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseDetailClassHourModule_ProvideCourseDetailClassHourModelFactory implements Factory<CourseDetailClassHourContract.Model> {
  private final CourseDetailClassHourModule module;

  /**
   * Queried once per get(); any reuse of model instances depends on this provider, not on this
   * factory.
   */
  private final Provider<CourseDetailClassHourModel> modelProvider;

  public CourseDetailClassHourModule_ProvideCourseDetailClassHourModelFactory(
      CourseDetailClassHourModule module,
      Provider<CourseDetailClassHourModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CourseDetailClassHourContract.Model get() {
    // The provider call runs before the module method, and a null from the module throws
    // NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(module.provideCourseDetailClassHourModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseDetailClassHourContract.Model> create(
      CourseDetailClassHourModule module,
      Provider<CourseDetailClassHourModel> modelProvider) {
    return new CourseDetailClassHourModule_ProvideCourseDetailClassHourModelFactory(module, modelProvider);
  }

  /** Proxies {@link CourseDetailClassHourModule#provideCourseDetailClassHourModel(CourseDetailClassHourModel)}. */
  public static CourseDetailClassHourContract.Model proxyProvideCourseDetailClassHourModel(
      CourseDetailClassHourModule instance, CourseDetailClassHourModel model) {
    return instance.provideCourseDetailClassHourModel(model);
  }
}
