/*
 * Factory that returns the MessageContract.View supplied by the module's provideMessageView and
 * throws NullPointerException if it yields null. create() builds it, and the proxy calls the
 * module without that check.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.MessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageModule_ProvideMessageViewFactory implements Factory<MessageContract.View> {
  private final MessageModule module;

  public MessageModule_ProvideMessageViewFactory(MessageModule module) {  
    this.module = module;
  }

  @Override
  public MessageContract.View get() {  
    return Preconditions.checkNotNull(
        module.provideMessageView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only the module is needed, because the View comes from the module itself rather than from
   * another provider.
   */
  public static Factory<MessageContract.View> create(MessageModule module) {  
    return new MessageModule_ProvideMessageViewFactory(module);
  }

  /** Proxies {@link MessageModule#provideMessageView()}. */
  public static MessageContract.View proxyProvideMessageView(MessageModule instance) {
    return instance.provideMessageView();
  }
}
