/*
 * Wraps CoursewareModule.provideCoursewareModel as a Provider. Each get asks modelProvider for a
 * CoursewareModel, passes it through the module and rejects a null result. create builds the same
 * factory as the constructor does, and proxyProvideCoursewareModel calls the module method
 * directly.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.CoursewareContract;
import com.norrovex.zhihui.mvp.model.CoursewareModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoursewareModule_ProvideCoursewareModelFactory implements Factory<CoursewareContract.Model> {
  private final CoursewareModule module;

  private final Provider<CoursewareModel> modelProvider;

  public CoursewareModule_ProvideCoursewareModelFactory(
      CoursewareModule module, Provider<CoursewareModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * get keeps no instance of its own, so each call goes back to modelProvider and the module. A
   * null from the module raises NullPointerException with the message below.
   */
  @Override
  public CoursewareContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideCoursewareModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CoursewareContract.Model> create(
      CoursewareModule module, Provider<CoursewareModel> modelProvider) {
    return new CoursewareModule_ProvideCoursewareModelFactory(module, modelProvider);
  }

  public static CoursewareContract.Model proxyProvideCoursewareModel(
      CoursewareModule instance, CoursewareModel model) {
    return instance.provideCoursewareModel(model);
  }
}
