/*
 * Supplies CourseGivingContract.Model by asking a provider for a CourseGivingModel and passing it
 * through CourseGivingModule.provideCourseGivingModel, which decides what is exposed as the Model.
 * get() does this on each call and refuses null. create() wires the factory.
 * proxyProvideCourseGivingModel applies the same module method to a model the caller already
 * holds.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.CourseGivingContract;
import com.norrovex.zhihui.mvp.model.CourseGivingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseGivingModule_ProvideCourseGivingModelFactory implements Factory<CourseGivingContract.Model> {
  private final CourseGivingModule module;

  /**
   * Source of the concrete CourseGivingModel; it is read inside get(), not at construction, so
   * building this factory does not create a model.
   */
  private final Provider<CourseGivingModel> modelProvider;

  public CourseGivingModule_ProvideCourseGivingModelFactory(CourseGivingModule module,
      Provider<CourseGivingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CourseGivingContract.Model get() {
    // The concrete model is obtained first and then narrowed to the contract type by the module; a
    // null return from the module throws NullPointerException here.
    return Preconditions.checkNotNull(module.provideCourseGivingModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseGivingContract.Model> create(CourseGivingModule module,
      Provider<CourseGivingModel> modelProvider) {
    return new CourseGivingModule_ProvideCourseGivingModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link CourseGivingModule#provideCourseGivingModel(CourseGivingModel)}.
   */
  public static CourseGivingContract.Model proxyProvideCourseGivingModel(CourseGivingModule instance,
      CourseGivingModel model) {
    return instance.provideCourseGivingModel(model);
  }
}
