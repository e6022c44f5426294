/*
 * Binds AttachmentModel as the AttachmentContract.Model: get() asks modelProvider for the concrete
 * model, routes it through AttachmentModule.provideAttachmentModel, which returns it unchanged,
 * and refuses null. create and the static proxy reach the same module method without a
 * constructor.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.AttachmentContract;
import com.norrovex.zhihui.mvp.model.AttachmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttachmentModule_ProvideAttachmentModelFactory
    implements Factory<AttachmentContract.Model> {
  private final AttachmentModule module;

  private final Provider<AttachmentModel> modelProvider;

  public AttachmentModule_ProvideAttachmentModelFactory(
      AttachmentModule module, Provider<AttachmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AttachmentContract.Model get() {
    // Because the module step is an identity, the object returned is the provider's own, and a
    // null from modelProvider is what trips this NullPointerException; nothing is cached here.
    return Preconditions.checkNotNull(
        module.provideAttachmentModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AttachmentContract.Model> create(
      AttachmentModule module, Provider<AttachmentModel> modelProvider) {
    return new AttachmentModule_ProvideAttachmentModelFactory(module, modelProvider);
  }

  /** Proxies {@link AttachmentModule#provideAttachmentModel(AttachmentModel)}. */
  public static AttachmentContract.Model proxyProvideAttachmentModel(
      AttachmentModule instance, AttachmentModel model) {
    // Identity return with no null check.
    return instance.provideAttachmentModel(model);
  }
}
