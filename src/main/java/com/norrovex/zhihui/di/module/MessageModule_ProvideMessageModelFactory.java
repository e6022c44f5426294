/*
 * Factory that produces a MessageContract.Model. get() obtains a MessageModel from the provider,
 * passes it to the module's provideMessageModel, and throws if that returns null. create() builds
 * the factory from a module and a provider, and the proxy calls the module method directly with a
 * caller-supplied model and no null check.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.MessageContract;
import com.norrovex.zhihui.mvp.model.MessageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageModule_ProvideMessageModelFactory implements Factory<MessageContract.Model> {
  private final MessageModule module;

  private final Provider<MessageModel> modelProvider;

  public MessageModule_ProvideMessageModelFactory(
      MessageModule module, Provider<MessageModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessageContract.Model get() {  
    // The provider is consulted on each call, so repeated get() calls share an instance only if
    // that provider is scoped.
    return Preconditions.checkNotNull(
        module.provideMessageModel(modelProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageContract.Model> create(
      MessageModule module, Provider<MessageModel> modelProvider) {  
    return new MessageModule_ProvideMessageModelFactory(module, modelProvider);
  }

  /** Proxies {@link MessageModule#provideMessageModel(MessageModel)}. */
  public static MessageContract.Model proxyProvideMessageModel(
      MessageModule instance, MessageModel model) {
    return instance.provideMessageModel(model);
  }
}
