/*
 * Provides the lesson list contract model. On each get it asks the provider for a LessonListModel,
 * passes it through the module, and checks the result for null.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.LessonListContract;
import com.norrovex.zhihui.mvp.model.LessonListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LessonListModule_ProvideLessonListModelFactory implements Factory<LessonListContract.Model> {
  private final LessonListModule module;

  private final Provider<LessonListModel> modelProvider;

  public LessonListModule_ProvideLessonListModelFactory(
      LessonListModule module, Provider<LessonListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LessonListContract.Model get() {
    // The module returns its argument unchanged, so any null here comes from the provider and
    // triggers a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideLessonListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LessonListContract.Model> create(
      LessonListModule module, Provider<LessonListModel> modelProvider) {
    return new LessonListModule_ProvideLessonListModelFactory(module, modelProvider);
  }

  /** Proxies {@link LessonListModule#provideLessonListModel(LessonListModel)}. */
  public static LessonListContract.Model proxyProvideLessonListModel(
      LessonListModule instance, LessonListModel model) {
    // Applies the module method to a given model, bypassing both the provider and the null check.
    return instance.provideLessonListModel(model);
  }
}
