/*
 * Builds the chat room contract Model by getting a ChatRoomModel from the provider and letting the
 * module return it as the interface type. get adds a null check on that result. The static proxy
 * runs the same module call on a model the caller passes in, without the check.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.ChatRoomContract;
import com.norrovex.zhihui.mvp.model.ChatRoomModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatRoomModule_ProvideChatRoomModelFactory implements Factory<ChatRoomContract.Model> {
    private final ChatRoomModule module;
    private final Provider<ChatRoomModel> modelProvider;

    public ChatRoomModule_ProvideChatRoomModelFactory(ChatRoomModule module, Provider<ChatRoomModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override  
    public ChatRoomContract.Model get() {
        // The provider is asked on every call, and any null from the module method is rejected
        // with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.provideChatRoomModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ChatRoomContract.Model> create(ChatRoomModule module, Provider<ChatRoomModel> modelProvider) {  
        return new ChatRoomModule_ProvideChatRoomModelFactory(module, modelProvider);
    }

    /** Proxies {@link ChatRoomModule#provideChatRoomModel(ChatRoomModel)} 
 * @param module
 * @param model*/
    public static ChatRoomContract.Model proxyProvideChatRoomModel(ChatRoomModule module, ChatRoomModel model) {
        return module.provideChatRoomModel(model);
    }
}
