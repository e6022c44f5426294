/*
 * Delivers the chat fragment contract Model by pulling a ChatFragmentModel from the stored
 * provider and passing it through the module, which returns the same object. create and the
 * constructor capture both dependencies once. get then checks the result for null, while the
 * static proxy invokes the module method directly with a caller-supplied model.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.ChatFragmentContract;
import com.norrovex.zhihui.mvp.model.ChatFragmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatFragmentModule_ProvideChatFragmentModelFactory implements Factory<ChatFragmentContract.Model> {
    private final ChatFragmentModule module;
    private final Provider<ChatFragmentModel> modelProvider;

    public ChatFragmentModule_ProvideChatFragmentModelFactory(ChatFragmentModule module, Provider<ChatFragmentModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override  
    public ChatFragmentContract.Model get() {
        // Each call asks the provider again, and a null from the module is converted into a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideChatFragmentModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ChatFragmentContract.Model> create(ChatFragmentModule module, Provider<ChatFragmentModel> modelProvider) {  
        return new ChatFragmentModule_ProvideChatFragmentModelFactory(module, modelProvider);
    }

    /** Proxies {@link ChatFragmentModule#provideChatFragmentModel(ChatFragmentModel)} 
 * @param module
 * @param model*/
    public static ChatFragmentContract.Model proxyProvideChatFragmentModel(ChatFragmentModule module, ChatFragmentModel model) {
        return module.provideChatFragmentModel(model);
    }
}
