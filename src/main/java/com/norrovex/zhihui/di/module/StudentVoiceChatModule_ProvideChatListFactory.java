/*
 * Supplies the chat entry list from StudentVoiceChatModule to the graph as a Factory.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.model.entity.ChatContentEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class StudentVoiceChatModule_ProvideChatListFactory implements Factory<List<ChatContentEntity>> {
  private final StudentVoiceChatModule module;

  public StudentVoiceChatModule_ProvideChatListFactory(StudentVoiceChatModule module) {
    this.module = module;
  }

  @Override
  public List<ChatContentEntity> get() {
    // The module method creates a new empty ArrayList each time, and this factory does not cache
    // it. A null result would throw here.
    return Preconditions.checkNotNull(module.provideChatList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a factory that is bound to a single module.
   */
  public static Factory<List<ChatContentEntity>> create(StudentVoiceChatModule module) {
    return new StudentVoiceChatModule_ProvideChatListFactory(module);
  }

  /** Proxies {@link StudentVoiceChatModule#provideChatList()}. */
  public static List<ChatContentEntity> proxyProvideChatList(StudentVoiceChatModule instance) {
    // Calls the module directly, with no null check.
    return instance.provideChatList();
  }
}
