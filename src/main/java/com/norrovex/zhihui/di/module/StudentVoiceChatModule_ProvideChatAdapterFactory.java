/*
 * Builds the StudentVoiceChatAdapter for the graph. It fetches the chat entry list from its
 * provider and hands it to the module's adapter method, so the adapter is always created over
 * whatever list the graph supplies.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.model.entity.ChatContentEntity;
import com.norrovex.zhihui.mvp.ui.adapter.StudentVoiceChatAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class StudentVoiceChatModule_ProvideChatAdapterFactory implements Factory<StudentVoiceChatAdapter> {
  private final StudentVoiceChatModule module;

  /**
   * The source of the chat entry list the adapter is built on. It is asked once for each adapter
   * this factory creates.
   */
  private final Provider<List<ChatContentEntity>> mHistoryMsgEntityListProvider;

  public StudentVoiceChatModule_ProvideChatAdapterFactory(StudentVoiceChatModule module,
      Provider<List<ChatContentEntity>> mHistoryMsgEntityListProvider) {
    this.module = module;
    this.mHistoryMsgEntityListProvider = mHistoryMsgEntityListProvider;
  }

  @Override
  public StudentVoiceChatAdapter get() {
    // The list is resolved first, then the adapter is constructed around it. A null adapter from
    // the module throws here instead of being injected.
    return Preconditions.checkNotNull(module.provideChatAdapter(mHistoryMsgEntityListProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The module and list provider are fixed for the factory's lifetime.
   */
  public static Factory<StudentVoiceChatAdapter> create(StudentVoiceChatModule module,
      Provider<List<ChatContentEntity>> mHistoryMsgEntityListProvider) {
    return new StudentVoiceChatModule_ProvideChatAdapterFactory(module, mHistoryMsgEntityListProvider);
  }

  /** Proxies {@link StudentVoiceChatModule#provideChatAdapter(List)}. */
  public static StudentVoiceChatAdapter proxyProvideChatAdapter(StudentVoiceChatModule instance,
      List<ChatContentEntity> chatList) {
    // Builds an adapter on a list the caller supplies, without going through the provider or the
    // null check.
    return instance.provideChatAdapter(chatList);
  }
}
