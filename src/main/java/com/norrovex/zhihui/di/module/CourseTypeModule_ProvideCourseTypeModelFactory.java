/*
 * Provides CourseTypeContract.Model by fetching a CourseTypeModel from modelProvider and passing
 * it to CourseTypeModule.provideCourseTypeModel. That method returns it unchanged, so the contract
 * binding is that same model.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.CourseTypeContract;
import com.norrovex.zhihui.mvp.model.CourseTypeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseTypeModule_ProvideCourseTypeModelFactory
    implements Factory<CourseTypeContract.Model> {
  private final CourseTypeModule module;

  /**
   * Source of the concrete model. It is called once per get(), and any sharing is up to whoever
   * supplies it.
   */
  private final Provider<CourseTypeModel> modelProvider;

  public CourseTypeModule_ProvideCourseTypeModelFactory(
      CourseTypeModule module, Provider<CourseTypeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CourseTypeContract.Model get() {
    // Fetches a model on each call. A null result raises a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideCourseTypeModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseTypeContract.Model> create(
      CourseTypeModule module, Provider<CourseTypeModel> modelProvider) {
    return new CourseTypeModule_ProvideCourseTypeModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link CourseTypeModule#provideCourseTypeModel(CourseTypeModel)}.
   */
  public static CourseTypeContract.Model proxyProvideCourseTypeModel(
      CourseTypeModule instance, CourseTypeModel model) {
    // Forwards the given model through the module, with no provider and no null check.
    return instance.provideCourseTypeModel(model);
  }
}
