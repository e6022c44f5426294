/*
 * Supplies CourseRecommandContract.Model by taking a CourseRecommandModel from its provider and
 * passing it through CourseRecommandModule.provideCourseRecommandModel. get() performs this on
 * each call and rejects null. create() builds the factory from module and provider.
 * proxyProvideCourseRecommandModel applies the module method to a model the caller already has.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.CourseRecommandContract;
import com.norrovex.zhihui.mvp.model.CourseRecommandModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseRecommandModule_ProvideCourseRecommandModelFactory implements Factory<CourseRecommandContract.Model> {
  private final CourseRecommandModule module;

  /**
   * Source of the concrete model; nothing is requested from it until get() runs.
   */
  private final Provider<CourseRecommandModel> modelProvider;

  public CourseRecommandModule_ProvideCourseRecommandModelFactory(CourseRecommandModule module,
      Provider<CourseRecommandModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CourseRecommandContract.Model get() {
    // The concrete model is resolved first, then returned as the contract type; a null result
    // throws NullPointerException.
    return Preconditions.checkNotNull(module.provideCourseRecommandModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseRecommandContract.Model> create(CourseRecommandModule module,
      Provider<CourseRecommandModel> modelProvider) {
    return new CourseRecommandModule_ProvideCourseRecommandModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link CourseRecommandModule#provideCourseRecommandModel(CourseRecommandModel)}.
   */
  public static CourseRecommandContract.Model proxyProvideCourseRecommandModel(
      CourseRecommandModule instance, CourseRecommandModel model) {
    // Calls the module directly, so it skips the null check that get() applies.
    return instance.provideCourseRecommandModel(model);
  }
}
