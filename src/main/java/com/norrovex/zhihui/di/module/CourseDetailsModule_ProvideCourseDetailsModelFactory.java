/*
 * Supplies CourseDetailsContract.Model: get() asks its provider for a CourseDetailsModel, passes
 * it through CourseDetailsModule.provideCourseDetailsModel, and returns that same object as the
 * interface.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.CourseDetailsContract;
import com.norrovex.zhihui.mvp.model.CourseDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseDetailsModule_ProvideCourseDetailsModelFactory implements Factory<CourseDetailsContract.Model> {
  private final CourseDetailsModule module;

  /**
   * Asked once for every get(); this factory keeps no instance of its own.
   */
  private final Provider<CourseDetailsModel> modelProvider;

  public CourseDetailsModule_ProvideCourseDetailsModelFactory(
      CourseDetailsModule module, Provider<CourseDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CourseDetailsContract.Model get() {
    // A null from the module method raises NullPointerException with this message, so this path
    // never hands null to the injection target.
    return Preconditions.checkNotNull(module.provideCourseDetailsModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseDetailsContract.Model> create(
      CourseDetailsModule module, Provider<CourseDetailsModel> modelProvider) {
    return new CourseDetailsModule_ProvideCourseDetailsModelFactory(module, modelProvider);
  }

  /** Proxies {@link CourseDetailsModule#provideCourseDetailsModel(CourseDetailsModel)}. */
  public static CourseDetailsContract.Model proxyProvideCourseDetailsModel(
      CourseDetailsModule instance, CourseDetailsModel model) {
    return instance.provideCourseDetailsModel(model);
  }
}
