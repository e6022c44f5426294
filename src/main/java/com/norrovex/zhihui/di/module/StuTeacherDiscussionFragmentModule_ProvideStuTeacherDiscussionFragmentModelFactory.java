/*
 * Produces StuTeacherDiscussionFragmentContract.Model for the injection graph. It pulls a
 * StuTeacherDiscussionFragmentModel from its provider and passes it through the module's binding
 * method, so the presenter depends only on the interface.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.StuTeacherDiscussionFragmentContract;
import com.norrovex.zhihui.mvp.model.StuTeacherDiscussionFragmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StuTeacherDiscussionFragmentModule_ProvideStuTeacherDiscussionFragmentModelFactory implements Factory<StuTeacherDiscussionFragmentContract.Model> {
  private final StuTeacherDiscussionFragmentModule module;

  /**
   * Supplies the concrete fragment model. It is consulted exactly once per get() call.
   */
  private final Provider<StuTeacherDiscussionFragmentModel> modelProvider;

  public StuTeacherDiscussionFragmentModule_ProvideStuTeacherDiscussionFragmentModelFactory(
      StuTeacherDiscussionFragmentModule module,
      Provider<StuTeacherDiscussionFragmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StuTeacherDiscussionFragmentContract.Model get() {
    // The provider is resolved before the module method runs. If the module returns null, the
    // check throws at this point, so a broken binding shows up at injection time and not later
    // inside the presenter.
    return Preconditions.checkNotNull(module.provideStuTeacherDiscussionFragmentModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Pairs the module with the provider that supplies its models. The factory holds onto both for
   * as long as it lives.
   */
  public static Factory<StuTeacherDiscussionFragmentContract.Model> create(
      StuTeacherDiscussionFragmentModule module,
      Provider<StuTeacherDiscussionFragmentModel> modelProvider) {
    return new StuTeacherDiscussionFragmentModule_ProvideStuTeacherDiscussionFragmentModelFactory(module, modelProvider);
  }

  /** Proxies {@link StuTeacherDiscussionFragmentModule#provideStuTeacherDiscussionFragmentModel(StuTeacherDiscussionFragmentModel)}. */
  public static StuTeacherDiscussionFragmentContract.Model proxyProvideStuTeacherDiscussionFragmentModel(
      StuTeacherDiscussionFragmentModule instance, StuTeacherDiscussionFragmentModel model) {
    // Runs the binding on a model the caller supplies. It does not use the provider and does not
    // apply the null check from get().
    return instance.provideStuTeacherDiscussionFragmentModel(model);
  }
}
