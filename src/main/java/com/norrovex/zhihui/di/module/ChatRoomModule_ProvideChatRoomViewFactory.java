/*
 * Supplies the chat room View stored in the module. get throws on null, and the static proxy
 * returns the stored reference unchecked.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.ChatRoomContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatRoomModule_ProvideChatRoomViewFactory implements Factory<ChatRoomContract.View> {
    private final ChatRoomModule module;

    public ChatRoomModule_ProvideChatRoomViewFactory(ChatRoomModule module) {
        this.module = module;
    }

    @Override  
    public ChatRoomContract.View get() {
        // A null view handed to the module constructor goes unnoticed until here, where it raises
        // NullPointerException with this message on first use.
        return Preconditions.checkNotNull(
                module.provideChatRoomView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ChatRoomContract.View> create(ChatRoomModule module) {  
        return new ChatRoomModule_ProvideChatRoomViewFactory(module);
    }

    /** Proxies {@link ChatRoomModule#provideChatRoomView()}
 * @param module*/
    public static ChatRoomContract.View proxyProvideChatRoomView(ChatRoomModule module) {
        return module.provideChatRoomView();
    }
}
