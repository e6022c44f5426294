/*
 * Hands out the chat fragment View that the module stores. get enforces non-null, and the static
 * proxy forwards the value without any check.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.ChatFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatFragmentModule_ProvideChatFragmentViewFactory implements Factory<ChatFragmentContract.View> {
    private final ChatFragmentModule module;

    public ChatFragmentModule_ProvideChatFragmentViewFactory(ChatFragmentModule module) {
        this.module = module;
    }

    @Override  
    public ChatFragmentContract.View get() {
        // With a module built around a null view, this is where the failure appears: a
        // NullPointerException carrying this message on the first request.
        return Preconditions.checkNotNull(
                module.provideChatFragmentView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ChatFragmentContract.View> create(ChatFragmentModule module) {  
        return new ChatFragmentModule_ProvideChatFragmentViewFactory(module);
    }

    /** Proxies {@link ChatFragmentModule#provideChatFragmentView()}
 * @param module*/
    public static ChatFragmentContract.View proxyProvideChatFragmentView(ChatFragmentModule module) {
        return module.provideChatFragmentView();
    }
}
